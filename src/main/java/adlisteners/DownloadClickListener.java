/*
 * Handles a tap on an episode's download button by checking three gates in order before handing
 * the episode and its row position to the adapter's onDownloadClicked. A login-required setting of
 * 1 with no access token shows a short toast. An app-wide download switch of 0 shows a message
 * dialog. An episode download flag of 0 shows another toast. The download goes ahead only when all
 * three checks pass.
 */
package adlisteners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;

import com.norviro.norviro.data.model.episode.Episode;
import app.ui2.DialogHelper;

public final class DownloadClickListener implements View.OnClickListener {
    public final Episode episode;
    public final DetailsController.CommentAdapter commentAdapter;
    public final int position;

    public DownloadClickListener(DetailsController.CommentAdapter commentAdapter, Episode episode, int position) {
        this.commentAdapter = commentAdapter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DetailsController.CommentAdapter commentAdapter = this.commentAdapter;
        DetailsController detailsController = commentAdapter.controller;
        int loginRequired = detailsController.appComponent.getSettings().getLoginRequired();
        Context context = detailsController.context;
        if (loginRequired == 1 && detailsController.authManager.getUser().getAccessToken() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, 0).show();
        } else if (detailsController.appComponent.getSettings().getEnableDownload() == 0) {
            DialogHelper.showMessage(context, context.getString(R.string.download_disabled));
        } else {
            Episode episode = this.episode;
            if (episode.getEnableDownload() == 0) {
                Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, 0).show();
            } else {
                commentAdapter.onDownloadClicked(episode, position);
            }
        }
    }
}
