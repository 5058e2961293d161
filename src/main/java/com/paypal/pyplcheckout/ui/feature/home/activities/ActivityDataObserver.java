/*
 * Dispatches LiveData values to six screens by the kind given at construction. Kind 0 hands a
 * Boolean to PYPLHomeActivity.I, 1 reacts to a payment RequestResult and 2 seeks the player to a
 * saved resume point. Kind 3 feeds a paged cast list, 4 fills a genre spinner, and any other kind
 * reacts to a password-reset RequestResult. The stored target is cast per kind, so the object
 * given to the constructor must match what that kind expects.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.Observer;

import app.ui.browse.GenreSelectedListener;
import app.ui.browse.GenresListFragment;

import app.ui.callbacks.CloseClickListener;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.casts.CastDetailsActivity;
import com.norviro.norviro.ui.login.PasswordForget;
import com.norviro.norviro.ui.payment.PaymentStripe;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.bundle.BundleAdapter;
import clicklisteners.ClickHandler;
import app.network.RequestResult;
import androidx.paging.PagedList;
import app.playerconfig.PlayerConfig;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;

public final class ActivityDataObserver implements Observer {
    /**
     * 0 to 4 select explicit branches. Any other value runs the password-reset branch.
     */
    public final int kind;
    public final Object target;

    public ActivityDataObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                PYPLHomeActivity.I((PYPLHomeActivity) this.target, booleanValue);
                return;
            case 1:
                RequestResult requestResult = (RequestResult) obj;
                int i2 = PaymentStripe.initMarker;
                PaymentStripe paymentStripe = (PaymentStripe) this.target;
                paymentStripe.getClass();
                // Only SUCCESS opens the success dialog. Any other status brings the form back,
                // hides the spinner and shows the payment error.
                if (requestResult.status == RequestResult.RequestStatus.SUCCESS) {
                    // 8 is View.GONE. Both the form and the progress bar are hidden before the
                    // modal dialog appears.
                    paymentStripe.getBinding().contentLayout.setVisibility(8);
                    paymentStripe.getBinding().progressBar.setVisibility(8);
                    Dialog dialog = new Dialog(paymentStripe);
                    // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so back presses and outside taps leave it open; only the
                    // start-watching button's ClickHandler acts on it.
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // background shows.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    if (dialog.getWindow() != null) {
                        // The params are filled from the dialog by
                        // BundleAdapter.copyWindowAttributes, then set to WRAP_CONTENT (-2) in
                        // both directions.
                        BundleAdapter.copyWindowAttributes(dialog, layoutParams);
                        layoutParams.width = -2;
                        layoutParams.height = -2;
                    }
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickHandler(paymentStripe, 0));
                    dialog.show();
                    if (dialog.getWindow() != null) {
                        // The sized params are applied only after show(). With a null window they
                        // are never applied.
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                    return;
                }
                // 0 is View.VISIBLE. The form returns so the user can try again.
                paymentStripe.getBinding().contentLayout.setVisibility(0);
                paymentStripe.getBinding().progressBar.setVisibility(8);
                DialogHelper.showPaymentError(paymentStripe);
                return;
            case 2:
                Resume resume = (Resume) obj;
                int i3 = EasyPlexMainPlayer.initMarker;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                easyPlexMainPlayer.getClass();
                if (resume != null) {
                    // A saved position is used only when its media id equals the current episode
                    // id and its device id equals this device's id. Any mismatch or missing id
                    // restarts at 0.
                    if (resume.getMediaId() != null) {
                        // resume only when the saved position belongs to this episode and this device
                        if (resume.getMediaId().equals(((PlayerConfig) easyPlexMainPlayer.getMediaModel()).getEpisodeId()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            // The position is passed to seekTo as-is unless it is negative. For
                            // example, -1 seeks to 0 and 120000 seeks to 120000.
                            if (resume.getResumePosition().intValue() < 0) {
                                easyPlexMainPlayer.exoPlayer.seekTo(0L);
                                return;
                            } else {
                                easyPlexMainPlayer.exoPlayer.seekTo((long) resume.getResumePosition().intValue());
                                return;
                            }
                        } else {
                            easyPlexMainPlayer.exoPlayer.seekTo(0L);
                            return;
                        }
                    } else {
                        easyPlexMainPlayer.exoPlayer.seekTo(0L);
                        return;
                    }
                } else {
                    // A null Resume leaves the player where it is, unlike a Resume with a null
                    // media id, which rewinds to 0.
                    return;
                }
            case 3:
                PagedList castDetailsModel = (PagedList) obj;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                // Registers an ActivityMessageObserver of kind 1 on creditsCount, which shows the
                // count in brackets. Then it submits the list to subscriptionHandler.
                castDetailsActivity.viewModel.creditsCount.observe(castDetailsActivity, new ActivityMessageObserver(castDetailsActivity, 1));
                castDetailsActivity.subscriptionHandler.submit(castDetailsModel);
                return;
            case 4:
                GenresByID genresByID = (GenresByID) obj;
                GenresListFragment genresListFragment = (GenresListFragment) this.target;
                // The back button handler is set on every emission, whether or not genres came
                // back.
                genresListFragment.binding.backButton.setOnClickListener(new ClickHandler(genresListFragment, 3));
                // An empty list shows the empty view and leaves the spinner as it was. getGenres()
                // must not return null.
                if (!genresByID.getGenres().isEmpty()) {
                    genresListFragment.binding.emptyView.setVisibility(8);
                    genresListFragment.binding.genreSpinner.setItem(genresByID.getGenres());
                    genresListFragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(genresListFragment));
                } else {
                    genresListFragment.binding.emptyView.setVisibility(0);
                }
                return;
            default:
                RequestResult requestResult2 = (RequestResult) obj;
                int i4 = PasswordForget.initMarker;
                PasswordForget passwordForget = (PasswordForget) this.target;
                passwordForget.getClass();
                if (requestResult2.status == RequestResult.RequestStatus.SUCCESS) {
                    Dialog dialog2 = new Dialog(passwordForget);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_password_updated);
                    // Unlike the payment dialog, this one can be dismissed by back or an outside
                    // tap.
                    dialog2.setCancelable(true);
                    // Params come from p0_2.b on the dialog's window, are filled by
                    // BundleAdapter.copyWindowAttributes, and are then sized to WRAP_CONTENT
                    // before being applied after show().
                    WindowManager.LayoutParams layoutParams2 = p0_2.b(dialog2.getWindow(), 0);
                    BundleAdapter.copyWindowAttributes(dialog2, layoutParams2);
                    layoutParams2.width = -2;
                    layoutParams2.height = -2;
                    dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new com.paypal.checkout.paymentbutton.c_2(passwordForget, 5));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(passwordForget, 2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                }
                // On failure the code step stays visible so the user can retry, and DialogHelper
                // shows the error.
                passwordForget.binding.progressBar.setVisibility(8);
                passwordForget.binding.codeLayout.setVisibility(0);
                DialogHelper.showError(passwordForget);
                return;
        }
    }
}
