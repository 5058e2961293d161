/*
 * Decides on each click whether an episode download may start. The app-wide switch is checked
 * first, then the episode's own flag, and only then the access mode from settings. "Free"
 * downloads at once. "PremuimOnly" downloads only when the premium status and the g0_2.c check
 * pass, and otherwise shows the premium dialog. "WithAdsUnlock" makes the same check but falls
 * back to an ad unlock offered by the holder. Any other access string does nothing.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import app.managers.ActionListener;
import app.managers.RegisterViewModel2;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui2.DialogHelper;

/**
 * Starts an episode download according to the configured download access
 * ("Free", "PremuimOnly" or "WithAdsUnlock").
 */
public final class DownloadClickListener2 implements View.OnClickListener {

    public final MediaListFragment.ListItemActions holder;
    public final Episode media;
    public final int position;

    public DownloadClickListener2(MediaListFragment.ListItemActions holder,
                                  Episode media, int position) {
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MediaListFragment core = holder.fragment;
        int enableDownload = core.settingsManager.getSettings().getEnableDownload();
        Context context = core.context;
        // 0 turns downloads off app-wide and overrides every other check.
        if (enableDownload == 0) {
            DialogHelper.showNoDownloadDialog(context, context.getString(R.string.download_disabled));
        } else if (media.getEnableDownload() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            String permissionType = core.settingsManager.getSettings().getDownloadAccess();
            // The literal comes first, so a null access setting matches no branch instead of
            // throwing.
            if ("Free".equals(permissionType)) {
                MediaListFragment.downloadEpisode(core, media);
            } else if ("PremuimOnly".equals(permissionType)) {
                RegisterViewModel2 auth = core.tokenManager;
                ActionListener aux = core.authManager;
                int type = core.premiumStatus;
                // Status 1 and status 0 both pass when g0_2.c(authManager) returns 1. Any other
                // status, or any other result, is denied.
                if (type == 1 && androidx.fragment.app.g0_2.c(aux) == 1) {
                    // getToken runs before each allowed download in these branches.
                    auth.getToken();
                    MediaListFragment.downloadEpisode(core, media);
                } else if (type == 0 && androidx.fragment.app.g0_2.c(aux) == 1) {
                    auth.getToken();
                    MediaListFragment.downloadEpisode(core, media);
                } else {
                    DialogHelper.showPremiumDialog(context);
                }
            } else if ("WithAdsUnlock".equals(permissionType)) {
                RegisterViewModel2 auth = core.tokenManager;
                ActionListener aux = core.authManager;
                int type = core.premiumStatus;
                if (type == 1 && androidx.fragment.app.g0_2.c(aux) == 1) {
                    auth.getToken();
                    MediaListFragment.downloadEpisode(core, media);
                } else if (type == 0 && androidx.fragment.app.g0_2.c(aux) == 1) {
                    auth.getToken();
                    MediaListFragment.downloadEpisode(core, media);
                } else {
                    // The holder is given the episode, its position and false to offer an ad
                    // unlock in place of the download.
                    holder.showDownloadUnlockAd(media, position, false);
                }
            }
        }
    }
}
