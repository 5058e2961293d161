/*
 * Binds each comments page into the comments dialog. It appends the page to the activity's shared
 * adapter, attaches that adapter to the list, toggles the empty-state container, writes the count
 * label and wires the add button. The add button gets a new RewardAdClickListener on every update,
 * replacing the previous listener. That listener carries the input field, the anime id and the
 * list.
 */
package adlisteners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import comments.CommentsAdapter;
import app.listeners.RewardAdClickListener;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class CommentsListObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyContainer;
    public final TextView countView;
    public final FloatingActionButton addButton;
    public final EditText commentInput;
    public final String animeId;

    public CommentsListObserver(AnimeDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyContainer, TextView countView, FloatingActionButton addButton, EditText commentInput, String animeId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.countView = countView;
        this.addButton = addButton;
        this.commentInput = commentInput;
        this.animeId = animeId;
    }

    @Override
    public final void onChanged(Object o) {
        String countText;
        CommentsResponse comments = (CommentsResponse) o;
        AnimeDetailsActivity activity = this.activity;
        activity.commentsAdapter.addComments(comments.getComments(), activity, activity.authManager, activity.tokenManager);
        CommentsAdapter adapter = activity.commentsAdapter;
        RecyclerView list = this.recyclerView;
        list.setAdapter(adapter);

        // Emptiness is judged from the adapter's total, which includes pages appended earlier, not
        // only the page just received.
        int itemCount = activity.commentsAdapter.getItemCount();
        LinearLayout empty = this.emptyContainer;
        if (itemCount == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

        TextView count = this.countView;
        // The label counts only this response's comments. With 10 comments already shown and a new
        // page of 5, the adapter holds 15 but the label reads 5 followed by the comments_size
        // string.
        countText = comments.getComments().size() + " " + activity.getString(R.string.comments_size);
        count.setText(countText);

        RewardAdClickListener add_cmt_listener = new RewardAdClickListener(this.activity, this.commentInput, this.animeId, this.recyclerView, 2);

        this.addButton.setOnClickListener(add_cmt_listener);
    }
}
