/*
 * Shows comments in a RecyclerView, one ItemCommentBinding row each with name, text, date and
 * avatar. setData replaces the list along with the context and presenters it binds with, while
 * addComments appends a page; both refresh all rows. Each row's delete button gets an
 * ActionClickListener2 holding the view holder and its comment. The holder's outer field leads
 * back to this adapter, whose deleteListener DeleteCommentObserver calls after a successful
 * delete.
 */
package comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.UserAuthInfo;

import databinding.ItemCommentBinding;

import app.ui.dialog.ActionClickListener2;

import app.managers.ActionListener;

import com.norviro.norviro.data.model.comments.Comment;

import app.media.viewmodel.MediaLibrary;

import app.ui2.GlideRequestBuilder;
import app.ui2.GlideRequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>  {
    /**
     * Null until the first setData or addComments call; getItemCount treats null as empty.
     */
    public List<Comment> comments;

    public MediaLibrary userPresenter;

    public ActionListener commentsPresenter;

    /**
     * Set by setData and addComments. Glide in onBindViewHolder and the toasts in
     * DeleteCommentObserver both use it, so it must be set before rows are bound or a delete
     * result arrives.
     */
    public Context context;

    public OnDeleteListener deleteListener;

    /**
     * Called by DeleteCommentObserver after a delete succeeds; neither this adapter nor that
     * observer removes the comment from the list itself.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    /** Asks for a further page of comments. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** Set by the screen that opened the comments; it loads the next page. */
    public OnLoadMoreListener loadMoreListener;

    /** Replaces the list, as setData does. */
    public void setComments(List<Comment> comments, Context context,
                            ActionListener commentsPresenter, MediaLibrary userPresenter) {
        setData(comments, context, commentsPresenter, userPresenter);
    }

    /** Appends a further page to the list (the first page when the list is still empty). */
    @SuppressLint("NotifyDataSetChanged")
    public void addComments(List<Comment> page, Context context,
                            ActionListener commentsPresenter, MediaLibrary userPresenter) {
        // A list of another List type, such as a fixed-size or unmodifiable one passed to setData,
        // is copied into an ArrayList, because addAll on those throws
        // UnsupportedOperationException. An ArrayList given to setData is appended to in place, so
        // the caller's list grows too.
        if (this.comments == null) {
            this.comments = new java.util.ArrayList<>();
        } else if (!(this.comments instanceof java.util.ArrayList)) {
            this.comments = new java.util.ArrayList<>(this.comments);
        }
        // A null page appends nothing, but the context and presenters are still updated and all
        // rows refresh.
        if (page != null) {
            this.comments.addAll(page);
        }
        this.context = context;
        this.commentsPresenter = commentsPresenter;
        this.userPresenter = userPresenter;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Comment> comments, Context context,
                        ActionListener commentsPresenter, MediaLibrary userPresenter) {
        // Keeps the caller's list object itself rather than a copy, so later changes to it show up
        // here after a refresh.
        this.comments = comments;
        this.context = context;
        this.commentsPresenter = commentsPresenter;
        this.userPresenter = userPresenter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    @NonNull
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCommentBinding binding = ItemCommentBinding.inflate(inflater, parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // The row's name, text, avatar URL and date all come from the comment at this position.
        Comment comment = comments.get(position);
        new UserAuthInfo().setId(comment.getUserId());
        ItemCommentBinding binding = holder.binding;
        binding.userName.setText(comment.getUserName());
        binding.commentText.setText(comment.getComment());
        ((GlideRequestBuilder) ((GlideRequestManager) Glide.with(context))
                .asBitmap()
                .load(comment.getUserAvatar()))
                .Z()
                .c0(R.drawable.mainlogo)
                .W(DiskCacheStrategy.ALL)
                .into(binding.userAvatar);

        binding.commentDate.setText(comment.getDate());
        // A new listener is built on each bind, so a recycled row's delete button always refers to
        // the comment it currently shows.
        ActionClickListener2 actionListener = new ActionClickListener2(2, holder, comment);

        binding.deleteComment.setOnClickListener(actionListener);

    }

    /**
     * Holds the inflated comment row's binding; outer lets code that has only the view holder,
     * such as the delete listener, reach the adapter.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ItemCommentBinding binding;
        /** The adapter that made this row. */
        public final CommentsAdapter outer = CommentsAdapter.this;

        public CommentViewHolder(@NonNull ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
