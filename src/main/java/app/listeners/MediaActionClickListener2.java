/*
 * Click handler shared by three screens, with type choosing how target and the Parcelable data are
 * cast. Type 0 opens a full-width report sheet for a Media title on SerieDetailsActivity. Type 1
 * fetches anime or serie details for a LatestEpisodes item off the main thread and hands them to
 * an observer bound to the episode's view holder. Any other type opens a Featured item's link, or
 * a fallback link from resources, with an ACTION_VIEW intent.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.streaming.ReportClickListener;
import app.window.WindowHelper;
import app.playback.EpisodesAdapter;
import app.playback.FeaturedAdapter;
import app.playback.MediaAnimeDetailsObserver;
import app.playback.SerieDetailsObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.ui2.AppUtils;
import ui.DismissClickListener;

public final class MediaActionClickListener2 implements View.OnClickListener {
    /**
     * 0 is the report sheet, 1 the details fetch, and any other value the featured-link branch;
     * target and data must match that branch or the casts throw ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Parcelable data;

    public MediaActionClickListener2(Object target, Parcelable data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        Parcelable data = this.data;
        Object target = this.target;

        switch (this.type) {
            case 0:
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                int x = SerieDetailsActivity.DEFAULT_FLAGS;
                Media media = (Media)data;
                String name = media.getName();
                String poster = media.getPosterPath();
                // Stylish AlertDialog
                Dialog builder = new Dialog(activity);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.setContentView(R.layout.dialog_report);
                // Non-cancelable, so back presses and outside touches leave the report sheet open.
                builder.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(builder.getWindow(), 0);
                WindowHelper.applyWindowAttributes(builder, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                /*Create options Dialog*/
                EditText newPost = builder.findViewById(R.id.et_post);
                TextView title = builder.findViewById(R.id.movietitle); //via id of textview in custom Dialog
                title.setText(name);
                ImageView movieImageView = builder.findViewById(R.id.image_movie_poster);
                AppUtils.loadImage(activity, poster, movieImageView);
                /*Close Button*/
                View close = builder.findViewById(R.id.bt_close);
                close.setOnClickListener(new DismissClickListener(builder, 1));
                /*report Post Click*/
                View reportView = builder.findViewById(R.id.view_report);
                reportView.setOnClickListener(new ReportClickListener(activity, newPost, name, builder));
                builder.show();
                builder.getWindow().setAttributes(layoutParams);
                View close2 = builder.findViewById(R.id.bt_close);
                // A view holds one click listener, so this call replaces the DismissClickListener
                // set above, and DialogCloseClickListener2 is the one that runs.
                close2.setOnClickListener(new DialogCloseClickListener2(builder, 0));
                builder.show();
                builder.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) target;
                LatestEpisodes content = (LatestEpisodes) data;
                // Items are routed by the exact strings "anime" and "serie"; any other type does
                // nothing, and a null type throws NullPointerException.
                if (content.getType().equals("anime")){
                    // The request runs on the io scheduler, and the observer gets its result on
                    // the Android main thread, where view updates are allowed.
                    episodeViewHolder.outer.animeRepository.getAnimeDetails(String.valueOf(content.getShowId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaAnimeDetailsObserver(episodeViewHolder));
                } else if (content.getType().equals("serie")) {
                    // Same pattern for series, using the media repository and
                    // SerieDetailsObserver.
                    episodeViewHolder.outer.mediaRepository.getSerieDetails(String.valueOf(content.getShowId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(episodeViewHolder));
                }
                break;
            default:
                FeaturedAdapter.FeaturedViewHolder viewHolder = (FeaturedAdapter.FeaturedViewHolder) target;
                Featured featured = (Featured) data;

                // without a link of its own, the fallback link from the resources is opened
                if (featured.getLink()==null || featured.getLink().isEmpty()) {
                    viewHolder.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(viewHolder.outer.context.getString(R.string.yobex))));
                } else {
                    // The link is parsed as-is, and whichever app handles ACTION_VIEW for it
                    // opens; startActivity throws ActivityNotFoundException if no app does.
                    viewHolder.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(featured.getLink())));
                }
                break;
        }
    }
}
