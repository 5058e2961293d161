package buttons;

import android.view.View;

import com.norviro.norviro.R;

import app.home.HomeFragment;
import app.ui2.AppUtils;

/**
 * Shared click listener; kind selects the body. 1: the home screen's cast row "more" button opens
 * the full list of popular casters (people, by the cast list adapter).
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CategoryClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        AppUtils.startCastersList(fragment.requireActivity(), fragment.getString(R.string.popular_casters), fragment.castersViewModel);
    }
}
