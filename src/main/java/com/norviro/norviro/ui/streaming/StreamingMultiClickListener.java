/*
 * Serves four unrelated taps selected by actionType, with target, data and extra holding different
 * types in each case. A caller must pass exactly the types its code expects, or the casts fail.
 * Code 0 opens a player link. Code 1 returns a picked browser bookmark. Code 2 gates playback of
 * anime media behind premium and subscription checks. Any other code sends a subscription request
 * for the signed-in user and closes its dialog.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.CloseDialogListener;
import androidx.fragment.app.p0_2;

import adlisteners.DismissClickListener;
import adlisteners.OpenSettingsListener;
import com.norviro.norviro.ui.downloadmanager.ui.browser.BookmarkPicker;
import com.norviro.norviro.ui.downloadmanager.ui.browser.BrowserActivity;
import app.bundle.BundleAdapter;
import app.home.HomeFragment;
import app.home.PaypalRequestObserver;
import app.home.StripeRequestObserver;
import app.home.SubscriptionRequestObserver;
import app.listeners.RewardedAdClickListener2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.paging.PagedList;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

public final class StreamingMultiClickListener implements View.OnClickListener {

    public final int actionType;
    public final Object target;
    public final Object data;
    public final Object extra;

    public StreamingMultiClickListener(Object target, Object data, Object extra, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        Object target = this.target;
        Object data = this.data;
        Object extra = this.extra;
        switch (this.actionType) {
            case 0:
                StreamingetailsActivity a = ((StreamingetailsActivity) target);
                // Here data is the player link, opened with the activity's media, and extra is the
                // dialog to hide.
                AppUtils.openPlayer(a, (String) data, a.media);
                ((Dialog) extra).hide();
                return;
            case 1:
                BookmarkPicker.ItemHolder h = ((BookmarkPicker.ItemHolder) target);
                // A selected row does nothing. Otherwise, when a host is given, it must be the
                // BrowserActivity. That activity receives the bookmark in an
                // "action_open_bookmark" intent with RESULT_OK and then finishes.
                if (!h.selected) {
                    BookmarkPicker.Host host = ((BookmarkPicker.Host) data);
                    if (host != null) {
                        BrowserActivity a1 = ((BrowserActivity) host);
                        Intent i = new Intent("action_open_bookmark");
                        i.putExtra("bookmark", (BrowserBookmarkItem) extra);
                        a1.setResult(Activity.RESULT_OK, i);
                        a1.finish();
                    }
                }
                return;
            case 2:
                int layoutId = AnimeDetailsActivity.DEFAULT_ZERO;
                AnimeDetailsActivity a2 = ((AnimeDetailsActivity) target);
                a2.getClass();
                Media m = ((Media) data);
                History h2 = (History) extra;

                // The tests run in order and the first match wins. Premium media with dismiss
                // state 1 is tracked and then fetched and played at once.
                if (m.getPremium() == 1 && CloseDialogListener.getDismissState(a2.playerConfig) == 1) {
                    a2.analyticsHelper.trackEvent();
                    a2.fetchStreamAndPlay(h2, m);
                } else
                if (a2.appSettings.getSettings().getSubscriptionMode() == 1 && m.getPremium() != 1 && CloseDialogListener.getDismissState(a2.playerConfig) == 0) {
                    Dialog d2 = new Dialog(a2);
                    d2.requestWindowFeature(1);
                    d2.setContentView(R.layout.dialog_subscribe);
                    d2.setCancelable(false);

                    WindowManager.LayoutParams lp1 = p0_2.b(d2.getWindow(), 0);
                    BundleAdapter.copyWindowAttributes(d2, lp1);
                    lp1.gravity = Gravity.BOTTOM;
                    lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp1.height = WindowManager.LayoutParams.MATCH_PARENT;

                    d2.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsListener(a2, d2));
                    d2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(a2, h2, m, d2, 2));
                    d2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(d2, 0));
                    d2.show();

                    d2.getWindow().setAttributes(lp1);
                } else
                if (a2.appSettings.getSettings().getSubscriptionMode() == 0 && m.getPremium() == 0) {
                    a2.fetchStreamAndPlay(h2, m);
                } else
                if (CloseDialogListener.getDismissState(a2.playerConfig) == 1 && m.getPremium() == 0) {
                    a2.fetchStreamAndPlay(h2, m);
                } else {
                    // Everything else ends here. Example: premium 1 with dismiss state 0 fails the
                    // first test, which needs state 1. The next three tests need premium other
                    // than 1 or equal to 0, so all fail and the premium dialog is shown.
                    DialogHelper.showPremiumDialog(a2);
                }
                return;

            default:
                PagedList.Config config2 = HomeFragment.adConfig;
                HomeFragment a3 = ((HomeFragment) target);
                a3.getClass();
                UserAuthInfo u = (UserAuthInfo) data;
                
                // The user's type picks the endpoint and the observer. "paypal" and "stripe" each
                // get their own; a null, empty or other type falls back to the general
                // subscription request.
                if (u.getType() != null && !u.getType().isEmpty() && u.getType().equals("paypal")) {
                    // Each request runs on the io scheduler, and its result is delivered on the
                    // main thread to an observer bound to the fragment.
                    a3.genresRepository.api.subscriptionRequest().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new PaypalRequestObserver(a3));
                } else
                if (u.getType() != null && !u.getType().isEmpty() && u.getType().equals("stripe")) {
                    a3.genresRepository.api.stripeSubscriptionRequest().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new StripeRequestObserver(a3));
                } else {
                    // After any of the three requests is subscribed, the dialog is dismissed at
                    // once, before any response arrives.
                    a3.genresRepository.api.subscriptionRequest().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionRequestObserver(a3));
                }
                
                ((Dialog) extra).dismiss();
        }
    }
}
