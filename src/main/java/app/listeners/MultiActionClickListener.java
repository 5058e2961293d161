/*
 * One click listener shared by several screens, with mode choosing both the action and how the
 * untyped context and data fields are cast. Mode 0 toasts a certification's description, and mode
 * 1 plays an anime's trailer or shows a Wi-Fi dialog. Modes 2 and 4 open settings from an episode
 * row and dismiss a dialog, and mode 3 loads streaming details for a featured item. Any other
 * value opens a bottom dialog listing a network's movies. A mode paired with the wrong objects
 * fails with a ClassCastException at its first cast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.certifications.Certification;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.data.model.networks.Network;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

import app.handlers.DialogActionListener;
import app.media.viewmodel.MediaLibrary;
import app.playback.EpisodeAdapter;
import app.playback.MediaAdapter2;
import app.playback.StreamingDetailsObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.browse.NetworkMoviesObserver;
import app.ui.browse.NetworkAdapter;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import app.ui2.NetworkUtils;
import app.window.WindowHelper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object context;
  public final Object data;

     public MultiActionClickListener(int mode, Object context, Object data) {
        this.mode = mode;
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.context;
                Toast.makeText(serieDetailsActivity.getApplicationContext(),
                        ((Certification)this.data).getDescription(), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.context;

                Media newData = (Media)this.data;
                String key = newData.getTrailerId();
                String title = newData.getTitle();
                String poster = newData.getPosterPath();
                String released = newData.getReleaseDate();
                // The trailer plays when the wifi_check preference is off or the network is not
                // restricted. The Wi-Fi dialog appears only when the preference is on and
                // NetworkUtils.isRestrictedNetwork returns true; for example, with the preference
                // false, the trailer still plays on mobile data.
                if (!animeDetailsActivity.sharedPreferences.getBoolean("wifi_check", false)
                        || !NetworkUtils.isRestrictedNetwork(animeDetailsActivity)) {
                    AppUtils.playTrailer(animeDetailsActivity, key, title, poster, animeDetailsActivity.trailerSource, released);
                }else {
                    DialogHelper.showWifiDialog(animeDetailsActivity);
                }
                break;
            case 2:
                // Modes 2 and 4 run the same steps: start SettingsActivity from the adapter's
                // context, then dismiss the dialog passed in as data.
                EpisodeAdapter.EpisodeViewHolder holderSetting = (EpisodeAdapter.EpisodeViewHolder) this.context;
                EpisodeAdapter playerAdapterListener = holderSetting.outer;
                playerAdapterListener.context.startActivity(new Intent(playerAdapterListener.context, SettingsActivity.class));
                Dialog dialogSetting = (Dialog) this.data;
                dialogSetting.dismiss();
                break;
            case 3:
                MediaAdapter2.MediaViewHolder holderMedia = (MediaAdapter2.MediaViewHolder) this.context;
                MediaAdapter2 mediaAdapter = holderMedia.adapter;
                // Streaming is allowed when login is not required (any value other than 1) or the
                // user already has a token. When login is required and the token is null, only the
                // toast is shown.
                if (mediaAdapter.settings.getSettings().getLoginRequired() != 1
                        || mediaAdapter.authManager.getUserAuth().getToken() != null) {
                    MediaLibrary mediaLibrary = mediaAdapter.mediaLibrary;
                    // The featured id is sent as text together with the server key read from
                    // settings.
                    String id = String.valueOf(((Featured)data).getFeaturedId());
                    String requestKey = mediaAdapter.settings.getSettings().getServerKey();
                    // The details request is subscribed on a new thread, and its result goes to a
                    // StreamingDetailsObserver bound to this row's holder.
                    com.adjust.sdk.network.a_2.d(mediaLibrary.trendingRepository.getStreamingDetails(id, requestKey).subscribeOn(Schedulers.newThread()))
                            .subscribe(new StreamingDetailsObserver(holderMedia));
                }else {
                    Toast.makeText(mediaAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                EpisodeAdapter.EpisodeViewHolder holderEpisode = (EpisodeAdapter.EpisodeViewHolder) this.context;
                EpisodeAdapter episodeAdapter = holderEpisode.outer;
                episodeAdapter.context.startActivity(new Intent(episodeAdapter.context, SettingsActivity.class));
                Dialog dialogEpisode = (Dialog) this.data;
                dialogEpisode.dismiss();
                break;
            default:
                NetworkAdapter.NetworkViewHolder holderMovie = (NetworkAdapter.NetworkViewHolder) this.context;
                // Default mode builds a dialog for the tapped network; the holder's adapter
                // supplies the context, the shared query and the observer target.
                Dialog dialog = new Dialog(holderMovie.outer.context);
                // Prepare the dialog window and its layout parameters
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(
                        com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                WindowHelper.apply(dialog, layoutParams);
                (layoutParams.gravity) = Gravity.BOTTOM;
                // Gravity and size are written into the params object after WindowHelper.apply,
                // and that object is passed to the window by setAttributes after show.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView movie_list_recyclerview = dialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = dialog.findViewById(R.id.movietitle);
                Network formats = (Network)this.data;
                movietitle.setText(formats.getName());
                NetworkAdapter popularmoviesfragment = holderMovie.outer;
                MutableLiveData<String> genre = popularmoviesfragment.liveQuery;
                // Setting the adapter's shared liveQuery to the network id drives the switchMap
                // below; the id is stored as text, so 42 becomes "42".
                genre.setValue(String.valueOf(formats.getId()));
                // switchMap re-runs its mapping each time liveQuery changes, so the result follows
                // the latest id set on the adapter.
                LiveData networkMovies = Transformations.switchMap(genre, new com.renlarix.sdk.q_2(popularmoviesfragment, 1));
                NetworkMoviesObserver networkMoviesObserver = new NetworkMoviesObserver(holderMovie, movie_list_recyclerview);
                // The observer is tied to the adapter's context cast to BaseActivity, so it
                // follows that activity's lifecycle.
                networkMovies.observe((BaseActivity) popularmoviesfragment.context, networkMoviesObserver);
                // Removing the observer on dismiss stops this dialog's list from receiving later
                // results for the shared query.
                dialog.setOnDismissListener(d -> networkMovies.removeObserver(networkMoviesObserver));
                dialog.show();
                (dialog.getWindow()).setAttributes(layoutParams);

                // The close button gets a DialogActionListener for this dialog, with mode 7.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener(dialog, 7));
                dialog.show();
                (dialog.getWindow()).setAttributes(layoutParams);
                break;
        }
    }
}
