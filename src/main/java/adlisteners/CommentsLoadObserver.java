/*
 * Reloads the controller's shared comments adapter from a CommentsResponse and signals a full data
 * change. It does not touch the RecyclerView, empty view or count label, which
 * CommentsBindObserver handles. Errors and completion are ignored.
 */
package adlisteners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentsLoadObserver implements Observer {

    public final DetailsController.CommentAdapter holder;

    public CommentsLoadObserver(DetailsController.CommentAdapter holder) {
        this.holder = holder;
    }

    /**
     * The lint suppression covers the whole-list notifyDataSetChanged call, which is used because
     * setData replaces the entire list.
     */
    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(Object value) {
        CommentsResponse response = (CommentsResponse) value;
        holder.controller.commentsAdapter.setData(
                response.getComments(),
                holder.controller.context,
                holder.controller.authManager,
                holder.controller.mediaLibrary
        );
        this.holder.controller.commentsAdapter.notifyDataSetChanged();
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
