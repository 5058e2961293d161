/*
 * Shows the registration-success screen. It uses the same injection, window, toolbar and
 * background-image setup as the sign-up screen and wires its single action button to an
 * ActionClickListener. Toolbar home closes the activity, and any other menu item shows its title
 * in a toast.
 */
package com.norviro.norviro.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.handlers.ActionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norviro.norviro.R;

import dagger.android.AndroidInjection;

import app.databinding.RegistrationSuccessBinding;

import app.ui2.AppUtils;

import imaging.ImageOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.managers.AppComponent;

public class RegistrationSucess extends AppCompatActivity {
    public static final int DEFAULT_INDEX =0;
    public AppComponent appComponent;
    public RegistrationSuccessBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so appComponent is set before the background load
        // reads its settings.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (RegistrationSuccessBinding) DataBindingUtil.setContentView(this, com.norviro.norviro.R.layout.registration_sucess);
       AppUtils.configureWindow(this, true, 0);
        AppUtils.adjustWindow(this);
        AppUtils.setupToolbar(this, this.binding.toolbar);
        binding.actionButton.setOnClickListener(new ActionClickListener(this, 0));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext()).asDrawable().load(appComponent.getSettings().getBackgroundImage()).centerCrop()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).apply(ImageOptions.create()).dontAnimate()).into(this.binding.backgroundImage);


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button; finishing returns to the previous
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Both branches fall through to the superclass, so its return value is always used.
        return super.onOptionsItemSelected(item);
    }
}
