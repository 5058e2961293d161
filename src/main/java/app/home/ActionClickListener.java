/*
 * Handles two home-screen actions, chosen by the type fixed at construction. Type 0 opens a web
 * link in an external viewer. Any other type starts SplashActivity and closes the current
 * activity.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.splash.SplashActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Read on every click. 0 selects the link action, and every other value, negatives included,
     * selects the restart action.
     */
    public final int type;
    public final HomeFragment fragment;

    public ActionClickListener(
            final HomeFragment fragment,
            final int type
    ) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                // The settings URL is used only when it is non-null and non-blank after trimming,
                // so a value of only spaces falls through to R.string.yobex. The untrimmed value
                // is what gets parsed.
                if (fragment.settingsProvider.getSettings().getYoutubeUrl() != null && 
                    !fragment.settingsProvider.getSettings().getYoutubeUrl().trim().isEmpty()) {
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsProvider.getSettings().getYoutubeUrl()));
                    fragment.requireActivity().startActivity(launchBrowser);
                } else {
                    String url = fragment.getString(R.string.yobex);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    fragment.startActivity(i);
                }
                break;
            default:
                // finish() runs after SplashActivity is started so that the current activity is
                // removed and Back does not return to it.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
        }
    }
}
