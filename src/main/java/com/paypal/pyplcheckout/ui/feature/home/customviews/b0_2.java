/*
 * Shares one click-listener class among three screens: a policies link view, a subtitle font-size
 * dialog in SettingsActivity, and the profile screen, where a click switches to the main account.
 * The index passed with the held object picks which action runs, and that object must be of the
 * matching type.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.users.UserProfiles;

import app.ui.callbacks.SubsSizeChoiceListener;

import java.util.ArrayList;

public final class b0_2 implements View.OnClickListener {
    /**
     * 0 is the policies link, 1 is the font-size dialog, and any other value is the main-account
     * switch.
     */
    public final int b;

    public final KeyEvent.Callback c;

    public b0_2(KeyEvent.Callback callback, int i) {
        this.b = i;
        this.c = callback;
    }

    @Override
    public final void onClick(View view) {
        // The index given at construction selects which click action runs.
        switch (this.b) {
            case 0:
                PayPalPoliciesAndRightsLinkView.a((PayPalPoliciesAndRightsLinkView) this.c, view);
                return;
            case 1:
                int i = SettingsActivity.INITIAL_ZERO;
                SettingsActivity context = (SettingsActivity) this.c;
                context.getClass();
                ArrayList arrayList = new ArrayList();
                // There are seven sizes from 10f to 30f. SubsSizeChoiceListener receives this
                // list, so the row picked in the dialog indexes the same entry; for example, row 2
                // gives "14f".
                arrayList.add("10f");
                arrayList.add("12f");
                arrayList.add("14f");
                arrayList.add("16f");
                arrayList.add("20f");
                arrayList.add("24f");
                arrayList.add("30f");
                String[] strArr = new String[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    strArr[i2] = String.valueOf(arrayList.get(i2));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.fonts_size);
                builder.setCancelable(true);
                builder.setItems(strArr, new SubsSizeChoiceListener(context, arrayList));
                builder.show();
                return;
            default:
                int i2 = UserProfiles.FLAG_NONE;
                UserProfiles context2 = (UserProfiles) this.c;
                // Starts BaseActivity and finishes the profile screen, then stores main_account as
                // true. The movie details screen reads this key to choose the main user id over
                // the profile id when checking watch history.
                context2.getClass();
                context2.startActivity(new Intent(context2, BaseActivity.class));
                context2.finish();
                context2.editor.putBoolean("main_account", true).apply();
                return;
        }
    }
}
