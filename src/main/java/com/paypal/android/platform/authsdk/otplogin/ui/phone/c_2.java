/*
 * Click listener whose kind picks what a click does to target. It can forward to a static handler,
 * open the login screen or click the player's next button. It can also show a text input dialog,
 * open profile editing or start Google sign-in. The constructor takes the target first and the
 * kind second.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import com.norviro.norviro.R;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

import dialogs.TextInputDialog;

import fetch.FetchFragment;

import app.home.HomeFragment;

// Listener compartido: "kind" elige la acción que se aplica sobre "target".
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OtpPhoneFragment.q((OtpPhoneFragment) target, view);
                return;
            case 1:
                int i = SettingsActivity.INITIAL_ZERO;
                Context context = (SettingsActivity) target;
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            case 2:
                int i2 = EasyPlexMainPlayer.FLAG_NONE;
                ((EasyPlexMainPlayer) target).binding.nextButton.performClick();
                return;
            case 3:
                final FetchFragment uaf = (FetchFragment) target;
                // getChildFragmentManager() throws when the fragment is not attached, so a
                // detached fragment returns early.
                if (!uaf.isAdded()) return;
                final androidx.fragment.app.FragmentManager fm = uaf.getChildFragmentManager();
                // The tag lookup keeps repeated taps from stacking dialogs: a second tap while the
                // dialog is showing finds it and does nothing.
                if (fm.findFragmentByTag("add_user_agent_dialog") == null) {
                    // The new dialog is stored in the fragment's dialog field before it is shown
                    // under the same tag the lookup checks.
                    uaf.dialog = TextInputDialog.newInstance(
                            uaf.getString(R.string.dialog_add_user_agent_title),
                            null,
                            uaf.getString(R.string.ok),
                            uaf.getString(R.string.cancel),
                            R.layout.dialog_text_input, false
                    );
                    uaf.dialog.show(fm, "add_user_agent_dialog");
                }
                return;
            case 4: {
                HomeFragment.Companion companion = HomeFragment.Companion;
                HomeFragment fragment = (HomeFragment) target;
                // requireActivity() throws if the fragment is not attached to an activity when the
                // click happens.
                fragment.startActivity(new Intent(
                        fragment.requireActivity(),
                        EditProfileActivity.class
                ));
                return;
            }
            default:
                int i3 = LoginActivity.LOGIN_STATE;
                com.norviro.norviro.ui.login.LoginActivity loginActivity =
                        (com.norviro.norviro.ui.login.LoginActivity) target;
                loginActivity.startActivityForResult(
                        loginActivity.googleSignInClient.getSignInIntent(),
                        9002
                );
        }
    }

    public c_2(Object obj, int obj2) {
        this.kind = obj2;
        this.target = obj;
    }
}
