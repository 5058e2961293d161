/*
 * Refreshes the shared comments adapter when a comment request emits a CommentsResponse. It
 * reaches the controller through the chain CommentSubmitObserver, CommentsBindObserver,
 * CommentAdapter. Errors, completion and subscription events are ignored, so a failed request
 * leaves the list as it was.
 */
package adlisteners;

import org.jetbrains.annotations.NotNull;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentPostedObserver implements Observer {

    public final CommentSubmitObserver holder;

    public CommentPostedObserver(CommentSubmitObserver holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object value) {
        CommentsResponse response = (CommentsResponse) value;
        // Replaces the adapter content with the response list, passing along the controller's
        // context, auth manager and media library.
        holder.holder.holder.controller.commentsAdapter.setComments(
                response.getComments(),
                holder.holder.holder.controller.context,
                holder.holder.holder.controller.authManager,
                holder.holder.holder.controller.mediaLibrary
        );
        // Scrolls to the last item, e.g. 5 comments targets position 4, and an empty result gives
        // -1. The count is read from the RecyclerView's current adapter, which
        // CommentsBindObserver set to this same commentsAdapter.
        holder.list.scrollToPosition(holder.list.getAdapter().getItemCount() -1);
        // Signals a full data change, so every row is rebound rather than only the changed ones.
        holder.holder.holder.controller.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable value) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable value) {
    }
}
