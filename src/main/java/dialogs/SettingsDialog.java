package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.managers.AppComponent;
import choices.DialogChoice;

/**
 * The home screen's dialog helper: the home screen gives it its context, preferences and settings,
 * and the notifications observer keeps the current notifications in it.
 */
public final class SettingsDialog {
    public Context context;
    public SharedPreferences preferences;
    public AppComponent settingsProvider;
    /** The stored notifications, as the notifications observer last delivered them. */
    public List items;
    /** A copy of items made for display; cleared whenever items changes. */
    public List cachedItems;

    /** Told which button closed a dialog the helper showed. */
    public interface OnResultListener {
        void onResult(DialogChoice choice, Dialog dialog);
    }
}
