/*
 * Plays a chosen episode link from a dialog: a click passes the stored episode, name and link to
 * the fragment's playLink and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;

public final class ActionDialogListener implements View.OnClickListener {
    public final MediaListFragment presenter;
    public final Episode source;
    public final String name;
    public final EpisodeLink item;
    public final Dialog dialog;

    public ActionDialogListener(final MediaListFragment presenter, final Episode source, final String name, final EpisodeLink item, final Dialog dialog) {
        this.presenter = presenter;
        this.source = source;
        this.name = name;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed only after playLink returns, so an exception thrown from
        // playLink leaves it open.
        presenter.playLink(source, name, item);
        dialog.dismiss();
    }
}
