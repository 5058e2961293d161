/*
 * Creates the injector for the cast details activity. create throws NullPointerException on a null
 * activity and otherwise returns a new CastDetailsMembersInjector sharing this factory's
 * component.
 */
package app.di;

import com.norviro.norviro.ui.casts.CastDetailsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class CastDetailsInjectorFactory implements AndroidInjector.Factory<CastDetailsActivity> {
    public final AppComponent component;

    public CastDetailsInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<CastDetailsActivity> create(CastDetailsActivity object) {
        Objects.requireNonNull(object);
        return new CastDetailsMembersInjector(component);
    }
}
