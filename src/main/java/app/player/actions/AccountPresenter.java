package app.player.actions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * An account fragment that the graph fills with the library, the user and the settings; its
 * requests are kept in disposables and end with it.
 */
public class AccountPresenter extends Fragment {
    public MediaLibrary mediaLibrary;
    public ActionListener authRepository;
    public AppComponent settingsManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
