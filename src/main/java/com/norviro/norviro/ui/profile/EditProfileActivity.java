/*
 * Fills a profile form from the stored user and checks its name, email and password fields with
 * AwesomeValidation. Its back, avatar and submit buttons go to shared listeners created with kind
 * 0. When a picked image comes back, onActivityResult uploads it as multipart form data along with
 * the user's name and id. The call runs on the IO scheduler, and its result comes back on the main
 * thread. The new user is saved, and the outcome goes into a LiveData that ProfileObserver watches
 * for this activity's lifetime.
 */
package com.norviro.norviro.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.viewmodels.UserViewModel;

import java.io.File;

import javax.inject.Inject;

import app.databinding.ActivityEditProfileBinding;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.network.RequestResult;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.ClickListener;
import app.ui.listeners.ProfileObserver;
import app.ui.listeners.ViewClickListener;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits the logged-in user's name, email, password and avatar. The form starts with the stored
 * details; saving sends them to the backend (a password only when one is typed) and goes back to
 * the settings screen once the server has taken them.
 */
public class EditProfileActivity extends AppCompatActivity {
    /** Empty (keep the password) or the sign-up screen's password characters. */
    public static final String PASSWORD_PATTERN = "|[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppComponent settings;
    @Inject
    public ActionListener actionListener;

    public ActivityEditProfileBinding binding;
    public UserViewModel profileViewModel;
    public AwesomeValidation validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because the ViewModelProvider call below reads the injected
        // viewModelFactory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity, so the same UserViewModel is returned across configuration
        // changes.
        profileViewModel = new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class);

        UserAuthInfo user = actionListener.getUser();
        binding.nameLayout.getEditText().setText(user.getName());
        binding.emailLayout.getEditText().setText(user.getEmail());

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // This needs at least one non-blank character, so "  Ann" passes while an empty field or
        // one holding only spaces fails.
        validator.addValidation(this, R.id.nameLayout, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validator.addValidation(this, R.id.emailLayout, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The pattern's empty first alternative lets a blank password field pass, so leaving it
        // empty is valid.
        validator.addValidation(this, R.id.passwordLayout, PASSWORD_PATTERN, R.string.err_password);

        // Each shared listener gets this activity and kind 0, which selects its body.
        binding.backButton.setOnClickListener(new ButtonClickListener(this, 0));
        binding.avatarButton.setOnClickListener(new ClickListener(this, 0));
        binding.submitButton.setOnClickListener(new ViewClickListener(this, 0));
    }

    /** The picked and cropped avatar: uploaded, and the result shown by ProfileObserver. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, ends here without any upload.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        File file = new File(uri.getPath());
        MediaType multipart = MediaType.parse("multipart/form-data");
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(file, MediaType.parse("image/*")));
        UserAuthInfo user = actionListener.getUser();
        // String.valueOf turns a null name or id into the text "null" rather than failing.
        RequestBody name = RequestBody.create(String.valueOf(user.getName()), multipart);
        RequestBody userId = RequestBody.create(String.valueOf(user.getId()), multipart);
        // A new LiveData is made for each upload and observed with this activity as owner, so the
        // observer is dropped when the activity is destroyed.
        MutableLiveData<RequestResult<UserAuthInfo>> result = new MutableLiveData<>();
        result.observe(this, new ProfileObserver(this, 0));
        // The network work runs on IO and the callbacks run on the main thread, which
        // LiveData.setValue requires.
        profileViewModel.mediaListViewModel.repository.uploadProfileImage(image, name, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // The returned user is saved before success is posted.
                    actionListener.saveUser(info);
                    result.setValue(RequestResult.success(info));
                }, error -> result.setValue(RequestResult.error(null)));
    }
}
