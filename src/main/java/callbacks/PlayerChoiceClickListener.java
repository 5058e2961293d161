package callbacks;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/**
 * The built-in player's choice in a movie's player chooser: closes the chooser and plays the link
 * in the app's own player.
 */
public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Media media;
    public final MovieDetailsActivity activity;
    public final MediaLink mediaLink;
    public final String url;

    public PlayerChoiceClickListener(Dialog dialog, Media media, MovieDetailsActivity activity, MediaLink mediaLink, String url) {
        this.dialog = dialog;
        this.media = media;
        this.activity = activity;
        this.mediaLink = mediaLink;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        activity.openPlayer(media, url, mediaLink);
        dialog.hide();
    }
}
