/*
 * One click listener shared by three kinds of views, where the action code decides how the untyped
 * target and payload are read. Action 0 opens settings from a Context and dismisses a Dialog
 * payload. Action 1 shows a genre dialog on a HomeFragment. Any other code opens the details
 * screen for a Media payload using a GenreAdapter's context. Each branch casts without checks, so
 * the caller must pass objects of the matching types.
 */
package app.ui.dialog;

import androidx.lifecycle.Transformations;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

import app.playback.sources.FallbackSourceFactory;
import app.home.HomeFragment;
import app.playback.GenreAdapter;
import androidx.lifecycle.LiveData;

public final class NavigationClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Its type depends on action: a Context for 0, a HomeFragment for 1, a GenreAdapter otherwise.
     */
    public final Object target;
    /**
     * Its type depends on action: a Dialog for 0, the genre name String for 1, a Media otherwise.
     */
    public final Object payload;

    public NavigationClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Any code other than 0 or 1, for example 2 or -1, falls through to the media branch.
        switch (this.action) {
            case 0:
                Context context = (Context) this.target;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) this.payload).dismiss();
                return;
            case 1:
                HomeFragment ctxt = (HomeFragment) this.target;
                // switchMap gives a LiveData that, each time genreTitleData changes, switches to
                // the source returned by the FallbackSourceFactory function for the new value. A
                // new one is built on every click and handed to the dialog together with the genre
                // name.
                LiveData mutableLiveData = Transformations.switchMap(ctxt.genreTitleData, (kotlin.jvm.functions.Function1) new FallbackSourceFactory(ctxt, 1));
                ctxt.showMoviesByGenreDialog((String) this.payload, mutableLiveData);
                return;
            default:
                GenreAdapter ctxt2 = (GenreAdapter) this.target;
                Media media = (Media) this.payload;
                // The type string picks the screen: "anime", "serie" and "movie" each open their
                // own details activity with the media under the "movie" extra. Any other type does
                // nothing. Because the literal is compared first, a null type also does nothing
                // rather than throwing.
                if ("anime".equals(media.getType())) {
                    Intent intent = new Intent(ctxt2.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(268435456);
                    ctxt2.context.startActivity(intent);
                    return;
                } else if ("serie".equals(media.getType())) {
                    Intent intent = new Intent(ctxt2.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(268435456);
                    ctxt2.context.startActivity(intent);
                    return;
                } else if ("movie".equals(media.getType())) {
                    Intent intent = new Intent(ctxt2.context, MovieDetailsActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("movie", media);
                    ctxt2.context.startActivity(intent);
                    return;
                } else {
                    return;
                }
        }
    }

}
