/*
 * Creates the trailer preview injector. create throws NullPointerException on a null activity and
 * otherwise returns a new TrailerPreviewMembersInjector bound to this factory's component, without
 * keeping the activity.
 */
package app.di;

import com.norviro.norviro.ui.trailer.TrailerPreviewActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class TrailerPreviewInjectorFactory implements AndroidInjector.Factory<TrailerPreviewActivity> {
    public final AppComponent component;

    public TrailerPreviewInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<TrailerPreviewActivity> create(TrailerPreviewActivity object) {
        Objects.requireNonNull(object);
        return new TrailerPreviewMembersInjector(component);
    }
}
