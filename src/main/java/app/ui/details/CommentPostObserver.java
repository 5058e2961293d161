/*
 * RxJava observer of the comment-post request. For each emitted result it confirms the comment was
 * sent, hides the soft keyboard, clears the input box and fetches the movie's comments again. The
 * fresh comments go to the comments handler on the main thread. Subscription, errors and
 * completion are ignored.
 */
package app.ui.details;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui2.AppUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs after a comment on a movie is posted: confirms it, hides the keyboard, clears the input and
 * loads the comments again into the dialog's list.
 */
public final class CommentPostObserver implements Observer {
    /**
     * Receives the reloaded comments and supplies the activity whose repository and settings are
     * used.
     */
    public final CommentsHandler holder;
    public final EditText input;
    public final String mediaId;
    public final RecyclerView list;

    public CommentPostObserver(CommentsHandler holder, EditText input, String mediaId, RecyclerView list) {
        this.holder = holder;
        this.input = input;
        this.mediaId = mediaId;
        this.list = list;
    }

    @Override
    public void onNext(@NotNull Object o) {
        MovieDetailsActivity activity = holder.activity;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        // The keyboard is hidden through whichever view has focus; when no view has focus, that
        // step is skipped.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        input.setText("");
        // mediaId must be a decimal integer string, or parseInt throws inside onNext. The fetch
        // runs on the io scheduler and is observed on the main thread, so holder can update views.
        activity.repository.trendingRepository.Comments(Integer.parseInt(mediaId), activity.settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    /**
     * A failed post shows nothing and leaves the typed text in the input.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
