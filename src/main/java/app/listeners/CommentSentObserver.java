/*
 * Reacts to a comment being accepted on the series screen. It shows a confirmation toast, hides
 * the keyboard, clears the input, then asks the view model to reload comments and observes the
 * result. The reloaded comments are observed by a DataChangeObserver in mode 1, which is given
 * this instance and the comment list. Failures are ignored.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppUtils;

import com.norviro.norviro.data.model.comments.Comment;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class CommentSentObserver implements Observer
{
    public final SerieDetailsActivity activity;

    public final EditText commentInput;
    /**
     * Parsed as an int for loadComments, so it must hold a decimal number or onNext throws
     * NumberFormatException.
     */
    public final String commentText;
    public final RecyclerView commentList;
    public CommentSentObserver(final SerieDetailsActivity activity, final EditText commentInput, final String commentText, final RecyclerView commentList)
    {
        this.activity = activity;
        this.commentInput = commentInput;
        this.commentText = commentText;
        this.commentList = commentList;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(final Object o)
    {
        Comment c = (Comment) o;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        // The keyboard is hidden only when some view holds focus, since that view's window token
        // is needed.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null)
        {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        commentInput.setText("");
        activity.serieDetailViewModel.loadComments(Integer.parseInt(commentText));
        // Each call adds another observer to commentsLiveData, tied to the activity's lifecycle.
        activity.serieDetailViewModel.commentsLiveData.observe(activity, new DataChangeObserver(1, this, commentList));
    }

    @Override
    public final void onSubscribe(Disposable d)
    {
    }

    @Override
    public final void onError(Throwable e)
    {
    }

    @Override
    public final void onComplete()
    {
    }
}
