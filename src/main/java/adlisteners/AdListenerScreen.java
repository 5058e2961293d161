package adlisteners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.ProfileStore;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import dagger.android.support.AndroidSupportInjection;

/**
 * A screen that hosts ad listeners: the graph gives it the view models, the library, the token
 * store, the preferences, the user's actions, the settings and the profile choice.
 */
public class AdListenerScreen extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public RegisterViewModel2 act;
    public MediaLibrary mediaLibrary;
    public SharedPreferences sharedPreferences;
    public ActionListener actionListener;
    public AppComponent settings;
    public ProfileStore adController;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
