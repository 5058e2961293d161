/*
 * Shows a dialog with a file-name field prefilled from the AddInitParams given to newInstance, and
 * on OK turns those parameters into a DownloadManager request. The parameters travel in the
 * fragment arguments, which the framework restores when it recreates the dialog; onCreateDialog
 * reads them back, and the static enqueue needs only a context and the values, so it holds no
 * reference to the fragment.
 */
package app.adddownload;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.downloadmanager.ui.adddownload.AddInitParams;

/**
 * Asks for the file name of a new download and, once confirmed, hands it to the system's download
 * manager with the link's user agent and referer. Without a folder in the parameters the file goes
 * to the public Downloads folder; "unmetered only" keeps it off mobile data.
 */
public class AddDownloadDialog extends DialogFragment {
    private static final String TAG_INIT_PARAMS = "init_params";

    /**
     * Create the dialog through this method rather than the constructor: onCreateDialog reads its
     * parameters only from this arguments bundle.
     */
    public static AddDownloadDialog newInstance(@NonNull AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable(TAG_INIT_PARAMS, initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, which happens when the dialog was
        // built without newInstance.
        AddInitParams params = requireArguments().getParcelable(TAG_INIT_PARAMS);
        EditText fileName = new EditText(requireContext());
        fileName.setText(params.fileName);
        // The field's text is read when OK is clicked, so the user's edits are what enqueue
        // receives.
        return new AlertDialog.Builder(requireContext())
                .setTitle(params.title)
                .setView(fileName)
                .setPositiveButton(R.string.ok, (dialog, which) -> enqueue(requireContext(), params, fileName.getText().toString()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }

    private static void enqueue(Context context, AddInitParams params, String name) {
        // A null or empty url ends here with a toast, before any Uri parsing or request building.
        if (TextUtils.isEmpty(params.url)) {
            Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        String segment = Uri.parse(params.url).getLastPathSegment();
        // The name is taken in this order: the typed name, then the url's last path segment, then
        // URLUtil's guess. Each backslash, slash, colon, star, question mark, quote, angle bracket
        // or pipe then becomes an underscore, e.g. "a/b:c.mp4" turns into "a_b_c.mp4".
        String file = (!TextUtils.isEmpty(name) ? name : !TextUtils.isEmpty(segment) ? segment : URLUtil.guessFileName(params.url, null, null))
                .replaceAll("[\\\\/:*?\"<>|]", "_");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(params.url))
                .setTitle(params.title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Only a folder with the file scheme becomes the destination; a null folder or any other
        // scheme falls back to the public Downloads folder.
        if (params.dirPath != null && "file".equals(params.dirPath.getScheme())) {
            request.setDestinationUri(Uri.withAppendedPath(params.dirPath, file));
        } else {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file);
        }
        if (!TextUtils.isEmpty(params.userAgent)) {
            request.addRequestHeader("User-Agent", params.userAgent);
        }
        if (!TextUtils.isEmpty(params.referer)) {
            request.addRequestHeader("Referer", params.referer);
        }
        // Boolean.TRUE.equals reads a null flag as false, so the download may then use any
        // network.
        if (Boolean.TRUE.equals(params.unmeteredOnly)) {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        }
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The toast reports only that the request was queued; the system notification set above
        // shows progress and completion.
        Toast.makeText(context, R.string.download_running, Toast.LENGTH_SHORT).show();
    }
}
