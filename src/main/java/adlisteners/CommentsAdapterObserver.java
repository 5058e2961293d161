/*
 * Appends each comments page to the activity's shared comments adapter and refreshes one
 * RecyclerView. CommentPostCallback creates one of these for each posted comment. Every instance
 * reaches the adapter through its owner's activity, so all of them feed the same adapter.
 */
package adlisteners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class CommentsAdapterObserver implements Observer {
    public final CommentPostCallback owner;
    public final RecyclerView recyclerView;

    public CommentsAdapterObserver(CommentPostCallback owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        CommentsResponse comments = (CommentsResponse) o;
        AnimeDetailsActivity activity = this.owner.activity;
        activity.commentsAdapter.addComments(comments.getComments(), activity, activity.authManager, activity.tokenManager);
        RecyclerView list = this.recyclerView;

        // The count comes from the list's current adapter before that adapter is replaced, so the
        // scroll targets its last row. With zero items the position is -1.
        int itemCount = list.getAdapter().getItemCount();
        list.scrollToPosition(itemCount - 1);
        list.setAdapter(this.owner.activity.commentsAdapter);
        this.owner.activity.commentsAdapter.notifyDataSetChanged();
    }
}
