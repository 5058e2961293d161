package app.ui.handlers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.managers.AppComponent;
import app.managers.UserRepository;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;
import app.media.viewmodel.MediaSearcher;
import app.media.viewmodel.SettingsRepository;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment that opens links: the graph gives it the user, the searcher, the list view model,
 * the settings repository and the settings manager.
 */
public class LinkHandler extends Fragment {
    public UserRepository userRepository;
    public MediaSearcher mediaCore;
    public MediaListViewModel injectedMembers;
    public SettingsRepository settingsRepository;
    public AppComponent prefsProvider;
    /** The media library, as app.di.ItemMembersInjector fills it. */
    public MediaLibrary mediaLibrary;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
