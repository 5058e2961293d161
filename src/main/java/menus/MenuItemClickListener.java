package menus;

import android.view.View;

import com.norviro.norviro.R;

import app.home.HomeFragment;
import app.ui2.AppUtils;

/**
 * Shared click listener; kind selects the body. 2: the home screen's newest row "more" button
 * opens the full list of new releases.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MenuItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        AppUtils.startListActivity(fragment.requireActivity(), "new_releases", fragment.getString(R.string.new_releases), fragment.repository, fragment.homeRepository);
    }
}
