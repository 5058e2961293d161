/*
 * Handles two kinds of click. Kind 0 opens the login screen from RegisterActivity; any other value
 * opens playback settings on the player and hides its options menu. activity must be the type that
 * the chosen branch casts to.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.register.RegisterActivity;

public final class ActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final FragmentActivity activity;

    public ActivityClickListener(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RegisterActivity registerActivity = (RegisterActivity) this.activity;
                Intent intent = new Intent(registerActivity, LoginActivity.class);
                // The register screen is not finished, so back returns to it.
                registerActivity.startActivity(intent);
                return;
            default:
                ((EasyPlexMainPlayer) this.activity).openPlaybackSettings();
                ((EasyPlexMainPlayer) this.activity).optionsMenu.hide();
                return;
        }
    }
}
