/*
 * Binds a loaded comment list into the details screen. It fills the controller's shared
 * commentsAdapter, attaches it to the RecyclerView, toggles the empty-state view, writes the count
 * label and wires the add button. The add button gets a ClickActionListener built with this
 * observer, so later submissions reach the controller through this object's holder field. Errors,
 * completion and subscription events are ignored.
 */
package adlisteners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.listeners.ClickActionListener;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentsBindObserver implements Observer {

    public final DetailsController.CommentAdapter holder;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton addButton;
    public final EditText input;
    /**
     * Not read here; it is forwarded unchanged to the add-button listener.
     */
    public final Integer commentId;

    public CommentsBindObserver(DetailsController.CommentAdapter holder, RecyclerView list, LinearLayout emptyView, TextView countText, FloatingActionButton addButton, EditText input, Integer commentId) {
        this.holder = holder;
        this.list = list;
        this.emptyView = emptyView;
        this.countText = countText;
        this.addButton = addButton;
        this.input = input;
        this.commentId = commentId;
    }

    @Override
    public void onError(Throwable value) {
    }

    @Override
    public void onNext(Object o) {
        CommentsResponse value = (CommentsResponse) o;

        // The adapter is filled before it is attached, so the item-count check below already sees
        // the new data.
        this.holder.controller.commentsAdapter.setData(value.getComments(), this.holder.controller.context, this.holder.controller.authManager, this.holder.controller.mediaLibrary);
        this.list.setAdapter(this.holder.controller.commentsAdapter);

        // The empty-state check uses the adapter's count, while the label uses the response list
        // size. For 0 comments the empty view is shown and the label reads "0 Comments".
        if(this.holder.controller.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        this.countText.setText(value.getComments().size() + " Comments");
        // The listener is set again on each emission and replaces any earlier one, so repeated
        // loads leave a single handler on the button.
        this.addButton.setOnClickListener(new ClickActionListener(this, this.input, this.commentId, this.list, 1));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable value) {
    }
}
