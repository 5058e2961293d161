/*
 * Fills a base activity's shared dependencies from the AppComponent in a fixed order, with one
 * provider get per field on each inject call.
 */
package app.di;

import com.norviro.norviro.ui.base.BaseActivity;
import dagger.android.AndroidInjector;

public final class BaseActivityMembersInjector implements AndroidInjector<BaseActivity> {
    public final AppComponent component;

    public BaseActivityMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public void inject(BaseActivity baseActivity) {
        // appConfig here and settingsManager further down both come from appComponentProvider,
        // through two separate get calls.
        baseActivity.appConfig = component.appComponentProvider.get();
        baseActivity.authRepository = component.userRepository.get();
        baseActivity.firebaseTracker = component.analyticsTracker.get();
        baseActivity.analyticsManager = component.analyticsSource.get();
        // Unboxes the provider's Boolean, so a null value would throw NullPointerException at this
        // point.
        baseActivity.isDebugBuild = component.debugFlag.get().booleanValue();
        baseActivity.mediaLibrary = component.mediaLibrary.get();
        baseActivity.tokenManager = component.registerViewModel.get();
        // The media list view model comes from a static AppComponent helper that is given the
        // whole component, not from a provider field.
        baseActivity.mediaListViewModel = AppComponent.provideMediaListViewModel(component);
        component.tvMode.get().booleanValue();
        baseActivity.authManager = component.actionListener.get();
        baseActivity.settingsManager = component.appComponentProvider.get();
        component.userProfile.get();
        component.subscription.get();
        baseActivity.sharedPreferences = component.sharedPreferences.get();
        baseActivity.sharedPreferencesEditor = component.sharedPreferencesEditor.get();
        baseActivity.viewModelFactory = component.viewModelFactories.get();
    }
}
