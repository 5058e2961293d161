package playeractions;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/**
 * The play button of the movie screen (kind 3): a title with streaming off says so; a premium
 * title plays only for a subscriber, anyone else is offered the subscription; otherwise the movie
 * plays.
 */
public final class PlayerActionClickListener implements View.OnClickListener {
    public final Object host;
    public final Object media;
    public final int kind;

    public PlayerActionClickListener(Object host, Object media, int kind) {
        this.host = host;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsActivity activity = (MovieDetailsActivity) host;
        Media item = (Media) media;
        if (item.getEnableStream() != 1) {
            Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // g0_2.c gives 1 for a subscriber. Anyone else is offered the subscription or an ad,
        // after which the movie plays (true: play, not the download list).
        if (item.getPremium() == 1 && androidx.fragment.app.g0_2.c(activity.authManager) != 1) {
            activity.showSubscribeDialog(item, true);
            return;
        }
        activity.playMovie(item);
    }
}
