/*
 * Opens the settings screen from the details activity, then dismisses the given dialog.
 */
package adlisteners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

public final class OpenSettingsListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;

    public OpenSettingsListener(AnimeDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int dummy = AnimeDetailsActivity.initMarker;
        Context context = this.activity;
        Intent settings = new Intent(context, SettingsActivity.class);
        // No finish() is called, so the details activity stays beneath the settings screen on the
        // back stack.
        context.startActivity(settings);
        dialog.dismiss();
    }
}
