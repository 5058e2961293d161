/*
 * Starts a download of one episode from a dialog button. On click it passes the controller's
 * context, app component and media, together with the stored URL and episode, to
 * AppUtils.downloadEpisode, and then dismisses the dialog.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;

import app.ui2.AppUtils;
import com.norviro.norviro.data.local.entity.Media;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;

public final class DialogDownloadClickListener implements View.OnClickListener {
    public final DetailsController controller;
    public final String url;
    public final Episode item;
    public final Dialog dialog;

    public DialogDownloadClickListener(DetailsController controller, String url, Episode item, Dialog dialog) {
        this.controller = controller;
        this.url = url;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final AppComponent appComponent = controller.appComponent;
        final Media media = controller.media;
        AppUtils.downloadEpisode(controller.context, url, media, appComponent, item, true);
        // The dialog closes only after the download call returns; if that call throws, the dialog
        // stays open.
        dialog.dismiss();
    }
}
