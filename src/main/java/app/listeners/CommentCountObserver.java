/*
 * Receives a comments response for the series screen and either shows the count or hides the
 * comment section. A non-empty list sets commentCount to the label string followed by the
 * formatted size. An empty list hides commentSection entirely. Errors and completion are ignored,
 * leaving the views as they were.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.ui2.AppUtils;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class CommentCountObserver implements Observer
{
    public final SerieDetailsActivity activity;
    public CommentCountObserver(final SerieDetailsActivity activity)
    {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(final Object o)
    {
        CommentsResponse commentsResponse = (CommentsResponse) o;
        if (!commentsResponse.getComments().isEmpty())
        {
            // The size is appended directly after the label string, so any spacing must come from
            // that resource.
            activity.binding.commentCount.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatNumber(commentsResponse.getComments().size()));
        }
        else
        {
            activity.binding.commentSection.setVisibility(View.GONE);
        }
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
