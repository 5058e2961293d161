/*
 * Handles a click for one of two activities, picked by the action code given at construction.
 * Action 0 treats the target as the settings activity: it calls clear on the session, billing and
 * config stores, resets analytics, deletes the cache directory between the view model's beginClear
 * and endClear calls, shows the progress bar and restarts at the splash screen. Any other action
 * treats the target as the player activity and runs its back handling.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.SplashActivity;

import timber.log.Timber;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final FragmentActivity target;

    public final int action;

    public ClearCacheClickListener(FragmentActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The cast in each branch must match the action code, or the click throws
        // ClassCastException.
        switch (action) {
            case 0 -> {
                SettingsActivity activity = (SettingsActivity) target;

                activity.userSession.clear();
                activity.billingState.clear();
                activity.appConfig.clear();
                activity.analytics.reset();
                activity.moviesListViewModel.beginClear();
                // A failed delete is only logged, so endClear and the restart below still run.
                try {
                    SettingsActivity.deleteRecursively(activity.getCacheDir());
                } catch (Exception e) {
                    Timber.e("Error Deleting : %s", e.getMessage());
                }
                activity.moviesListViewModel.endClear();
                activity.binding.progressBar.setVisibility(android.view.View.VISIBLE);
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }

            default -> ((EasyPlexMainPlayer) target).onBackPressed();
        }
    }
}
