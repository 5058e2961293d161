/*
 * Dispatches a click by kind, and the meaning of the two Object fields changes with each branch.
 * Kind 0 treats them as a Context and a Dialog, kind 1 as a HomeFragment and a genre string, and
 * any other kind as a MediaViewHolder and a Dialog. Both settings branches launch SettingsActivity
 * and then dismiss the dialog.
 */
package app.ui.dialog;

import androidx.lifecycle.Transformations;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.settings.SettingsActivity;

import app.home.HomeFragment;
import app.playback.sources.FallbackSourceFactory;
import app.playback.MediaAdapter2;
import androidx.lifecycle.LiveData;

/**
 * Opens the settings screen, or shows the movies of a genre.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object context;
    /**
     * A Dialog for kind 0 and for the default arm, but the genre name String for kind 1.
     */
    public final Object dialog;

    public SettingsClickListener(int kind, Object context, Object dialog) {

        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

     @Override
    public void onClick(View view) {

        switch (kind) {

            case 0 -> {

                Context cxt = (Context) context;
                Intent galleryIntent = new Intent(cxt, SettingsActivity.class);
                cxt.startActivity(galleryIntent);
                ((Dialog) dialog).dismiss();

            }
            case 1 -> {

                HomeFragment fragment = (HomeFragment) context;

                // switchMap reruns FallbackSourceFactory each time genreTitleData changes and
                // exposes the LiveData it returns; the raw Function1 cast is unchecked.
                LiveData pager =
                        Transformations.switchMap(fragment.genreTitleData,
                                (kotlin.jvm.functions.Function1) new FallbackSourceFactory(fragment,
                                        1));

                // Here the dialog field carries the genre name, not a Dialog.
                fragment.showMoviesByGenreDialog((String) dialog, pager);
            }

            default -> {

                // The settings screen is started from the view holder's adapter context instead of
                // a Context passed in directly.
                MediaAdapter2.MediaViewHolder mediaViewHolder = (MediaAdapter2.MediaViewHolder) context;
                Context cxt = mediaViewHolder.adapter.context;
                Intent galleryIntent = new Intent(mediaViewHolder.adapter.context, SettingsActivity.class);
                cxt.startActivity(galleryIntent);
                ((Dialog) dialog).dismiss();

            }

        }

    }
}
