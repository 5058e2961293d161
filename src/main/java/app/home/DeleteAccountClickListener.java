/*
 * Handles the delete-account button in a dialog. An account whose role is "admin" only gets a
 * toast. Any other account triggers deleteUser on the io scheduler, and its result is delivered on
 * the main thread to SplashRedirectObserver.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.data.model.auth.UserAuthInfo;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DeleteAccountClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final UserAuthInfo  userInfo;
    public final Dialog dialog;

    public DeleteAccountClickListener(
            final HomeFragment fragment,
            final UserAuthInfo userInfo,
            final Dialog dialog
    ) {
        this.fragment = fragment;
        this.userInfo = userInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The comparison is exact and case-sensitive, and getRole() must not be null or this call
        // throws.
        if (userInfo.getRole().equals("admin")) {
            Toast.makeText(fragment.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
        } else {
            fragment.authRepository.repository.deleteUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SplashRedirectObserver(fragment));
            // The dialog closes as soon as the request is subscribed, without waiting for the
            // result. In the admin branch it stays open.
            dialog.dismiss();
        }
    }
}
