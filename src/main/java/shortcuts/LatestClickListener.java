package shortcuts;

import android.view.View;

import com.norviro.norviro.R;

import app.home.HomeFragment;
import app.ui2.AppUtils;

/**
 * Shared click listener; kind selects the body. 3: the home screen's latest row "more" button
 * opens the full list of the latest titles.
 */
public final class LatestClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LatestClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        AppUtils.startListActivity(fragment.requireActivity(), "latest", fragment.getString(R.string.latest_added), fragment.repository, fragment.homeRepository);
    }
}
