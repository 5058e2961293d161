/*
 * Provides branch-free bit helpers that map 6-bit values to Base64 characters and back, used by
 * Base64Encoded and Base64Value, along with small equality, class-loading and float-clamping
 * utilities. It also acts as an interstitial ad listener that shows an ad as soon as it is ready
 * and resets a shared counter when one opens.
 */
package app.encoding;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.security.AccessController;

import anchors.ClassAnchor;
import contracts.ListenerContract;
import privileged.LoadClassAction;
import app.ui2.AppUtils;

public final class Base64Sextets implements ListenerContract, LevelPlayInterstitialListener {

    /**
     * Maps a 6-bit value to its URL-safe Base64 character without branching.
     */
    public static byte encodeSextet(int a) {
        int upper = lessMask(a, 26);
        int lower = greaterMask(a, 25) & lessMask(a, 52);
        int digit = greaterMask(a, 51) & lessMask(a, 62);
        int minus = equalMask(a, 62);
        int underscore = equalMask(a, 63);
        // For inputs 0 to 63 exactly one range mask is 1, so the OR picks a single offset: 0 gives
        // 65, 27 gives 98, 53 gives 49, 62 gives 45 and 63 gives 95.
        return (byte) ((select(upper, a + 65, 0) | select(lower, a + 71, 0)) | select(digit, a - 4, 0) | select(minus, 45, 0) | select(underscore, 95, 0));
    }

    public static boolean safeEquals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static final boolean intEquals(int a, int b) {
        return a == b;
    }

    public static Class classForName(String str) {
        try {
            ClassLoader classLoader = ClassAnchor.class.getClassLoader();
            if (classLoader != null) {
                return classLoader.loadClass(str);
            }
            // A null loader stands for the bootstrap loader, so the class is loaded through a
            // privileged action instead; a missing class returns null.
            return (Class) AccessController.doPrivileged(new LoadClassAction(str));
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    // The masks below return 1 or 0 without branching.
    public static int equalMask(int a, int b) {
        int a2 = a ^ b;
        // ~x & (x - 1) has its sign bit set only when x is 0, and on an int the shift distance 63
        // is reduced to 31, which leaves just that bit.
        return (~a2 & (a2 - 1)) >>> 63;
    }

    public static int greaterMask(int a, int b) {
        // The subtraction runs in long so that extreme int inputs cannot overflow; the sign bit is
        // 1 exactly when a > b.
        return (int) ((((long) b) - ((long) a)) >>> 63);
    }

    public static int lessMask(int a, int b) {
        return (int) ((((long) a) - ((long) b)) >>> 63);
    }

    /**
     * Returns {@code b} when {@code mask} is 1 and {@code c} when it is 0.
     */
    public static int select(int mask, int b, int c) {
        // Parsed as ((mask - 1) & (c ^ b)) ^ b: mask 1 makes the AND zero and leaves b, while mask
        // 0 keeps c ^ b, and the XOR with b leaves c.
        return mask - 1 & (c ^ b) ^ b;
    }

    /**
     * Values within a rounding step outside 0 to 1 snap to the nearer edge, so -1e-7 becomes 0 and
     * returns 1; anything further out, or NaN, is stored as NaN and returns 0.
     */
    public static final int clampToUnit(float[] fArr, int i, float f) {
        if (f < 0.0f) {
            if (f >= -8.34465E-7f) {
                f = 0.0f;
            } else {
                f = Float.NaN;
            }
        } else if (f > 1.0f) {
            if (f <= 1.0000008f) {
                f = 1.0f;
            } else {
                f = Float.NaN;
            }
        }
        fArr[i] = f;
        return !Float.isNaN(f) ? 1 : 0;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        AppUtils.interstitialCounter = 0;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial();
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }
}
