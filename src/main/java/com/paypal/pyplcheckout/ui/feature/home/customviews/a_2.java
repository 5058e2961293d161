/*
 * Shares one click-listener class among three screens by holding the clicked screen object and an
 * index that picks its action. The actions are a LinkTextView handler, an aspect-ratio picker
 * dialog in SettingsActivity, and opening the genres spinner of GenresGridFragment.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.settings.SettingsActivity;

import app.ui.browse.GenresGridFragment;
import app.ui.callbacks.PreferenceChoiceListener;

import java.util.ArrayList;

public final class a_2 implements View.OnClickListener {
    /**
     * 0 is the link view, 1 is the settings dialog, and any other value is the genres fragment.
     */
    public final int b;

    /**
     * Cast to the type matching b only when a click arrives, so a mismatched pairing fails at
     * click time rather than at construction.
     */
    public final Object c;

    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        // The index given at construction selects which click action runs.
        switch (this.b) {
            case 0:
                LinkTextView.c((LinkTextView) this.c, view);
                return;
            case 1:
                int i = SettingsActivity.INITIAL_ZERO;
                SettingsActivity context = (SettingsActivity) this.c;
                // Throws NullPointerException if the held activity is null, before any dialog work
                // starts.
                context.getClass();
                // Labels are added in a fixed order, and the listener receives this same list, so
                // a tapped row's position maps back to the label at that index.
                ArrayList arrayList = new ArrayList();
                arrayList.add(context.getString(R.string.player_default));
                arrayList.add(context.getString(R.string.player_43));
                arrayList.add(context.getString(R.string.player_169));
                arrayList.add(context.getString(R.string.player_fullscreen));
                arrayList.add(context.getString(R.string.player_room));
                String[] strArr = new String[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    strArr[i2] = String.valueOf(arrayList.get(i2));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.aspect_ratio));
                builder.setCancelable(true);
                builder.setItems(strArr, new PreferenceChoiceListener(context, arrayList, 0));
                builder.show();
                return;
            // Opens the spinner by simulating a tap on it, so the fragment's binding must already
            // be set or this throws.
            default:
                ((GenresGridFragment) this.c).binding.genresSpinner.performClick();
                return;
        }
    }
}
