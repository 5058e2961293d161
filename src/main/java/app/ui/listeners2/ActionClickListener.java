/*
 * Dispatches a click to one of four actions chosen by kind, casting the untyped owner and data to
 * the types that action needs. Kind 0 starts the in-app update from the splash screen or opens an
 * update link. Kind 1 opens settings and closes a dialog. Kind 2 fetches a user off the main
 * thread and hands the result to an observer on the main thread. Any other kind opens series
 * details for a media item. Callers must pair kind with a matching owner and data, or the casts
 * throw ClassCastException.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.l1_2;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.SplashActivity;
import com.norviro.norviro.ui.users.UserUpdateObserver;
import com.norviro.norviro.ui.users.UserListeners;

import app.databinding.DialogUpdateAlertBinding;

import app.ui.dialog.PlayerMoviesAdapter2;

import app.media.viewmodel.MediaListViewModel;

import java.io.File;

import com.norviro.norviro.data.model.auth.User;

import qa.b0_2;
import qa.d_2;

import app.playback.MediaAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    public final Object owner;
    public final Object data;

    public ActionClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SplashActivity owner = (SplashActivity) this.owner;
                DialogUpdateAlertBinding data = (DialogUpdateAlertBinding) this.data;

                // With in-app update set to 1, the APK is downloaded into the directory saved
                // under "cache", or into the public Downloads folder when that key is absent.
                // Progress is reported to the dialog through DownloadProgressListener. Otherwise
                // the configured update URL is opened with a VIEW intent, or the string resource
                // is opened when that URL is null or empty.
                if (owner.settingsProvider.getSettings().getInAppUpdate() == 1) {
                    // Whitespace is stripped only from the version, so app name "App" with version
                    // "5 1" gives "App51.apk".
                    String fileName = owner.settingsProvider.getSettings().getAppName() + owner.settingsProvider.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";

                    b0_2 builder = d_2.d(owner);
                    builder.b(new File(owner.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName));
                    builder.a.I = true;
                    builder.a.c = false;
                    builder.a.B = new l1_2();
                    builder.a.i = owner.settingsProvider.getSettings().getUpdateUrl();
                    DownloadProgressListener listener = new DownloadProgressListener(owner, data);
                    builder.a(listener);
                } else if (owner.settingsProvider.getSettings().getUpdateUrl() != null && !owner.settingsProvider.getSettings().getUpdateUrl().isEmpty()) {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.settingsProvider.getSettings().getUpdateUrl())));
                } else {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                }
                return;
            }
            case 1: {
                PlayerMoviesAdapter2.MovieViewHolder owner = (PlayerMoviesAdapter2.MovieViewHolder) this.owner;
                Dialog data = (Dialog) this.data;
                owner.outer.context.startActivity(new Intent(owner.outer.context, SettingsActivity.class));
                // The dialog is dismissed after the settings screen is launched, not before.
                data.dismiss();
                return;
            }
            case 2: {
                UserListeners.ViewHolder owner = (UserListeners.ViewHolder) this.owner;
                User data = (User) this.data;
                MediaListViewModel viewModel = owner.outer.repository;

                String userId = String.valueOf(data.getId());
                // subscribeOn moves the fetch to a new thread, and observeOn returns the results
                // to the main thread so UserUpdateObserver can update views.
                viewModel.repository.fetchUser(userId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UserUpdateObserver(owner));
                return;
            }
            default: {
                MediaAdapter owner = (MediaAdapter) this.owner;
                Media data = (Media) this.data;
                Intent intent = new Intent(owner.context, SerieDetailsActivity.class);
                // The media item travels as the "movie" extra, so Media must be Parcelable or
                // Serializable for this putExtra overload to compile.
                intent.putExtra("movie", data);
                owner.context.startActivity(intent);
            }
        }
    }
}
