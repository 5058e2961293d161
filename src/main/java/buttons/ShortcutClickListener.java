package buttons;

import android.view.View;

import com.norviro.norviro.R;

import app.home.HomeFragment;
import app.ui2.AppUtils;

/**
 * Shared click listener; kind selects the body. 1: the home screen's "see all" button opens the
 * full list of all titles.
 */
public final class ShortcutClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ShortcutClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        AppUtils.startListActivity(fragment.requireActivity(), "all", fragment.getString(R.string.all_titles), fragment.repository, fragment.homeRepository);
    }
}
