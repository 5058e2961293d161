package callbacks;

import android.view.View;

import com.norviro.norviro.ui.settings.SettingsActivity;

import java.util.List;

/**
 * Settings' default subtitle language entry: the languages the screen loaded when it opened are
 * offered in the language dialog (the pick is saved under "subs_default_lang"). Before they have
 * arrived, the tap does nothing.
 */
public final class SubtitleLanguageClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SubtitleLanguageClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List languages = activity.settingsViewModel.languages.getValue();
        if (languages != null) {
            new SettingsActivity.LanguagePickerObserver(activity).onNext(languages);
        }
    }
}
