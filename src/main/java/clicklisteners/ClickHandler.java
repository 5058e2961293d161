/*
 * Dispatches a click by action code to one of four targets, casting the stored object to the type
 * that code expects. Action 0 leaves the payment screen for the splash screen, and action 1 hides
 * the player controls. Action 2 opens the share URL from settings, and any other action replays a
 * click on the genres list filter button.
 */
package clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norviro.norviro.ui.payment.PaymentStripe;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.splash.SplashActivity;

import app.home.HomeFragment;

import app.ui.browse.GenresListFragment;

public final class ClickHandler implements View.OnClickListener {

    public final Object target;
    public final int action;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                PaymentStripe activity = (PaymentStripe) target;

                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
            case 1 -> {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) target;

                activity.binding.controlsView.setVisibility(android.view.View.GONE);
            }
            case 2 -> {
                HomeFragment fragment = (HomeFragment) target;

                // Only a null or empty URL is skipped; unlike the app URL checks, spaces are not
                // trimmed, so a URL of only spaces is still parsed and launched.
                if (fragment.settingsProvider.getSettings().getShareUrl() != null && !fragment.settingsProvider.getSettings().getShareUrl().isEmpty()) {
                    Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsProvider.getSettings().getShareUrl()));
                    fragment.requireActivity().startActivity(share);
                }
            }
            default -> {
                GenresListFragment fragment = (GenresListFragment) target;

                fragment.binding.filterButton.performClick();
            }
        }
    }
}
