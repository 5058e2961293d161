/*
 * Holds one deferred action as a target object and an argument, and runs it through whichever
 * callback interface the caller registers it under. The kind field only chooses a branch inside
 * accept. run, onPreferenceClick, invoke and e each cast target and argument to fixed types, so
 * the constructor arguments must match the interface the instance is used through. The uses are
 * deleting a favorite anime, handling info-loading and bookmark-save errors, opening the
 * notification ringtone picker, and passing an event time and name to analytics listeners.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.preference.Preference;

import base.ResultDialog;
import bookmarks.BookmarkEditor;
import callbacks.SentryEventHandler;
import info.InfoListener;
import info.InfoLoader;
import app.preferences.AppPreferences;
import app.media.viewmodel.MediaSearcher;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.norviro.norviro.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;

import io.sentry.b2_2;

import java.util.UUID;
import timber.log.Timber;
import io.reactivex.rxjava3.functions.Action;

public final class DeferredActionTask implements Action, b2_2, ListenerSet.Event, io.reactivex.rxjava3.functions.Consumer, Preference.OnPreferenceClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Sets kind to 1 and keeps the event time and event name. The two timing values are accepted
     * but not stored, so invoke sees only target and argument.
     */
    public DeferredActionTask(final @NonNull AnalyticsListener.EventTime eventTime, final String eventName, long networkTimeMs, long totalLoadTimeMs) {
        kind=1;
        this.target = eventTime;
        this.argument = eventName;
    }
    public DeferredActionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * b2_2
     */
    @Override
    public void e(io.sentry.h0_2 scope) {
        // argument must be an io.sentry.n0_2, or the cast fails. It is wrapped with the scope in a
        // new SentryEventHandler of kind 1.
        scope.p(new SentryEventHandler(1, (io.sentry.n0_2) argument, scope));
    }

    @Override
    public void accept(Object value) {
        // value is always cast to Throwable, so accept only fits error consumers. Every kind other
        // than 3 takes the info-loader path.
        Object argument_ = (Object) argument;
        Throwable error = (Throwable) value;
        switch (this.kind) {
            default: {
                InfoLoader infoLoader = (InfoLoader) target;
                UUID id = (UUID) argument_;
                Log.e("b", "Getting info " + id + " error: " + Log.getStackTraceString(error));
                // Listeners hear of the failure only once no info task is still active. A failure
                // while other tasks run is only logged.
                if (infoLoader.activeTasks.isEmpty()) {
                    for (InfoListener listener : infoLoader.listeners) {
                        // Null entries in the listener list are skipped rather than dereferenced.
                        if (listener == null) continue;
                        listener.onFailed();
                    }
                }
                break;
            }
            case 3: {
                BookmarkEditor bookmarkEditor = (BookmarkEditor) target;
                Intent intent = new Intent();
                BrowserBookmark browserBookmark = (BrowserBookmark) argument_;
                Log.e("k", Log.getStackTraceString(error));
                // The dialog result is OK even here. The failure is signalled by the intent
                // action, which carries the bookmark whose changes failed to apply.
                ResultDialog.Result result = ResultDialog.Result.OK;
                intent.setAction("result_action_apply_changes_failed");
                intent.putExtra("bookmark", browserBookmark);
                bookmarkEditor.finishWithResult(intent, result);
                break;
            }

        }

    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // target must be the appearance settings fragment and argument the app preferences. Type 2
        // is RingtoneManager's notification type, and the picker lists both the default and the
        // silent entry.
        AppearanceSettingsFragment fragment = (AppearanceSettingsFragment) target;
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        Uri defNotificationUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", defNotificationUri);
        AppPreferences prefs = (AppPreferences) argument;
        String key = prefs.context.getString(R.string.pref_key_notify_sound);
        String defaultValRingtoneUri = AppPreferences.Defaults.notifySound;
        String value = prefs.preferences.getString(key, defaultValRingtoneUri);
        // This picks the preselected sound. An empty stored string preselects silence through a
        // null URI, and a non-empty one is parsed as a URI. A null result falls back to the system
        // default notification sound.
        if(value != null) {
            boolean r = value.length() == 0;
            if (r) {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable)null);
            } else {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(value));
            }
        } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", defNotificationUri);
        }

        // Returning true marks the click as handled.
        fragment.ringtoneLauncher.launch(intent, null);
        return true;
    }

    @Override
    public void run() {
        // DialogActionClickListener2 runs this through CompletableFromAction on the io scheduler,
        // so the database delete happens off the main thread. target is the favorites view holder
        // and argument the anime.
        FavoritesAdapter.FavoriteViewHolder viewHolder = (FavoritesAdapter.FavoriteViewHolder)target;
        MediaSearcher mediaSearcher = viewHolder.adapter.viewModel;
        Animes animes = (Animes) argument;
        Object[] args = new Object[]{animes.getName()};
        Timber.e("Removing %s to database", args);
        mediaSearcher.connectivity.delete(animes);
    }

    @Override
    public void invoke(Object p1) {
        AnalyticsListener listener = (AnalyticsListener)p1;
        // ListenerSet calls this once for each registered analytics listener, passing the stored
        // event time and event name.
        listener.Z((AnalyticsListener.EventTime)target, (String) argument);
    }
}
