package app.embed;

import app.di.AppComponent;
import dagger.android.AndroidInjector;

/** The embed player's injector: the graph gives the embed screen no field, so it sets none. */
public final class EmbedActivityMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public EmbedActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
    }
}
