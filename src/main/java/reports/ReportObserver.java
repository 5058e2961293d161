package reports;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.report.Report;

import app.ui2.AppUtils;

/**
 * Watches a details screen's report result: once the server's answer arrives, the report dialog
 * closes and a toast says the report was sent. The movie screen passes the dialog first, the anime
 * screen the activity first; both with kind 1.
 */
public final class ReportObserver implements Observer<Report> {
    public final int kind;
    public final Dialog dialog;
    public final Activity activity;

    public ReportObserver(int kind, Dialog dialog, Activity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    public ReportObserver(int kind, Activity activity, Dialog dialog) {
        this(kind, dialog, activity);
    }

    @Override
    public void onChanged(Report report) {
        // A null value (no answer yet) leaves the dialog open.
        if (report != null) {
            dialog.dismiss();
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
        }
    }
}
