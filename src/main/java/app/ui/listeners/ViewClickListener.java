/*
 * Click listener shared by several screens: type picks the action and target is cast to the screen
 * it needs. Type 0 validates the profile form and sends either a name-and-email update or one with
 * a bcrypt-hashed password. Each request's LiveData is observed by ProfileUpdateObserver or
 * ProfileNameObserver with type 0. Other types go back from the streaming details screen, toggle a
 * link row's expandable section, run a user search, dismiss or forward to other views, or open
 * BaseActivity from the devices screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.appodeal.ads.e5_2;
import com.inmobi.media.g9_2;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.devices.UserDevicesManagement;
import com.norviro.norviro.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import com.norviro.norviro.ui.users.UserProfiles;

import app.media.viewmodel.LoginCallback;
import app.media.viewmodel.SignupCallback;
import app.media.viewmodel.MediaListViewModel;
import app.databinding.LinkHolder;
import app.search.SearchCallback;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;

import net.cachapa.expandablelayout.ExpandableLayout;

import y6.r_2;
import at.favre.lib.bytes.Bytes;
import at.favre.lib.crypto.bcrypt.BCrypt;
import at.favre.lib.crypto.bcrypt.LongPasswordStrategies;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values not named by a case fall to the default branch, which opens BaseActivity.
     */
    public final int type;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {


        switch (this.type) {
            case 3: {
                ((StreamingetailsActivity) this.target).onBackPressed();
                ((StreamingetailsActivity) this.target).overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            }
            case 2: {
                e5_2.a((e5_2) this.target, view);
                return;
            }
            case 1: {
                ((androidx.mediarouter.app.b_2) this.target).dismiss();
                return;
            }
            case 5: {
                LinkHolder adapter = (LinkHolder) this.target;
                ExpandableLayout expandableLayout = adapter.expandableLayout;
                // A g value of 2 or 3 takes the a(false) branch, and every other value takes
                // a(true).
                int i = expandableLayout.g;
                if (i == 2 || i == 3) {
                    expandableLayout.a(false);
                } else {
                    expandableLayout.a(true);
                }
                ExpansionHeader expansionHeader = adapter.expansionHeader;
                // The header flips its own expanded flag with animation, separately from the
                // layout's g value.
                expansionHeader.setExpanded(!expansionHeader.expanded, true);
                return;
            }
            case 0: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                EditText editText = activity.binding.nameLayout.getEditText();
                Objects.requireNonNull(editText);
                String fullname = editText.getText().toString();
                EditText editText2 = activity.binding.emailLayout.getEditText();
                Objects.requireNonNull(editText2);
                String email = editText2.getText().toString();
                String password = activity.binding.passwordLayout.getEditText().getText().toString();
                // Errors from the previous attempt are cleared before validation, so only the
                // current problems show.
                activity.binding.nameLayout.setError(null);
                activity.binding.emailLayout.setError(null);
                activity.binding.passwordLayout.setError(null);
                // When validation fails, the click does nothing further.
                if (activity.validator.validate()) {
                    r_2.a(activity.binding.submitButton, null);
                    // The form stays hidden until an observer restores it on failure or the
                    // activity finishes on success.
                    activity.binding.formView.setVisibility(View.GONE);
                    activity.binding.progressView.setVisibility(View.VISIBLE);
                    // An empty password field means the password is left unchanged, and only the
                    // name and email are sent.
                    if (password.isEmpty()) {
                        MediaListViewModel mediaListViewModel = activity.profileViewModel.mediaListViewModel;
                        // A fresh LiveData is made for each click and observed against the
                        // activity's lifecycle.
                        MutableLiveData stringLiveData = new MutableLiveData<>();
                        mediaListViewModel.repository.updateProfile(fullname, email)
                                .enqueue(new LoginCallback(stringLiveData));
                        stringLiveData.observe(activity, new ProfileUpdateObserver(activity, 0));
                        return;
                    }
                    // Hash the new password with a random 16-byte salt before sending it
                    BCrypt.Version bVar = BCrypt.Version.VERSION_2A;
                    SecureRandom secureRandom = new SecureRandom();
                    Objects.requireNonNull(bVar);
                    // The strict strategy rejects passwords longer than the version's limit
                    // instead of silently truncating them.
                    BCrypt.Hasher aVar = BCrypt.with(bVar, secureRandom, LongPasswordStrategies.strict(bVar));
                    char[] toCharArray = password.toCharArray();
                    if (toCharArray == null) {
                        throw new IllegalArgumentException("provided password must not be null");
                    }
                    byte[] bArr = null;
                    byte[] hash;
                    try {
                        bArr = Bytes.from(toCharArray).array();
                        Random random = secureRandom;
                        byte[] salt = new byte[16];
                        random.nextBytes(salt);
                        // Cost 12 means 2^12 key-expansion rounds, with a new 16-byte salt drawn
                        // from SecureRandom on each save.
                        hash = aVar.hash(12, Bytes.wrap(salt).array(), bArr);
                    } finally {
                        // The finally block wipes the password's byte copy even if hashing throws.
                        Bytes.wrap(bArr).mutable().secureWipe();
                    }
                    Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                    // The bcrypt output is a 60-character ASCII string such as "$2a$12$…", so
                    // decoding it as UTF-8 gives the text unchanged.
                    String str = new String(hash, charset);
                    MediaListViewModel mediaListViewModel = activity.profileViewModel.mediaListViewModel;
                    MutableLiveData stringLiveData = new MutableLiveData<>();
                    mediaListViewModel.repository.updateProfileWithPassword(fullname, email, str)
                            .enqueue(new SignupCallback(stringLiveData));
                    stringLiveData.observe(activity, new ProfileNameObserver(activity, 0));
                }
                return;
            }
            case 4: {
                // The search text goes to the repository; the request runs on a new thread, and
                // SearchCallback gets the result on the main thread.
                UserProfiles userProfiles = (UserProfiles) this.target;

                MediaListViewModel mediaListViewModel = userProfiles.repository;

                EditText editText = userProfiles.binding.searchLayout.getEditText();
                Objects.requireNonNull(editText);
                mediaListViewModel.repository.search(editText.getText().toString())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SearchCallback(userProfiles));

                return;
            }
            case 6: {
                g9_2 searchCast = (g9_2) this.target;
                g9_2.a(searchCast, view);
                return;
            }
            default: {
                // Every type not handled above, not only 7, reaches this branch and needs a
                // UserDevicesManagement target.
                Context activity2 = (UserDevicesManagement) this.target;
                activity2.startActivity(new Intent(activity2, BaseActivity.class));
            }
        }
    }
}
