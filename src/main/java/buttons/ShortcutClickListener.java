package buttons;

import android.view.View;

import com.norviro.norviro.R;

import app.home.HomeFragment;
import app.ui2.AppUtils;

/**
 * Shared click listener; kind selects the body, each a home row's "see all" button opening that
 * row's full list: 1 all titles, 2 the top-rated titles (the top ten row), 3 the kids' titles.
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
        switch (kind) {
            case 2:
                AppUtils.startListActivity(fragment.requireActivity(), "toprated", fragment.getString(R.string.top_ten), fragment.repository, fragment.homeRepository);
                break;
            case 3:
                AppUtils.startListActivity(fragment.requireActivity(), "kids", fragment.getString(R.string.kids), fragment.repository, fragment.homeRepository);
                break;
            default:
                AppUtils.startListActivity(fragment.requireActivity(), "all", fragment.getString(R.string.all_titles), fragment.repository, fragment.homeRepository);
                break;
        }
    }
}
