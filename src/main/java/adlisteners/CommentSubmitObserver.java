/*
 * Handles the result of submitting a comment. On a value it shows a confirmation toast and clears
 * the input field, then issues a further api.postComment request whose response
 * CommentPostedObserver applies to the list. That request runs on the io scheduler and is observed
 * on the Android main thread, because the follow-up observer touches views. Errors are dropped
 * without any message.
 */
package adlisteners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CommentSubmitObserver implements Observer {

    /**
     * Bind observer that created this one; its holder.controller supplies the context, media
     * library and app component.
     */
    public final CommentsBindObserver holder;
    public final EditText input;
    /**
     * Sent as the first argument of postComment, together with the API token from settings.
     */
    public final Integer commentId;
    /**
     * Handed on to CommentPostedObserver, which scrolls it after the refresh.
     */
    public final RecyclerView list;

    public CommentSubmitObserver(CommentsBindObserver holder, EditText input, Integer commentId, RecyclerView list) {
        this.holder = holder;
        this.input = input;
        this.commentId = commentId;
        this.list = list;
    }

    @Override
    public void onError(Throwable value) {
    }

    @Override
    public void onNext(Object comment) {
        // Duration 0 is Toast.LENGTH_SHORT. The field is cleared before the follow-up request is
        // made, so the text is gone even if that request fails.
        Toast.makeText(this.holder.holder.controller.context, "Comment added successfully", 0).show();
        this.input.setText("");
        // Reload the comment list so the new comment shows up
        this.holder.holder.controller.mediaLibrary.api.postComment(this.commentId, this.holder.holder.controller.appComponent.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentPostedObserver(this));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable value) {
    }
}
