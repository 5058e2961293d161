/*
 * One click listener handles two unrelated cases, and mode decides how target and payload are
 * cast. Mode 0 expects a MediaClickHandler target and a Dialog payload. Any other mode expects a
 * StreamAdapter target and a Descriptor payload. A mismatched pair throws ClassCastException on
 * click.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment;
import app.home.HomeCallbacks;
import app.managers.ActionListener;
import app.managers.AppComponent;
import holder.Descriptor;
import app.streams.StreamAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ItemClickListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                final MediaPlaybackController player = ((MediaPlaybackController.MediaClickHandler) this.target).controller;
                // A refresh happens only when enableRefresh is 1 and homeListener is set, and that
                // listener must be a HomeFragment for the cast to succeed. The dialog is dismissed
                // in every case.
                if (player.settingsManager.getSettings().getEnableRefresh() == 1) {
                    Object listenerObj = player.homeListener;
                    if (listenerObj != null) {
                        HomeCallbacks listener = (HomeCallbacks) listenerObj;
                        ((HomeFragment) listener).refresh();
                    }
                }
                ((Dialog) this.payload).dismiss();
                return;
            default:
                final StreamAdapter adapter = (StreamAdapter) this.target;
                ActionListener actionListener = adapter.secondaryListener;
                final Descriptor item = (Descriptor) this.payload;
                // When the check on the secondary listener gives 1, the premium callback fires
                // first and then the stream options open.
                if (androidx.fragment.app.g0_2.c(actionListener) == 1) {
                    adapter.tertiaryListener.onPremiumPlay();
                    adapter.showStreamOptions(item);
                    return;
                }
                AppComponent preferences = adapter.primaryListener;
                // A result of 0 together with forcePremium 1 does nothing. A result of 0 with
                // forcePremium 0 opens the options. Any other combination falls through to the
                // final return without action.
                if (preferences.getSettings().getForcePremium() == 1 && androidx.fragment.app.g0_2.c(actionListener) == 0) {
                    return;
                }
                if (preferences.getSettings().getForcePremium() == 0 && androidx.fragment.app.g0_2.c(actionListener) == 0) {
                    adapter.showStreamOptions(item);
                    return;
                }
                return;
        }
    }
}
