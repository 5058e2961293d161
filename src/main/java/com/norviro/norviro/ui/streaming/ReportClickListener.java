package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The send button of a series' report dialog: sends the typed report under the series' title; once
 * the report is back the dialog closes and a toast says it was sent.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final EditText input;
    public final String title;
    public final Dialog dialog;

    public ReportClickListener(SerieDetailsActivity activity, EditText input, String title, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (input.getText() != null) {
            activity.repository.trendingRepository
                    .sendReport(activity.settings.getSettings().apiToken, title, input.getText().toString())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(report -> {
                        dialog.dismiss();
                        Toast.makeText(activity, activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
                    }, error -> { });
        }
    }
}
