/*
 * Receives a comments response from an RxJava stream and shows it in a MediaListFragment's comment
 * list. The comments go into the fragment's shared adapter together with the fragment's context,
 * auth manager and repository. The adapter is then attached to the list, the empty placeholder is
 * toggled and a count label is written. Last, the add button is bound to a
 * SingleCommentClickListener that carries this subscriber, the input field and the post id.
 * Subscription, completion and error callbacks do nothing, so a failed load leaves the views
 * unchanged.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import comments.CommentsAdapter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

public final class CommentsSubscriber implements Observer {
    public final MediaListFragment fragment;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton addButton;
    public final EditText input;
    /**
     * Post id handed on to the add-comment listener; it is not used for loading here.
     */
    public final Integer postId;

    public CommentsSubscriber(MediaListFragment fragment, RecyclerView recyclerView, LinearLayout emptyView, TextView countView, FloatingActionButton addButton, EditText editText, Integer num) {
        this.fragment = fragment;
        this.list = recyclerView;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.input = editText;
        this.postId = num;
    }

    @Override
    public final void onNext(Object obj) {
        // The stream must emit CommentsResponse objects; any other type throws ClassCastException
        // at this cast.
        final CommentsResponse response = (CommentsResponse) obj;
        MediaListFragment fragment = this.fragment;
        fragment.commentsAdapter.setData(response.getComments(), fragment.context, fragment.authManager, fragment.repository);
        CommentsAdapter adapter = fragment.commentsAdapter;
        RecyclerView recyclerView = this.list;
        recyclerView.setAdapter(adapter);
        // Emptiness is judged from the adapter after setData, so the placeholder shows exactly
        // when the adapter holds zero items.
        if (fragment.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        TextView textView = this.countView;
        // The count comes from the response list itself; for example, three comments give the
        // label "3 Comments".
        textView.setText(response.getComments().size() + " Comments");
        // The add button listener is replaced on every emission. The final 0 is the listener's
        // mode.
        this.addButton.setOnClickListener(new SingleCommentClickListener(this, this.input, this.postId, recyclerView, 0));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }
}
