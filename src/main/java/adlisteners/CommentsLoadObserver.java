package adlisteners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;

/**
 * Observer that refreshes the comment list when comments finish loading; errors leave the list
 * unchanged.
 */
public final class CommentsLoadObserver implements mq.j_2 {

    public final DetailsController.CommentAdapter holder;

    public CommentsLoadObserver(DetailsController.CommentAdapter holder) {
        this.holder = holder;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void a(Object value) {
        CommentsResponse response = (CommentsResponse) value;
        holder.controller.commentAdapter.setComments(
                response.getComments(),
                holder.controller.context,
                holder.controller.mediaId,
                holder.controller.mediaLibrary
        );
        // A full refresh is needed because setComments replaces the whole list.
        this.holder.controller.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable value) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void b(@NotNull nq.b_2 value) {
    }
}
