/*
 * On a tap, starts SettingsActivity from the PlayerMoviesAdapter's context and then dismisses the
 * given dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.settings.SettingsActivity;

/**
 * Opens the settings screen and closes the dialog.
 */
public final class SettingsOpenClickListener implements View.OnClickListener {
    public final PlayerMoviesAdapter.PlayerMovieViewHolder holder;
    public final Dialog dialog;

    public SettingsOpenClickListener(PlayerMoviesAdapter.PlayerMovieViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerMoviesAdapter adapter = holder.outer;
        Context context = adapter.context;
        // This adapter's context is cast to EasyPlexMainPlayer elsewhere, so the start comes from
        // an activity and needs no new-task flag.
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
