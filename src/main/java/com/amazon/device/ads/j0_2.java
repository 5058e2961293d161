/*
 * Packages a deferred action as a Runnable. The constructor stores a target object and an integer
 * selector. run() switches on the selector, casts the target to the type that branch expects and
 * makes one call on it. Selectors 0 to 6 each have a fixed branch, and any other value falls to
 * the default branch. A target whose type does not match its selector is not caught at
 * construction; it fails with ClassCastException only when run() executes.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.f5_2;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.wd_2;
import com.ironsource.lifecycle.b_2;
import com.ironsource.sl_2;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.norviro.norviro.ui.streaming.StreamingFragment;

import app.ui2.AppUtils;
import app.ui2.NoOpAnimatorListener;

/**
 * Dispatch wrapper.
 */
public final class j0_2 implements Runnable {
    /** Identifies which target instance and behavior to run. */
    public final int b;
    /** The object this runnable delegates to. */
    public final Object c;

    /**
     * Creates a new wrapper for the given target.
     *
     * @param target delegate object target
     * @param kind action selector
     */
    public j0_2(Object target, int kind) {
        // Both fields are final and set only here, so one instance repeats the same action on the
        // same target each time it is run.
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0: {
                DtbOmSdkSessionManager.g((DtbOmSdkSessionManager) c);
                return;
            }
            case 1: {
                f5_2.c((Context) c);
                return;
            }
            case 2: {
                // unused static read
                Object ignored = FirebaseInstallations.m;
                ((FirebaseInstallations) c).b();
                return;
            }
            case 3: {
                b_2.b((b_2) c);
                return;
            }
            case 4: {
                sl_2.P((sl_2) c);
                return;
            }
            case 5: {
                MraidAdRenderer.f((MraidAdRenderer) c);
                return;
            }
            case 6: {
                StreamingFragment streamingFragment = ((StreamingFragment) c);
                View view = streamingFragment.binding.overlayView;
                // unused static read
                MutableLiveData<String> ignored = AppUtils.textData;
                // Alpha is reset to 1 before the 500 ms fade to 0, so the fade starts fully opaque
                // even if an earlier run left the overlay partly faded.
                view.setAlpha(1f);
                view.animate()
                        .setDuration(500L)
                        .setListener(new NoOpAnimatorListener())
                        .alpha(0f);

                // The visibility swap is not done from the animation listener. It runs in the same
                // call, right after the fade is started, so the overlay becomes GONE and the
                // content view VISIBLE immediately.
                streamingFragment.binding.overlayView.setVisibility(View.GONE);
                streamingFragment.binding.contentView.setVisibility(View.VISIBLE);
                return;
            }
            // Catches selector 7 and every other unmatched value, including negatives.
            default: {
                wd_2.a((wd_2) c);
                return;
            }
        }
    }
}
