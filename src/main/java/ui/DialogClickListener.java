/*
 * Turns one click into one of six actions, chosen by the int type given at construction: a dialog
 * whose grid is filled from a network (0), the series media options (1), a confirm dialog for
 * deleting a history entry (2), a report dialog for an anime (3), a background details request for
 * a featured item (4), and for any other value a snackbar showing a certification's description.
 * Each case casts owner and item to the classes it expects, so the type must match what the caller
 * passes or the click throws ClassCastException. The dialog cases anchor a full-size window at the
 * bottom and wire its buttons to separate listener classes. Case 0 feeds its grid through the
 * adapter's shared selectedNetworkId LiveData, a switchMap over NetworkMoviesFunction and a
 * GridObserver that stays registered only while the dialog is open.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.certifications.Certification;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.data.model.networks.Network;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.listeners.MenuDismissClickListener;
import app.listeners.DetailsDialogDismissListener;

import app.ui.callbacks.DialogDismissListener;


import java.util.Objects;

import app.streaming.DeleteHistoryClickListener;
import app.streaming.StreamingHost;

import app.ui2.AppUtils;

import app.playback.MediaAdapter2;
import app.playback.SerieDetailsOpener;

import adlisteners.MultiClickListener;

import app.managers.AppComponent;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click handler shared by several screens; {@code type} selects the action.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 4 have their own cases, and every other value takes the
     * certification snackbar branch.
     */
    public final int type;
    /**
     * Cast per case to NetworkAdapter.ViewHolder (0), SerieDetailsActivity (1),
     * StreamingHost.PlayerHost (2), AnimeDetailsActivity (3),
     * MediaPlaybackController.MediaClickHandler (4) or MovieDetailsActivity (default).
     */
    public final Object owner;
    /**
     * Cast per case to Network, Media, History, Media, Featured or Certification, in the same
     * order as owner.
     */
    public final Parcelable item;

    /**
     * A Dialog keeps a single dismiss listener, so this replaces any listener set earlier, and one
     * set later would drop the observer removal.
     */
    private static <T> void observeWhileShowing(Dialog dialog, LiveData<T> data, LifecycleOwner lifecycleOwner,
            Observer<? super T> observer) {
        data.observe(lifecycleOwner, observer);
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
    }

    /**
     * Nothing is checked here; a mismatched owner, item or type only fails when the view is
     * clicked.
     */
    public DialogClickListener(Object owner, Parcelable item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Parcelable item = this.item;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    NetworkAdapter.ViewHolder holder = (NetworkAdapter.ViewHolder) owner;
                    NetworkAdapter adapter;
                    // The dialog is built on the adapter's context, so that public field must
                    // already be set when a card is clicked.
                    Dialog dialog = new Dialog((adapter = holder.getAdapter()).context);
                    WindowManager.LayoutParams params = p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1,
                            R.layout.dialog_movies_by_genres, false), 0);
                    a7.b_2.e(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen
                    // from the bottom edge; cases 2 and 3 use the same values.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    RecyclerView moviesView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                    TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    Network network = (Network) item;
                    titleView.setText(network.getName());
                    // The id is written before the observer attaches; once the activity is
                    // started, LiveData hands its current value to the new observer, so the
                    // switchMap loads this network straight away. The field is shared by every
                    // row, so opening another network's dialog overwrites it.
                    MutableLiveData<String> networkId = adapter.selectedNetworkId;
                    networkId.setValue(String.valueOf(network.getId()));
                    // Observers are tied to the activity lifecycle and removed when the dialog is
                    // dismissed.
                    observeWhileShowing(dialog, Transformations.switchMap(networkId, new NetworkMoviesFunction(adapter, 0)),
                            (BaseActivity) adapter.context, new GridObserver(holder, moviesView, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // DismissClickListener type 0 only dismisses, and that dismissal fires the
                    // observer removal set up above.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 1:
                {
                    SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                    AppComponent settingsManager = activity.settingsManager;
                    AppUtils.openMediaOptions(activity, (Media) item, settingsManager, "serie");
                    return;
                }
            case 2:
                {
                    StreamingHost.PlayerHost holder = (StreamingHost.PlayerHost) owner;
                    StreamingHost host;
                    Dialog dialog = new Dialog((host = holder.host).context);
                    // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                    // setContentView, or the platform throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                    // Not cancelable, so the back key and touches outside the window do not close
                    // the dialog.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    // Fails fast with NullPointerException when the dialog has no window, before
                    // the params lookup below uses it.
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams params = p0_2.b(window, 0);
                    a7.b_2.e(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView messageView = (TextView) dialog.findViewById(R.id.text_overview_label);
                    History history = (History) item;
                    String historyType = history.type;
                    // Types "1" and "anime" get the label prefixed, so label "L" with title "T"
                    // shows "L : T"; other types show the title alone. history.type must be
                    // non-null or equals throws.
                    if (!historyType.equals("1") && !historyType.equals("anime")) {
                        titleView.setText(history.getTitle());
                    } else {
                        titleView.setText(history.label + " : " + history.getTitle());
                    }
                    Context context = host.context;
                    // The from_history string is appended straight after the title with no
                    // separator, so any spacing it needs must be part of that resource.
                    messageView.setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                            + history.getTitle() + context.getString(R.string.from_history));
                    // The delete listener gets the dialog, the entry and this holder, which gives
                    // it the host the holder was created with.
                    dialog.findViewById(R.id.view_delete_from_history)
                            .setOnClickListener(new DeleteHistoryClickListener(dialog, history, holder));
                    dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new MenuDismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 3:
                {
                    int state = AnimeDetailsActivity.DEFAULT_STATE;
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                    Media media = (Media) item;
                    String name = media.getName();
                    String posterPath = media.getPosterPath();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_report);
                    // As in case 2, no title bar is requested and the dialog ignores the back key
                    // and touches outside it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = p0_2.b(dialog.getWindow(), 0);
                    a7.b_2.e(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    EditText postText = (EditText) dialog.findViewById(R.id.et_post);
                    TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                    titleView.setText(name);
                    AppUtils.loadImage(activity, posterPath, posterView);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogDismissListener(dialog, 3));
                    // The EditText itself, not its current text, is handed to the report listener
                    // along with the media name and the dialog.
                    dialog.findViewById(R.id.view_report)
                            .setOnClickListener(new MultiClickListener(activity, postText, name, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 4:
                {
                    app.playback.MediaPlaybackController.MediaClickHandler holder = (app.playback.MediaPlaybackController.MediaClickHandler) owner;
                    // The featured id is sent as a string, and each click subscribes on a fresh
                    // thread; the result goes to a SerieDetailsOpener built from this holder.
                    com.adjust.sdk.network.a_2.d(holder.adapter.mediaLibrary
                            .getMediaDetails(String.valueOf(((Featured) item).getFeaturedId()))
                            .subscribeOn(Schedulers.newThread()))
                            .subscribe(new SerieDetailsOpener(holder));
                    return;
                }
            default:
                {
                    int state = MovieDetailsActivity.DEFAULT_STATE;
                    MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                    String meaning = ((Certification) item).getDescription();
                    View rootLayout = activity.binding.rootLayout;
                    MutableLiveData<String> textData = AppUtils.textData;
                    // Duration 0 is Snackbar.LENGTH_LONG; the message is empty because the
                    // inflated snackbar_login view carries the content.
                    Snackbar snackbar = Snackbar.make(rootLayout, "", 0);
                    View snackContent = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    View snackView = snackbar.getView();
                    // A transparent background and zero padding let the custom view fill the
                    // snackbar without its default backdrop.
                    snackView.setBackgroundColor(0);
                    Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackView;
                    layout.setPadding(0, 0, 0, 0);
                    ((TextView) snackContent.findViewById(R.id.meaning)).setText(meaning);
                    // Index 0 inserts the custom view ahead of the snackbar's existing children.
                    layout.addView(snackContent, 0);
                    snackbar.show();
                    return;
                }
        }
    }
}
