/*
 * Handles clicks for logout-related UI. Actions 0 and 1 dismiss a Dialog. Any other action signs
 * the user out from a HomeFragment, clears local account state and restarts at SplashActivity. The
 * target field is typed as View.OnCreateContextMenuListener because both Dialog and Fragment
 * implement it, so one field can hold either, and the action decides the cast.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.datastore.preferences.protobuf.l0_2;

import app.home.HomeFragment;
import app.home.SignOutObserver;

import com.facebook.login.LoginManager;
import com.norviro.norviro.ui.splash.SplashActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * {@code DialogLogoutListener} handles onClick of the views contained in the dialogs.
 */
public final class DialogLogoutListener implements View.OnClickListener {

    public final int action;
    public final View.OnCreateContextMenuListener target;

    public DialogLogoutListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;

    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ((Dialog) target).dismiss();
                break;

            case 1:
                ((Dialog) target).dismiss();
                break;

            default:
                HomeFragment home = (HomeFragment) target;
                // The sign-out and the logout request run asynchronously, and the local clearing
                // below does not wait for either to finish.
                home.signInClient.signOut().addOnCompleteListener(
                        home.requireActivity(), new l0_2()
                );

                home.homeRepository.api.logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignOutObserver());

                LoginManager.getInstance().logOut();
                home.userProvider.clear();
                home.adProvider.clear();

                // Clear profile data
                SharedPreferences.Editor editor = home.prefsEditor;
                // Each remove() is committed on its own and synchronously, so all three profile
                // keys are gone before the activity restarts.
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();

                home.settingsProvider.clear();
                home.adProvider.clear();
                home.moviesListViewModel.clearData();
                home.moviesListViewModel.clearCache();
                // SplashActivity is started before the current activity finishes, so the user
                // lands there and the home screen is removed from the back stack.
                Intent intent = new Intent(home.requireActivity(), SplashActivity.class);
                home.startActivity(intent);
                home.requireActivity().finish();
                break;
        }
    }
}
