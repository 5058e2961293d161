/*
 * Turns a click into one of five actions, chosen by the action code fixed at construction. Cases
 * 0, 2 and 3 and the default each pick a stream URL and an episode or movie, pass them to an
 * AppUtils streaming helper, and then hide the dialog held in view. Case 1 instead posts the text
 * of a comment field through the repository's CommentApi. The four generic fields are untyped, and
 * each case casts them to the types it needs. A caller must therefore pass objects that match the
 * action code, or onClick fails with ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import adapters.MediaEpisodesAdapter;
import app.streaming.QualitySelectCallback;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import app.managers.AppComponent;
import app.streaming.StreamingHost;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.links.MediaLink;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.network.CommentApi;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.media.viewmodel.MediaLibrary;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.ui2.AppUtils;

import java.util.ArrayList;

/**
 * Shared click handler; {@code action} selects which screen's behaviour runs.
 */
public final class CommentClickListener implements View.OnClickListener {

    /**
     * Read only by onClick: values 0 to 3 pick a case, and any other value falls to the movie
     * branch. That includes the 4 set by the Dialog constructor.
     */
    public final int action;
    /**
     * Owner of the click, cast per case to QualitySelectListener, SerieDetailsActivity,
     * QualitySelectCallback, MediaEpisodesAdapter.ViewHolder or MovieDetailsActivity.
     */
    public final Object target;
    /**
     * A list of QualityOption in cases 0 and 2, the comment EditText in case 1, and a ready URL
     * string in case 3 and the default.
     */
    public final Object extra;
    /**
     * An Episode, the media id as a String, a CommentsResponse, or a Media, depending on the case.
     */
    public final Object media;
    /**
     * Typed as KeyEvent.Callback so it can hold either a Dialog, which every playback case hides,
     * or the comments RecyclerView of case 1. Both types implement that interface.
     */
    public final KeyEvent.Callback view;

    public CommentClickListener(Dialog dialog, Media media, MovieDetailsActivity activity,
                                MediaLink link, String url) {
        // Any code outside 0 to 3 sends onClick to the default branch, which streams the given
        // movie from url.
        this.action = 4;
        this.target = activity;
        this.extra = url;
        this.media = media;
        this.view = dialog;
    }

    public CommentClickListener(Object target, Object extra, Object media,
                                KeyEvent.Callback view, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
        this.media = media;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                MediaListFragment.ListItemActions holder = ((QualitySelectListener) target).owner;
                Context context = holder.fragment.context;
                // Only the first quality option is played. An empty list throws
                // IndexOutOfBoundsException here.
                String url = ((QualityOption) ((ArrayList) extra).get(0)).url;
                AppComponent settings = holder.fragment.settingsManager;
                AppUtils.streamEpisodeWithMxPlayer(context, url, (Episode) media);
                ((Dialog) view).hide();
                return;
            }
            case 1: {
                int flags = SerieDetailsActivity.DEFAULT_FLAGS;
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                EditText comment = (EditText) extra;
                // TextUtils.isEmpty only rejects zero-length text. A comment of just spaces is
                // still sent, while an empty field gets the type_comment toast.
                if (!TextUtils.isEmpty(comment.getText().toString())) {
                    MediaLibrary repo = activity.repository;
                    String text = comment.getText().toString();
                    CommentApi api = repo.commentApi;
                    String id = (String) media;
                    // The request runs on the io scheduler and its result arrives on the main
                    // thread, so CommentSentObserver can touch views. It receives the activity,
                    // field, id and RecyclerView to act on that result.
                    api.addComment(text, id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentSentObserver(activity, comment, id, (RecyclerView) view));
                } else {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                return;
            }
            case 2: {
                StreamingHost.PlayerHost.NestedServerOwner holder = ((QualitySelectCallback) target).owner;
                Context context = holder.owner.host.context;
                String url = ((QualityOption) ((ArrayList) extra).get(0)).url;
                // The episode comes from the first entry of the response's episode list, not from
                // the chosen quality.
                Episode episode = (Episode) ((CommentsResponse) media).getEpisodes().get(0);
                AppComponent settings = holder.owner.host.settingsManager;
                AppUtils.streamEpisodeWithMxPlayer(context, url, episode);
                ((Dialog) view).hide();
                return;
            }
            case 3: {
                Context context = ((MediaEpisodesAdapter.ViewHolder) target).host.context;
                // Takes the first episode of the first season; extra is used as the URL as it is,
                // with no quality list.
                Episode episode = (Episode) ((SeasonItem) ((Media) media).getSeasons().get(0)).getEpisodes().get(0);
                AppUtils.streamEpisodeWithVlc(context, (String) extra, episode);
                ((Dialog) view).hide();
                return;
            }
            default: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                AppComponent settings = activity.settings;
                // Movie path: extra is already the URL, and the Media object goes to the helper as
                // it is.
                AppUtils.streamMovieWithMxPlayer(activity, (String) extra, (Media) media);
                ((Dialog) view).hide();
                return;
            }
        }
    }
}
