/*
 * Receives a comments response for the details screen and updates the activity's binding. A
 * non-empty list sets the count label, while an empty list or a failed load hides the comments
 * layout. Subscription and completion need no handling.
 */
package app.ui.details;

import android.annotation.SuppressLint;
import android.view.View;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui2.AppUtils;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

// Shows the comment count, or hides the comments section
// when there are no comments or loading them fails
public final class CommentsObserver implements Observer {
    public final MovieDetailsActivity activity;

    public CommentsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object t) {
        // The cast assumes the stream emits CommentsResponse; any other type throws
        // ClassCastException.
        CommentsResponse data = (CommentsResponse) t;
        if (!data.getComments().isEmpty()) {
            // The label is the localized prefix followed by the comment count as formatted by
            // formatCount.
            activity.binding.commentsCount.setText(activity.getString(R.string.comment_size_views) +
                    AppUtils.formatCount(data.getComments().size()));
        } else {
            activity.binding.commentsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        activity.binding.commentsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
