/*
 * Handles a pick in a comment's pop-up menu. Only the delete entry is consumed: it starts an
 * RxJava delete request, and the adapter's DeleteCommentObserver receives the result on the main
 * thread.
 */
package app.playback.sources;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.comments.Comment;

import comments.CommentsAdapter;
import comments.DeleteCommentObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The menu of a comment row (kind 2): "delete" asks the API to delete the comment, and the
 * adapter's delete observer reports the outcome.
 */
public final class CommentMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final CommentsAdapter adapter;
    public final Comment comment;

    public CommentMenuListener(int kind, CommentsAdapter adapter, Comment comment) {
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.delete_menu) {
            // False reports the item as not handled here.
            return false;
        }
        // The comment's numeric id is sent as a string. The request runs on Schedulers.io() only
        // once subscribe is called, and the observer is created per click.
        adapter.userPresenter.commentApi.deleteComment(String.valueOf(comment.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteCommentObserver(adapter));
        return true;
    }
}
