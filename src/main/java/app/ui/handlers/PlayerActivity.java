package app.ui.handlers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.managers.AppComponent;
import dagger.android.AndroidInjection;

/** A player screen that the graph gives only the settings manager. */
public class PlayerActivity extends AppCompatActivity {
    public AppComponent appConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
