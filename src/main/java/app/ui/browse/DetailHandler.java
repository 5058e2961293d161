package app.ui.browse;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.media.viewmodel.SettingsRepository;
import dagger.android.support.AndroidSupportInjection;

/** A detail sheet of the browse screens, which the graph gives the settings repository. */
public class DetailHandler extends Fragment {
    public SettingsRepository settingsRepository;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
