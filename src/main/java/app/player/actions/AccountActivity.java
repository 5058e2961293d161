package app.player.actions;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import dagger.android.AndroidInjection;

/** A screen of the account that the graph fills with the library, the user and the settings. */
public class AccountActivity extends AppCompatActivity {
    public MediaLibrary mediaLibrary;
    public ActionListener authRepository;
    public AppComponent settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
