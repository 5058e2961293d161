/*
 * Fills the fragment's comments list from an RxJava stream: each CommentsResponse replaces the
 * adapter's data and redraws the list. Subscription, completion and errors are ignored, so a
 * failed request leaves the list as it was.
 */
package app.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SerieDataSubscriber implements Observer {
    public final MediaListFragment presenter;


    public SerieDataSubscriber(final MediaListFragment presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object value) {
        CommentsResponse value2 = (CommentsResponse) value;

        MediaListFragment presenter = this.presenter;

        presenter.commentsAdapter.setData(value2.getComments(), presenter.context, presenter.authManager, presenter.repository);
        // Every row is redrawn after each response; the lint warning about this call is suppressed
        // on onNext.
        presenter.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

}
