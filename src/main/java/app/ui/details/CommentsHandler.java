/*
 * Turns an RxJava comments response into the state of the comments dialog on the movie details
 * screen. The comments go into the activity's commentsAdapter, which the activity also uses to
 * reach its auth manager and media library. The list, empty view, count label and input are views
 * supplied by the caller. Each emission rebinds all of them from the new response, so the last
 * response received wins.
 */
package app.ui.details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.playback.CommentDialogClickListener;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Fills the movie screen's comments dialog when its comments arrive: the list, the empty view and
 * the count, and arms the add button to post the typed comment. A post reloads through this same
 * observer.
 */
public final class CommentsHandler implements Observer {
    public final MovieDetailsActivity activity;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton addButton;
    public final EditText input;
    public final String mediaId;
    public final RecyclerView list;

    public CommentsHandler(MovieDetailsActivity activity, LinearLayout emptyView, TextView countText,
                           FloatingActionButton addButton, EditText input, String mediaId, RecyclerView list) {
        this.activity = activity;
        this.emptyView = emptyView;
        this.countText = countText;
        this.addButton = addButton;
        this.input = input;
        this.mediaId = mediaId;
        this.list = list;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The raw Observer receives a plain Object, so this cast throws a ClassCastException if
        // the stream emits anything that is not a CommentsResponse.
        CommentsResponse response = (CommentsResponse) o;
        activity.commentsAdapter.setData(response.getComments(), activity, activity.authManager, activity.mediaLibrary);
        list.setAdapter(activity.commentsAdapter);
        // Emptiness is read from the adapter after setData rather than from the response, so the
        // empty view always matches what the list actually holds.
        emptyView.setVisibility(activity.commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // The label is the size of the response's list, a space, then the localized suffix; three
        // comments give "3 " followed by that string.
        countText.setText(response.getComments().size() + " " + activity.getString(R.string.comments_size));
        // setOnClickListener replaces the earlier listener, so repeated loads leave one handler on
        // the button, bound to the current input and list.
        addButton.setOnClickListener(new CommentDialogClickListener(this, input, mediaId, list));
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    /**
     * Errors are dropped, so the dialog keeps whatever it last showed and no message appears.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
