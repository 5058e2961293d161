/*
 * Reports the result of a comment delete request. A delivered item shows a "deleted" toast, then
 * calls the adapter's deleteListener if one is set. An error shows a "not deleted" toast instead,
 * and both toasts use the adapter's context.
 */
package comments;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.norviro.norviro.R;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import org.jetbrains.annotations.NotNull;

public final class DeleteCommentObserver implements Observer {

    public final CommentsAdapter binding;

    public DeleteCommentObserver(CommentsAdapter commentsAdapter) {
        this.binding = commentsAdapter;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object o) {
        SerieFavoriteState serieFavoriteState = (SerieFavoriteState) o;
        Toast.makeText(binding.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        CommentsAdapter.OnDeleteListener listener = binding.deleteListener;
        // With no listener set, the toast is the only effect of a successful delete.
        if (listener != null) {
            listener.onDelete();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(binding.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
