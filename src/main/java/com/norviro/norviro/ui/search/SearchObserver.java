package com.norviro.norviro.ui.search;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.credits.CastMember;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/**
 * Observes credits fetched from the external credits service (kind 4: the movie screen) and shows
 * their cast in the screen's cast list. A null value leaves the list as it is.
 */
public final class SearchObserver implements Observer {
    public final Object target;
    public final int kind;

    public SearchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        CastMember credits = (CastMember) obj;
        if (credits == null) {
            return;
        }
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        activity.castAdapter.setCasts(credits.getMembers());
        activity.binding.castRecycler.setAdapter(activity.castAdapter);
    }
}
