/*
 * View binding for the devices screen: inflate inflates activity_devices with no parent, and the
 * private constructor looks up the home button, progress bar, empty-state text and device list
 * once each, keeping them in final fields for the activity to use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norviro.norviro.R;

/** Binding for activity_devices.xml: the list of the account's devices. */
public final class ActivityDevicesBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Button homeButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView devicesList;

    private ActivityDevicesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.homeButton = rootView.findViewById(R.id.homeButton);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.emptyText = rootView.findViewById(R.id.emptyText);
        this.devicesList = rootView.findViewById(R.id.devicesList);
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the whole inflated tree, the view to pass to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes in the XML are not applied until the
        // view is attached.
        return new ActivityDevicesBinding(inflater.inflate(R.layout.activity_devices, null, false));
    }
}
