/*
 * Both entry points cast their argument and the shared owner. b fills a PlayerActivity's
 * dependency from the owner as an AppComponent, and a collects the non-null results that
 * resolver.f gives for the elements of type.k().g().
 */
package app.di

import app.ui.handlers.PlayerActivity

class PlayerMembersInjector(val owner: Any) : dagger.android.a_2,pu.b_2.c_2{

    override fun b(o: Any) {
      // A wrong argument or owner type fails here with a ClassCastException.
      val instance= o as PlayerActivity
        val component = owner as AppComponent
        AppComponent.prepareInjection(component)
        instance.dependency = component.dependencyProvider.get()
    }

    override fun a(o: Any): MutableIterable<bt.f_2> {
        val type = o as os.e_2
        val resolver = owner as ns.m_2

        // Resolves every supertype whose descriptor is a class
        return type.k().g()
            .mapNotNull { (it.H0().m()?.a() as? os.e_2)?.let { member ->
                resolver.f(member) } }.toMutableList()
    }

}
