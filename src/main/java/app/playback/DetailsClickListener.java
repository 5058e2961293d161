/*
 * Handles a click in one of two modes chosen by kind, both built from untyped first and second
 * objects. Kind 0 plays a featured stream. If the settings require login and no access token
 * exists, it only shows a toast. Otherwise it fetches the stream by featured id on the io
 * scheduler and passes the result to the view holder's playStreaming. Any other kind finishes the
 * current activity and opens the details screen that matches the media type.
 */
package app.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DetailsClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * For kind 0 this is a MediaAdapter2.MediaViewHolder and second is a Featured; otherwise it is
     * a Media and second is a Context. Wrong types fail with ClassCastException on click.
     */
    public final Object first;
    public final Object second;

    public DetailsClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            MediaAdapter2.MediaViewHolder mediaViewHolder = (MediaAdapter2.MediaViewHolder)this.first;

            MediaAdapter2 mediaAdapter2 = mediaViewHolder.adapter;

            // Login gate: a loginRequired value of 1 with a null access token shows a toast and
            // stops, and any other combination goes on to load the stream.
            if(mediaAdapter2.settings.getSettings().getLoginRequired() == 1 && mediaAdapter2.authManager.getAuth().getAccessToken() == null){
                Toast.makeText(mediaAdapter2.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            }
            else {
                // The numeric featured id is turned into a String for the lookup. The empty error
                // handler swallows failures, so a failed fetch changes nothing on screen.
                com.adjust.sdk.network.a_2.d(mediaAdapter2.mediaLibrary.getStreamById(String.valueOf(((Featured)this.second).getFeaturedId()))
                        .subscribeOn(Schedulers.io()))
                        .subscribe(mediaViewHolder::playStreaming, error -> { });
            }
        } else {
            Media media = (Media)this.first;
            Context context = (Context)this.second;
            // Calling equals on the literal handles a null type: no branch matches, and then the
            // activity is neither finished nor replaced. Each branch casts the context to Activity
            // and finishes it before starting the new screen.
            if ("movie".equals(media.getType())) {
                ((Activity) context).finish();
                Intent movieIntent = new Intent(context, MovieDetailsActivity.class);
                movieIntent.putExtra("movie",  media);
                // All three branches store the Media under the extra key "movie", including series
                // and anime.
                movieIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(movieIntent);
            } else if ("anime".equals(media.getType())) {
                ((Activity) context).finish();
                Intent movieIntent = new Intent(context, AnimeDetailsActivity.class);
                movieIntent.putExtra("movie", media);
                movieIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(movieIntent);
            } else if ("serie".equals(media.getType())) {
                ((Activity) context).finish();
                Intent movieIntent = new Intent(context, SerieDetailsActivity.class);
                movieIntent.putExtra("movie",media);
                movieIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(movieIntent);
            }
        }
    }
}
