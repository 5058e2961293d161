/*
 * Receives the quality options resolved for a serie episode and starts playback through the
 * activity of the owning PlaybackSourceObserver. With showQualityDialog set, it lists the quality
 * labels in an AlertDialog whose clicks go to SourceSelectDialogListener. Otherwise it launches
 * the player on the first option straight away.
 */
package app.listeners;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppUtils;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class SerieQualityCallback implements CastHelper.DownloaderCallbackHolder {

    /**
     * Supplies the activity, history and media used for every launch and toast.
     */
    public final PlaybackSourceObserver owner;
    /**
     * Response passed unchanged to each player launch and to the dialog listener.
     */
    public final CommentsResponse source;

    public SerieQualityCallback(PlaybackSourceObserver serieStreamResolver, CommentsResponse commentsResponse) {
        super();
        owner = serieStreamResolver;
        source = commentsResponse;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean showQualityDialog) {
        int i;
        PlaybackSourceObserver myself = owner;
        if (showQualityDialog) {
            if (qualityOptions != null) {
                // convert the arraylist to array of charSequence
                CharSequence[] qualities = new CharSequence[qualityOptions.size()];

                // loop through the list of qualities and set the items of the array to the quality strings
                for (i = 0; i < qualityOptions.size(); i = i + 1) {
                    // Labels keep list order, so dialog position i matches qualityOptions.get(i).
                    qualities[i] = qualityOptions.get(i).quality;
                }

                // create an AlertDialog to show the array of qualities
                AlertDialog.Builder builder = new AlertDialog.Builder(myself.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(myself.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new SourceSelectDialogListener(this, source, qualityOptions, myself.history, myself.media));

                // show the dialog
                builder.show();
            } else {
                // A null list with the dialog requested only shows a toast.
                AppUtils.showToast(myself.activity.getApplicationContext(), "NULL");
            }
        } else {
            // No dialog here: the first option is used, so the list must be non-null and
            // non-empty.
            SerieDetailsActivity.launchPlayerWithSource(myself.activity, qualityOptions.get(0).url, myself.history, source, myself.media);
        }
    }

    @Override
    public final void onError() {
        // Failures show a toast on the application context and start nothing.
        AppUtils.showToast(owner.activity.getApplicationContext(), "Error");
    }
}
