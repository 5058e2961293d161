/*
 * One click listener class serves several screens: type picks the action, and target is cast to
 * the screen that action needs, so a mismatched pair fails with ClassCastException on the click.
 * Types 0 to 3 close the profile editor, clear a user list's loading flag, forward a click to a
 * list item's button, or open the profile editor from settings. Every other type reads the file
 * manager dialog's config and asks the system file picker to open a file, pick a folder or create
 * a file.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.norviro.norviro.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.users.UserProfiles;

import app.listeners.MediaListFragment;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Values other than 0 to 3 all fall to the file-picker branch.
     */
    public final int type;
    public final Object target;

    public ButtonClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 3:
                ((UserProfiles) this.target).viewModel.loading.setValue(Boolean.FALSE);
                return;
            case 0:
                EditProfileActivity contextCompatWrapper = (EditProfileActivity) this.target;
                contextCompatWrapper.finish();
                return;
            case 1:
                ((MediaListFragment.ListItemActions) this.target).binding.button.performClick();
                return;
            case 2:
                Context activity = (SettingsActivity) this.target;
                activity.startActivity(new Intent(activity, EditProfileActivity.class));
                return;
            default:
                FileManagerDialog dialog = (FileManagerDialog) this.target;
                FileManagerConfig config = dialog.controller.config;
                String mimeType = config.mimeType;
                Intent intent = null;
                // Each mode has its own request code (open 2, folder 3, create 1), so the returned
                // result can be told apart by mode.
                int requestCode = 2;
                switch (config.mode) {
                    case 0:
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        // A null mime type lets the picker offer any file type.
                        if (mimeType == null) {
                            mimeType = "*/*";
                        }
                        intent.setType(mimeType);
                        break;
                    case 1:
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        requestCode = 3;
                        break;
                    case 2:
                        // Creation is offered only when the dialog reports isWritable. Otherwise,
                        // and for any other mode, the intent stays null and the click does
                        // nothing.
                        if (dialog.isWritable()) {
                            intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            if (mimeType == null) {
                                mimeType = "application/octet-stream";
                            }
                            intent.setType(mimeType);
                            // The file name typed in the dialog becomes the picker's suggested
                            // title.
                            intent.putExtra("android.intent.extra.TITLE", dialog.binding.fileName.getText()
                                    .toString());
                            requestCode = 1;
                        }
                        break;
                }
                if (intent != null) {
                    // Read, write and persistable grants are requested together so the chosen URI
                    // can be used beyond this one result.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    try {
                        dialog.startActivityForResult(intent, requestCode);
                    } catch (ActivityNotFoundException e) {

                        Snackbar.make(dialog.binding.snackbarAnchor,
                                R.string.system_file_manager_not_found,
                                Snackbar.LENGTH_SHORT).show();
                    }
                }
        }
    }
}
