/*
 * Routes a click either to a genre dialog on the home fragment or to a details screen for a media
 * item, depending on the kind given to the constructor. For kind 0, it derives a LiveData from the
 * fragment's genre title data through MovieSourceFactory and passes it, with the genre string, to
 * showMoviesByGenreDialog. For any other kind, it picks a details activity from the media's type
 * string and starts it from the adapter's context.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.playback.GenreAdapter;
import app.playback.sources.MovieSourceFactory;
import app.ui.browse.MediaAdapter;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final Object target; // HomeFragment or MediaAdapter
    public final Object payload; // genre String or Media
    /**
     * 0 selects the genre dialog; every other value opens a details screen.
     */
    public final int kind;

    public MediaClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // switchMap runs the factory again each time genreTitleData emits, so the dialog's
                // data follows the current genre title.
                LiveData liveData = Transformations.switchMap(
                        ((HomeFragment) this.target).genreTitleData,
                        (kotlin.jvm.functions.Function1) new MovieSourceFactory((HomeFragment) this.target, 1)
                );
                ((HomeFragment) this.target).showMoviesByGenreDialog(
                        (String) this.payload,
                        liveData
                );
                break;
            }
            default: {
                // Here target must be a MediaAdapter (or a GenreAdapter, for app.ui.dialog's kind 2)
                // and payload a Media, or the casts throw ClassCastException.
                Media media = (Media) this.payload;
                // GenreAdapter is checked first; any other target is cast to MediaAdapter.
                Context context = this.target instanceof GenreAdapter ? ((GenreAdapter) this.target).context : ((MediaAdapter) this.target).context;
                // The literal is compared first, so a null type safely falls through to the final
                // branch, which starts nothing. For example, a type of "serie" opens
                // SerieDetailsActivity, while "music" opens nothing.
                if ("anime".equals(media.getType())) {
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    // Each details activity receives the media under the extra key "movie",
                    // whatever its type.
                    intent.putExtra("movie", media);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires
                    // when the context is not an activity.
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                    break;
                } else if ("serie".equals(media.getType())) {
                    Intent intent = new Intent(context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                    break;
                } else if ("movie".equals(media.getType())) {
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("movie", media);
                    context.startActivity(intent);
                    break;
                } else {
                    break;
                }
            }
        }
    }
}
