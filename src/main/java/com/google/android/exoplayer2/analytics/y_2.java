/*
 * One class implements seven callback interfaces. Field c holds the target object, which each
 * callback method casts to its own type, while b is read only by accept. An instance therefore
 * works only for the callback it was built for; calling any other one throws ClassCastException.
 * The callbacks cover a ListenerSet event, two accept branches, a piecewise curve, an ad error
 * dispatch, a dialog click and a reward grant.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.ui.downloadmanager.ui.browser.BrowserActivity;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import curve.PowerCurve;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;

public final class y_2 implements ListenerSet.Event, DialogMaker.PositiveClickListener, OnUserEarnedRewardListener, Executable, io.reactivex.rxjava3.functions.Consumer, androidx.core.util.Consumer, curve.CurveFunction {
    public final int b;
    public final Object c;

    public y_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void accept(Object obj) {
        // A b of 5 posts a SerieFavoriteState to a LiveData; every other value treats c as a
        // BrowserActivity and obj as a Boolean.
        switch (this.b) {
            case 5:
                ((MutableLiveData) this.c).postValue((SerieFavoriteState) obj);
                break;
            default:
                Boolean bool = (Boolean) obj;
                int i = BrowserActivity.REQUEST_CODE;
                BrowserActivity browserActivity = (BrowserActivity) this.c;
                browserActivity.getClass();
                // The flag is stored before invalidateOptionsMenu, so the rebuilt options menu can
                // read the new value.
                browserActivity.menuFlag = bool;
                browserActivity.invalidateOptionsMenu();
                break;
        }
    }

    // Linear below the threshold, power curve from the threshold on.
    @Override // curve.CurveFunction
    public final double evaluate(double d) {
        PowerCurve powerCurve = (PowerCurve) this.c;
        double d2 = powerCurve.scale;
        double d3 = powerCurve.offset;
        // Example with scale 2, offset 1, gamma 0.5, threshold 4 and linearSlope 0.75: evaluate(4)
        // gives sqrt(2*4+1) = 3, and evaluate(2) gives 0.75*2 = 1.5. Because the test is >=, an
        // input equal to the threshold takes the power branch.
        return d >= powerCurve.threshold ? Math.pow((d2 * d) + d3, powerCurve.gamma) : powerCurve.linearSlope * d;
    }

    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        // Here c must be a BMError, and obj is the AdProcessCallback passed in by the caller of
        // execute.
        io.bidmachine.b_2.d_2.b((BMError) this.c, (AdProcessCallback) obj);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // This path reads c as an EventTime.
        analyticsListener.e((AnalyticsListener.EventTime) this.c);
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.PositiveClickListener
    public final void onPositiveClick(DialogMaker dialogMaker) {
        // Here c must be a Function0, which is handed to DialogPresets.c along with the clicked
        // dialog.
        DialogPresets.c((Function0) this.c, dialogMaker);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Here c must be an a_2 instance, which is passed with the earned RewardItem to the static
        // a_2.a.
        com.zenvovel.ads.rewarded.modules.a_2.a((com.zenvovel.ads.rewarded.modules.a_2) this.c, rewardItem);
    }
}
