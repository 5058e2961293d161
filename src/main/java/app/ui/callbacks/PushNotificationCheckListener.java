/*
 * Stores the push notification switch state in the switch_push_notification preference. In each
 * branch it then passes a continuation to onSuccessTask on the messaging instance's i field, one
 * type when checked and another when unchecked.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.norviro.norviro.ui.settings.SettingsActivity;

public final class PushNotificationCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity settings;

    public PushNotificationCheckListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        {
            SettingsActivity activity = this.settings;

            {
                if (isChecked) {
                    // The preference is written before the messaging call, so the stored value
                    // follows the switch whatever that task later does.
                    activity.prefsEditor.putBoolean("switch_push_notification", true).apply();
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    messaging.i.onSuccessTask(new com.google.firebase.messaging.k_2());
                } else {
                    activity.prefsEditor.putBoolean("switch_push_notification", false).apply();
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    messaging.i.onSuccessTask(new com.google.firebase.messaging.m_2());
                }
            }
        }
    }
}
