/*
 * Builds the sign-up screen. It injects dependencies, binds the layout, and adjusts the window and
 * toolbar. It then registers validation rules for the name, email and password fields, loads the
 * configured background image with Glide, and attaches click listeners to the sign-up button and
 * the login link. The Glide memory cache is cleared when the activity is destroyed.
 */
package com.norviro.norviro.ui.register;

import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norviro.norviro.R;
import com.norviro.norviro.di.Injectable;

import dagger.android.AndroidInjection;

import app.media.viewmodel.MediaListViewModel;

import app.databinding.ActivityRegisterBinding;

import app.ui2.AppUtils;

import app.handlers.ActivityClickListener;
import app.handlers.MultiActionClickListener;

import imaging.ImageOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.managers.AppComponent;
import app.managers.RegisterViewModel2;

public class RegisterActivity extends AppCompatActivity implements Injectable {
    public static final int DEFAULT_INDEX =0;
    public RegisterViewModel2 registerViewModel;
    public ActivityRegisterBinding binding;
   public MediaListViewModel mediaListViewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public AppComponent appComponent;
   public AwesomeValidation validation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that appComponent is already set when the
        // background load below reads its settings.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.binding = (ActivityRegisterBinding) DataBindingUtil.setContentView(this, com.norviro.norviro.R.layout.activity_signup);
        AppUtils.configureWindow(this, true, 0);
        AppUtils.adjustWindow(this);
    this.validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name must contain at least one non-whitespace character, so "   " fails while " Ann"
        // passes.
        this.validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        // Uses the platform's standard email address pattern.
        this.validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The password needs at least one character from this set of ASCII letters, digits, listed
        // punctuation and whitespace. An empty entry, or one made only of characters outside the
        // set such as accented letters, is rejected.
        this.validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);





     AppUtils.setupToolbar(this, this.binding.toolbar);
     ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext()).asDrawable().load(appComponent.getSettings().getBackgroundImage()).centerCrop()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).apply(ImageOptions.create()).dontAnimate()).into(this.binding.backgroundImage);
     binding.signupButton.setOnClickListener(new MultiActionClickListener(this, 0));

 binding.loginLink.setOnClickListener(new ActivityClickListener(this, 0));

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees Glide's in-memory bitmaps, including the background image, once the screen is
        // gone.
        Glide.get(this).clearMemory();
    }
}
