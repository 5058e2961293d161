/*
 * Click listener for five navigation actions chosen by a type code. Types 0 and 1 open the
 * settings screen, from the streaming details screen or from a stream list row, and dismiss the
 * dialog passed as extra. Type 2 fetches a featured stream by id unless login is required and
 * there is no user id. Type 3 opens movie details for a media item. Any other type opens the media
 * options for a movie. The target and extra fields are cast per branch, so they must match the
 * type.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

import app.playback.MediaAdapter2;
import app.playback.MediaStreamObserver;
import adapters.MoviesAdapter;
import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.StreamAdapter;
import app.ui2.AppUtils;

public final class StreamingActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * Unlike the other listeners in this package, the type comes first in the argument list.
     */
    public StreamingActionClickListener2(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int i = StreamingetailsActivity.DEFAULT_FLAGS;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                streamingetailsActivity.getClass();
                streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, SettingsActivity.class));
                ((Dialog) this.extra).dismiss();
                return;
            }
            case 1: {
                StreamAdapter streamAdapter = ((StreamAdapter.ViewHolder) this.target).this$0;
                streamAdapter.context.startActivity(new Intent(streamAdapter.context, SettingsActivity.class));
                ((Dialog) this.extra).dismiss();
                return;
            }
            case 2: {
                MediaAdapter2.MediaViewHolder mediaViewHolder = (MediaAdapter2.MediaViewHolder) this.target;
                MediaAdapter2 mediaAdapter2 = mediaViewHolder.adapter;
                // Login is required only when the setting equals 1; in that case a user whose id
                // is null gets a short toast and no request is sent.
                if (mediaAdapter2.settings.getSettings().getLoginRequired() == 1 && mediaAdapter2.authManager.getUser().getId() == null) {
                    Toast.makeText(mediaAdapter2.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
                } else {
                    MediaLibrary mediaLibrary = mediaAdapter2.mediaLibrary;
                    // The numeric featured id is converted to a string for the repository call.
                    String id = String.valueOf(((Featured) this.extra).getFeaturedId());
                    String apiKey = mediaAdapter2.settings.getSettings().apiToken;
                    // The response is delivered to a MediaStreamObserver created for this view
                    // holder.
                    com.adjust.sdk.network.a_2.d(mediaLibrary.trendingRepository.getStreamingById(id, apiKey).subscribeOn(Schedulers.io())).subscribe(new MediaStreamObserver(mediaViewHolder));
                }
                return;
            }
            case 3: {
                MoviesAdapter moviesAdapter = (MoviesAdapter) this.target;
                moviesAdapter.getClass();
                Context context = moviesAdapter.context;
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                // The media travels under the "movie" extra key, which the details screen must
                // read with the same key.
                intent.putExtra("movie", (Media) this.extra);
                context.startActivity(intent);
                return;
            }
            default: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                AppComponent appComponent = movieDetailsActivity.appComponent;
                // "movie" is passed as the media type string.
                AppUtils.openMediaOptions(movieDetailsActivity, (Media) this.extra, appComponent, "movie");
                return;
            }
        }
    }
}
