package app.ui.upcoming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.upcoming.Upcoming;

import java.util.List;

/**
 * The upcoming titles as they arrive: they fill the screen's list and the progress bar goes away.
 */
public final class UpcomingObserver implements Observer<List<Upcoming>> {
    public final UpcomingFragment fragment;
    public final UpcomingAdapter adapter;

    public UpcomingObserver(UpcomingFragment fragment, UpcomingAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<Upcoming> upcoming) {
        adapter.setItems(upcoming);
        if (fragment.binding != null) fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
