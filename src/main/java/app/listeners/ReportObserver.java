/*
 * Closes a dialog once a LiveData result arrives and confirms it with a toast. Kind 0 treats the
 * value as a Report for a SerieDetailsActivity. Any other kind treats it as a Suggest for a
 * HomeFragment.
 */
package app.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.data.model.suggestions.Suggest;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.home.HomeFragment;
import app.ui2.AppUtils;

public final class ReportObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public ReportObserver(final Object owner, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
            case 0 -> {
                Report report = (Report) t;
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                // A null result leaves the dialog open and shows no toast.
                if (report != null) {
                    dialog.dismiss();
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }
            }
            default -> {
                Suggest suggest = (Suggest) t;
                HomeFragment presenter = (HomeFragment) owner;
                if (suggest != null) {
                    dialog.dismiss();
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the suggestion result arrives.
                    AppUtils.showToast(presenter.requireActivity(), presenter.requireActivity().getString(R.string.suggest_success));
                }
            }
        }
    }
}
