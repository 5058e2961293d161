/*
 * Holds direct references to the views of the phone sign-in screen, so callers reach the country
 * code and number fields, buttons, progress bar and status line without repeated lookups. inflate
 * builds the view tree with no parent, the private constructor looks up each view by id once, and
 * getRoot hands that tree back for display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norviro.norviro.R;

/**
 * Binding for activity_phone_auth.xml: the country code and number fields, the send and resend
 * buttons, the progress bar and the status line.
 */
public final class ActivityPhoneAuthBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final EditText countryCode;
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button resendButton;

    private ActivityPhoneAuthBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole inflated tree by id, and an id absent from the layout
        // leaves its field null.
        this.countryCode = rootView.findViewById(R.id.countryCode);
        this.phoneNumber = rootView.findViewById(R.id.phoneNumber);
        this.sendButton = rootView.findViewById(R.id.sendButton);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.statusText = rootView.findViewById(R.id.statusText);
        this.resendButton = rootView.findViewById(R.id.resendButton);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached
        // and without parent layout params.
        return new ActivityPhoneAuthBinding(inflater.inflate(R.layout.activity_phone_auth, null, false));
    }
}
