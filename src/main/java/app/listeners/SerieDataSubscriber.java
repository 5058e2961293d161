package app.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.response.CommentsResponse;

/**
 * Fills the fragment's adapter with each series data value; subscribe, completion and errors are
 * ignored.
 */
public final class SerieDataSubscriber implements mq.j_2 {
    public final MediaListFragment presenter;


    public SerieDataSubscriber(final MediaListFragment presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void a(@NotNull Object value) {
        CommentsResponse value2 = (CommentsResponse) value;

        MediaListFragment presenter = this.presenter;

        // The adapter is fully redrawn with notifyDataSetChanged, so there are no item animations.
        presenter.adapter.setData(value2.getData(), presenter.context, presenter.sourceItems, presenter.listener);
        presenter.adapter.notifyDataSetChanged();
    }

    @Override
    public void b(@NotNull nq.b_2 d) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors are ignored, so the list keeps its previous data.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

}
