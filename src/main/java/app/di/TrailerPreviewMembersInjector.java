/*
 * Gives the trailer preview activity an Android injector from the component's androidInjector
 * method, settings from appComponentProvider and a view model factory, on each inject call.
 */
package app.di;

import com.norviro.norviro.ui.trailer.TrailerPreviewActivity;
import dagger.android.AndroidInjector;

public final class TrailerPreviewMembersInjector implements AndroidInjector<TrailerPreviewActivity> {
    public final AppComponent component;

    public TrailerPreviewMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(TrailerPreviewActivity argument) {
        argument.androidInjector = component.androidInjector();
        argument.settings = component.appComponentProvider.get();
        argument.viewModelFactory = component.viewModelFactories.get();
    }
}
