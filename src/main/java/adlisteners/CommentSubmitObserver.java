package adlisteners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for adding a comment: on success it clears the input and reloads comments for the same
 * id.
 */
public final class CommentSubmitObserver implements mq.j_2 {

    public final CommentsBindObserver holder;
    public final EditText input;
    public final Integer commentId;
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
    public void a(Object comment) {
        Toast.makeText(this.holder.holder.controller.context, "Comment added successfully", 0).show();
        this.input.setText("");
        // Reload the comment list so the new comment shows up
        this.holder.holder.controller.mediaLibrary.api.postComment(this.commentId, this.holder.holder.controller.appComponent.getPreferences().accessToken)
                .g(er.a_2.b)
                .e(lq.b_2.a())
                .c(new CommentPostedObserver(this));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void b(@NotNull nq.b_2 value) {
    }
}
