/*
 * Builds the app's dependency graph once and copies the objects the application object needs out
 * of it. It then hooks every activity so it can be injected as it is created. The callback is
 * registered only here, so inject must run before any activity that relies on injection is
 * created.
 */
package com.norviro.norviro.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norviro.norviro.EasyPlexApp;

import app.di.AppComponent;

import app.provider.AppModule;

import dagger.android.AndroidInjection;

import dagger.android.HasAndroidInjector;

import fragmentcallbacks.AppFragmentLifecycleCallbacks;

import org.jetbrains.annotations.NotNull;

public class AppInjector {
    private AppInjector() {
    }

    public static void inject(EasyPlexApp easyPlexApp) {
        // Each get() asks the component's provider for one binding. The results of the two
        // preference calls are discarded, and the remote config value is held only in a local
        // variable.
        AppComponent appComponent = new AppComponent(new AppModule(), easyPlexApp);
        appComponent.sharedPreferences.get();
        appComponent.sharedPreferencesEditor.get();
        easyPlexApp.injector = appComponent.androidInjector();
        easyPlexApp.appSettings = appComponent.appComponentProvider.get();
        easyPlexApp.logTag = appComponent.clientKey.get();
        FirebaseRemoteConfig firebaseRemoteConfig = appComponent.remoteConfig.get();
        easyPlexApp.adConfig = appComponent.castHelper.get();
        // This runs for every activity created after registration. Only onActivityCreated does any
        // work; the other callbacks are empty.
        easyPlexApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NotNull Activity activity, Bundle bundle) {
                activity.getFragmentManager();
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager();
                }
                // Only activities that implement HasAndroidInjector are injected. Injection
                // happens before their fragment callbacks are registered below.
                if (activity instanceof HasAndroidInjector) {
                    AndroidInjection.inject(activity);
                }
                // Passing true makes the fragment callbacks fire for nested child fragments as
                // well as top-level ones.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new AppFragmentLifecycleCallbacks(), true);
                }

            }

            @Override
            public void onActivityStarted(@NotNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NotNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NotNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NotNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NotNull Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NotNull Activity activity) {

            }
        });
    }
}
