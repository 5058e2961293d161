package app.di;

import com.norviro.norviro.ui.base.BaseActivity;
import dagger.android.AndroidInjector;

/**
 * Fills the injected fields of a BaseActivity from the bindings held by one AppComponent.
 */
public final class BaseActivityMembersInjector implements AndroidInjector<BaseActivity> {
    public final AppComponent component;

    public BaseActivityMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public void inject(BaseActivity baseActivity) {
        baseActivity.appConfig = component.appConfig.get();
        baseActivity.authRepository = component.authRepository.get();
        baseActivity.firebaseTracker = component.firebaseTracker.get();
        baseActivity.analyticsManager = component.analyticsManager.get();
        baseActivity.isDebugBuild = component.isDebugBuild.get().booleanValue();
        // Resolved but not stored on the activity
        component.mediaLibrary.get();
        baseActivity.tokenManager = component.tokenManager.get();
        // The result is discarded; only the call itself happens on each injection.
        AppComponent.trackStatsUseCase(component);
        component.autoPlayEnabled.get().booleanValue();
        baseActivity.authManager = component.authManager.get();
        baseActivity.settingsManager = component.settingsManager.get();
        component.userProfile.get();
        component.subscription.get();
        baseActivity.sharedPreferences = component.sharedPreferences.get();
        baseActivity.sharedPreferencesEditor = component.sharedPreferencesEditor.get();
        baseActivity.viewModelFactory = component.viewModelFactory.get();
    }
}
