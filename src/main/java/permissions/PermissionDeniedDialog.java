package permissions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norviro.norviro.R;

/**
 * Shown when the permission was refused for good: the system will not ask again, so the dialog
 * offers the app's system settings page, where it can still be granted.
 */
public final class PermissionDeniedDialog extends DialogFragment {

    public static PermissionDeniedDialog newInstance() {
        return new PermissionDeniedDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity(), R.style.MyAlertDialogTheme)
                .setMessage("The permission was denied. It can be granted in the app's settings.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireActivity().getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
