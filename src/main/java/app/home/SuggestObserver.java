/*
 * Watches the result of a suggestion submission. When a non-null Suggest arrives, it closes the
 * suggestion dialog and shows the success message; a null value leaves the dialog open and shows
 * nothing.
 */
package app.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import app.ui2.AppUtils;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.suggestions.Suggest;

public final class SuggestObserver implements Observer {
    public final Dialog dialog;
    public final HomeFragment fragment;

    public SuggestObserver(HomeFragment homeFragment, Dialog dialog2) {
        this.fragment = homeFragment;
        this.dialog = dialog2;
    }

    @Override
    public final void onChanged(Object obj) {
        Suggest suggest = (Suggest) obj;
        PagedList.Config adConfig2 = HomeFragment.adConfig;
        HomeFragment homeFragment = this.fragment;
        if (suggest != null) {
            // The dialog is dismissed before the message is shown, and the message text is read
            // from the activity's resources, so the fragment must still be attached.
            this.dialog.dismiss();
            AppUtils.showMessage(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.suggest_success));
        }
    }
}
