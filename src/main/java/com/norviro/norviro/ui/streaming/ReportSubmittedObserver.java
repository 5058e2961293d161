/*
 * Observes the report LiveData for the streaming details screen. A non-null Report dismisses the
 * report dialog and shows a short success toast; a null value is ignored and leaves the dialog
 * open.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.report.Report;

public final class ReportSubmittedObserver implements Observer {
    public final StreamingetailsActivity activity;
    public final Dialog dialog;

    public ReportSubmittedObserver(StreamingetailsActivity streamingetailsActivity, Dialog dialog) {
        this.activity = streamingetailsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        Report report = (Report) value;
        int i = StreamingetailsActivity.DEFAULT_FLAGS;
        StreamingetailsActivity streamingetailsActivity = this.activity;
        streamingetailsActivity.getClass();
        if (report != null) {
            this.dialog.dismiss();
            // The duration argument 0 is Toast.LENGTH_SHORT.
            Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", 0).show();
        }
    }
}
