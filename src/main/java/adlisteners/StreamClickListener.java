/*
 * Handles a tap on an episode's stream button. When login is required (setting 1) and the user has
 * no access token, it shows a toast and stops. Otherwise it passes the episode and row position to
 * the adapter's onStreamClicked only if the episode's stream flag is exactly 1. Any other value
 * shows a not-available toast.
 */
package adlisteners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;

import com.norviro.norviro.data.model.episode.Episode;

public final class StreamClickListener implements View.OnClickListener {
    public final Episode episode;
    public final int position;
    public final DetailsController.CommentAdapter commentAdapter;

    public StreamClickListener(DetailsController.CommentAdapter commentAdapter, Episode episode, int position) {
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
            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
            return;
        }
        Episode episode = this.episode;
        // Unlike the download check, which blocks only on 0, streaming needs the flag to be
        // exactly 1.
        if (episode.getEnableStream() == 1) {
            commentAdapter.onStreamClicked(episode, this.position);
            return;
        }
        Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
    }
}
