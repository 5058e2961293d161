package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.settings.SettingsActivity;

/**
 * "Go pro" in a related movie's watch-to-unlock dialog: opens the settings screen (where the
 * subscription is offered) and closes the dialog.
 */
public final class MovieGoProClickListener implements View.OnClickListener {
    public final PlayerMoviesAdapter.PlayerMovieViewHolder holder;
    public final Dialog dialog;

    public MovieGoProClickListener(PlayerMoviesAdapter.PlayerMovieViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = holder.adapter.context;
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
