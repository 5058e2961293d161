/*
 * Applies LiveData updates to five targets picked by the constructor's kind. Kinds 0 and 1
 * delegate to static handlers on PYPLHomeActivity and PayPalUserAgreementTextView. Kind 2 loads a
 * media item's video links into the player's link list. Kind 3 ends the home screen with a message
 * and the splash screen, and any other kind passes a paged genre result to the fragment's adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.dialog.MediaListAdapter;

import app.ui.browse.GenreSelectedListener;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

import app.managers.AppComponent;

import app.home.HomeFragment;

import java.util.List;

import com.norviro.norviro.data.model.links.MediaLink;

import androidx.paging.PagedList;

import widget.StyledToast;

public final class ActivityUpdateObserver implements Observer {
    public final int kind;
    public final Object target;

    public ActivityUpdateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PYPLHomeActivity.L((PYPLHomeActivity) this.target, (CancelViewModel.State) obj);
                return;
            case 1:
                PayPalUserAgreementTextView.a((PayPalUserAgreementTextView) this.target, (UserAgreementTextState) obj);
                return;
            case 2:
                Media media = (Media) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                // Media must be non-null, since getVideos() is called on it before anything else.
                MediaListAdapter mediaListAdapter = easyPlexMainPlayer.mediaListAdapter;
                List<MediaLink> links = media.getVideos();
                EasyPlexMainPlayer playerActivity = easyPlexMainPlayer.playerActivity;
                AppComponent appComponent = easyPlexMainPlayer.appComponent;
                Context applicationContext = easyPlexMainPlayer.getApplicationContext();
                // The adapter's fields are written directly: items becomes the whole link list,
                // replacing the old one, and its dialog helper gets the player's AppComponent.
                mediaListAdapter.items = links;
                mediaListAdapter.dialogHelper = appComponent;
                mediaListAdapter.context = applicationContext;
                // Asks for every row to be rebound against the new items. activity is assigned
                // only after this call.
                mediaListAdapter.notifyDataSetChanged();
                mediaListAdapter.activity = playerActivity;
                return;
            case 3:
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                PagedList.Config pagingConfig = HomeFragment.adConfig;
                // Only API level 25 takes the StyledToast path. Every other level uses the
                // platform Toast.
                int sdkInt = Build.VERSION.SDK_INT;
                Fragment fragment = (HomeFragment) this.target;
                // API 25 gets the styled toast instead of the platform one
                if (sdkInt == 25) {
                    StyledToast styledToast = StyledToast.make(fragment.requireActivity(), "Sua assinatura terminou!");
                    styledToast.setListener(new androidx.activity.b_2());
                    styledToast.show();
                } else {
                    Toast.makeText(fragment.requireActivity(), "Sua assinatura terminou!", 0).show();
                }
                // requireActivity() throws IllegalStateException when the fragment is detached, so
                // this branch needs the fragment to be attached when the value arrives. As with
                // the settings screen, the UserAuthInfo value is not read.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
            default:
                PagedList castDetailsModel = (PagedList) obj;
                GenreSelectedListener genreSelectedListener = (GenreSelectedListener) this.target;
                // A null paged list is ignored and the adapter keeps its current pages.
                if (castDetailsModel != null) {
                    // The list reaches the adapter through the listener's fragment reference, not
                    // through the listener itself.
                    genreSelectedListener.fragment.adapter.submit(castDetailsModel);
                    return;
                } else {
                    genreSelectedListener.getClass();
                    return;
                }
        }
    }
}
