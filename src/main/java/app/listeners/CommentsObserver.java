/*
 * Observer that renders a comments response on a series details screen. It loads the comments into
 * the activity's shared adapter, reattaches that adapter to the list, shows or hides the empty
 * placeholder, updates the count label and rebinds the send button. Each emission repeats all of
 * these steps, so the send button gets a new listener built from the latest values every time data
 * arrives.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import comments.CommentsAdapter;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class CommentsObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String mediaId;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView list, LinearLayout emptyView, TextView countText, FloatingActionButton sendButton, EditText input, String mediaId) {
        this.activity = activity;
        this.list = list;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.input = input;
        this.mediaId = mediaId;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsAdapter adapter;
        CommentsResponse response = (CommentsResponse) obj;
        SerieDetailsActivity activity = this.activity;
        adapter = activity.sharedState;
        RecyclerView list = this.list;
        LinearLayout emptyView = this.emptyView;
        // setData runs before setAdapter, so the item count checked below already reflects this
        // response.
        adapter.setData(response.getComments(), activity, activity.callback, activity.repository);
        list.setAdapter(adapter);
        // Show the placeholder only when there are no comments
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // The label is the raw list size plus a localized suffix; three comments, for example,
        // give "3 " followed by the comments_size string.
        CharSequence comment = response.getComments().size() + " " + activity.getString(R.string.comments_size);
        countText.setText(comment);
        // A fresh listener replaces any earlier one on each emission and receives the input field,
        // media id, list and kind 1.
        sendButton.setOnClickListener(new CommentClickListener(activity, this.input, this.mediaId, list, 1));
    }
}
