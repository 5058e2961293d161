/*
 * Click handler whose fixed type selects a target. 0 starts LoginActivity without finishing the
 * current screen. Any other value opens the "popularseries" genre list, titled with the
 * popular_series string, and passes the fragment's repository and homeRepository along.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.login.LoginActivity;
import app.ui2.AppUtils;

public final class NavClickListener implements View.OnClickListener {

    /**
     * There is no validation: 0 means login, and every other value, negatives included, means the
     * series list.
     */
    public final int type;
    public final HomeFragment fragment;

    public NavClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
            default:
                AppUtils.openGenreList(
                        fragment.requireActivity(),
                        "popularseries",
                        fragment.requireActivity().getString(R.string.popular_series),
                        fragment.repository,
                        fragment.homeRepository
                );
                break;
        }
    }
}
