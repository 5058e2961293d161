/*
 * Handles clicks from several lists with one listener, choosing the action by the integer type
 * given at construction and casting the stored target and data to match. Type 0 plays a movie row
 * after a login check, type 1 opens a cast member's Facebook page, and type 2 fetches details for
 * a featured item. Any other value opens anime details. If the type does not match the target, a
 * ClassCastException is thrown at click time, not at construction.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.casts.CastDetailsActivity;

import com.norviro.norviro.data.model.casts.CastMember;
import app.playback.MediaRowAdapter;
import app.playback.MediaAdapter2;
import app.featured.FeaturedDetailsObserver;
import app.media.viewmodel.MediaLibrary;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OnClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 as below, and any other value falls to the anime
     * details case.
     */
    public final int clickType;
    public final Object clickTarget;
    public final Object clickData;

    public OnClickHandler(int clickType, Object target, Object data) {
        this.clickType = clickType;
        this.clickTarget = target;
        this.clickData = data;
    }

    @Override
    public void onClick(View view) {
        Object data = this.clickData;
        Object target = clickTarget;
        switch (clickType) {
            case 0: {
                PlayerMoviesAdapter2.MovieViewHolder holder = (PlayerMoviesAdapter2.MovieViewHolder) target;
                PlayerMoviesAdapter2 adapter = holder.adapter;
                // When settings require login and there is no access token, only a toast is shown
                // and no request is made.
                if (adapter.settings.getSettings().getLoginRequired() == 1 && adapter.accountProvider.getToken().getAccessToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    String id = String.valueOf(((Media) data).getId());
                    String apiKey = adapter.settings.getSettings().apiToken;
                    // The details request runs on the io scheduler, and its result goes to
                    // MovieDetailsObserver together with this row.
                    com.adjust.sdk.network.a_2.d(adapter.apiProvider.api.getMediaDetails(id, apiKey).subscribeOn(Schedulers.io())).subscribe(new MovieDetailsObserver(holder));
                }
                return;
            }
            case 1: {
                Context context = (CastDetailsActivity) target;
                CastMember castMember = (CastMember) data;
                // With a Facebook entry, opens facebook.com plus the member's Facebook id in a
                // viewer; otherwise a toast says none was found.
                if (castMember.getFacebook() != null) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.facebook.com/" + castMember.getFacebookId())));
                } else {
                    Toast.makeText(context, "Nenhum Facebook encontrado", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) target;
                MediaAdapter2 adapter = holder.adapter;
                MediaLibrary library = adapter.mediaLibrary;
                // The featured id is sent as the media id in the details request, whose result
                // goes to FeaturedDetailsObserver with this row.
                String id = String.valueOf(((Featured) data).getFeaturedId());
                String apiKey = adapter.settings.getSettings().apiToken;
                com.adjust.sdk.network.a_2.d(library.api.getMediaDetails(id, apiKey).subscribeOn(Schedulers.io())).subscribe(new FeaturedDetailsObserver(holder));
                return;
            }
            default: {
                // Default case: the target must be a MediaRowAdapter, whose context opens
                // AnimeDetailsActivity with the media under the "movie" extra.
                MediaRowAdapter animesAdapter = (MediaRowAdapter) target;
                Context context = animesAdapter.context;
                Intent intent = new Intent(context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Media) data);
                context.startActivity(intent);
                return;
            }
        }
    }
}
