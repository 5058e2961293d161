/*
 * LiveData observer whose type code, fixed at construction, decides how the changed value is cast
 * and which class the target is cast to. Type 0 mirrors a series favorite state onto the streaming
 * details screen's watchlist flag and icon. Types 1 and 2 forward a Boolean or a UserState to the
 * PayPal checkout views. Any other type seeks the main player to a saved resume position. The
 * caller must pair each type with a matching target and value, or the casts throw
 * ClassCastException.
 */
package com.norviro.norviro.ui.streaming;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;

import app.playerconfig.PlayerConfig;
import com.norviro.norviro.data.model.favorites.SerieFavoriteState;
import app.ui2.AppUtils;

public final class FavoriteAndResumeObserver implements Observer {
    public final int type;
    /**
     * Held as KeyEvent.Callback so one field can carry either an activity or a view, since both
     * implement that interface; each branch casts it to the concrete class it needs.
     */
    public final KeyEvent.Callback target;

    public FavoriteAndResumeObserver(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                SerieFavoriteState serieFavoriteState = (SerieFavoriteState) value;
                int i = StreamingetailsActivity.DEFAULT_FLAGS;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                streamingetailsActivity.getClass();
                // Status 1 means the series is in the watchlist; any other status, including 0,
                // clears inWatchlist and shows the add-to-queue icon.
                if (serieFavoriteState.getStatus() == 1) {
                    streamingetailsActivity.inWatchlist = true;
                    streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    streamingetailsActivity.inWatchlist = false;
                    streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            }
            case 1:
                PayPalPoliciesAndRightsLinkView.g((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) value);
                return;
            case 2:
                PayPalPoliciesView.a((PayPalPoliciesView) this.target, (UserState) value);
                return;
            default: {
                Resume resume = (Resume) value;
                int flags = EasyPlexMainPlayer.FLAG_NONE;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                easyPlexMainPlayer.getClass();
                // Resume only when the saved entry belongs to the current media and this device.
                if (resume != null) {
                    // A null media id, or a saved entry for other media or another device, seeks
                    // to 0 so playback restarts from the beginning; a null resume returns without
                    // seeking and leaves the player where it is.
                    if (resume.getMediaId() != null) {
                        if (resume.getMediaId().equals(((PlayerConfig) easyPlexMainPlayer.getPlayerConfig()).getMediaId()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            // The position is used in milliseconds by ExoPlayer: a saved 45000
                            // seeks to 45000 ms, while a negative value such as -1 is replaced by
                            // 0.
                            if (resume.getResumePosition().intValue() >= 0) {
                                easyPlexMainPlayer.exoPlayer.seekTo(resume.getResumePosition().intValue());
                                return;
                            } else {
                                easyPlexMainPlayer.exoPlayer.seekTo(0L);
                                return;
                            }
                        }
                        easyPlexMainPlayer.exoPlayer.seekTo(0L);
                        return;
                    }
                    easyPlexMainPlayer.exoPlayer.seekTo(0L);
                    return;
                }
                return;
            }
        }
    }
}
