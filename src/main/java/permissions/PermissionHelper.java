package permissions;

import android.Manifest;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for the permission to post notifications (settings' push notification entry) and tells the
 * listener how it went. Registered in the activity's onCreate. A refusal counts as permanent when
 * the system would give no rationale before the request nor after it, that is when it no longer
 * asks the user.
 */
public final class PermissionHelper {

    /** Told whether a rationale is due, and of each request's result. */
    public interface Listener {
        void onShouldShowRationale(boolean shouldShowRationale);

        void onPermissionResult(boolean isGranted, boolean isPermanentlyDenied);
    }

    public static final String PERMISSION = Manifest.permission.POST_NOTIFICATIONS;

    public final ComponentActivity activity;
    public final Listener listener;
    private final ActivityResultLauncher<String> launcher;
    private boolean noRationaleBefore;

    public PermissionHelper(ComponentActivity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted ->
                listener.onPermissionResult(granted, !granted && noRationaleBefore
                        && !activity.shouldShowRequestPermissionRationale(PERMISSION)));
    }

    /**
     * Requests the permission; noRationale says that the system gave no rationale before this
     * request (a first request, or one the system no longer shows).
     */
    public void requestPermission(boolean noRationale) {
        noRationaleBefore = noRationale;
        launcher.launch(PERMISSION);
    }
}
