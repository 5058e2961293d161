/*
 * Handles the result of posting a comment. For each emitted comment it shows a toast, clears the
 * input, reloads the anime's comments and attaches a fresh CommentsAdapterObserver. The
 * RecyclerView's tag holds the observer that is currently registered, so each successful post
 * replaces the previous one instead of adding another. Subscription, completion and error
 * callbacks do nothing, so a failed post shows no message.
 */
package adlisteners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import com.norviro.norviro.data.model.comments.Comment;
import io.reactivex.rxjava3.core.Observer;

public final class CommentPostCallback implements Observer {
    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String animeId;
    public final RecyclerView recyclerView;

    public CommentPostCallback(AnimeDetailsActivity activity, EditText commentInput, String animeId, RecyclerView recyclerView) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.animeId = animeId;
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object o) {
        Comment comment = (Comment) o;
        AnimeDetailsActivity activity = this.activity;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.commentInput.setText("");

        // The reload is requested before the new observer is attached. LiveData gives a newly
        // active observer its current value, and then the reloaded page when it arrives.
        activity.animeViewModel.loadComments(Integer.parseInt(this.animeId));
        // Only the previous post's observer goes; the dialog's own list observer stays.
        if (this.recyclerView.getTag() instanceof CommentsAdapterObserver) {
            activity.animeViewModel.commentsLiveData.removeObserver((CommentsAdapterObserver) this.recyclerView.getTag());
        }
        CommentsAdapterObserver observer = new CommentsAdapterObserver(this, this.recyclerView);
        // Storing the observer in the tag lets the next successful post find it and remove it.
        this.recyclerView.setTag(observer);
        activity.animeViewModel.commentsLiveData.observe(activity, observer);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

}
