/*
 * Opens the settings screen from the dialog of a live TV row, then dismisses that dialog.
 * SettingsActivity is started from the row adapter's context.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.settings.SettingsActivity;

public final class SettingsClickListener2 implements View.OnClickListener {

    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Dialog dialog;

    public SettingsClickListener2(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, Dialog dialog) {
        this.owner = liveTvViewHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LiveTvAdapter adapter = owner.adapter;
        adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
