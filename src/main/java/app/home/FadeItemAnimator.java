/*
 * Extends RecyclerView's default item animator so that change animations also fade.
 * obtainHolderInfo makes every recorded holder info a FadeChangeInfo, which lets animateChange
 * fade the old item view out and the new one in over the change duration. It then still returns
 * the default change animation from the superclass.
 */
package app.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.wx_2;

public final class FadeItemAnimator extends DefaultItemAnimator {

    /**
     * Marker type with no fields. Its class alone tells animateChange that the info was produced
     * by obtainHolderInfo.
     */
    public static final class FadeChangeInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }

    @Override
    public final boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        long duration = getChangeDuration();
        if (preInfo != null && (preInfo instanceof FadeChangeInfo)) {
            FadeChangeInfo fadeInfo = (FadeChangeInfo) preInfo;
            View v = oldHolder.itemView;
            v.animate().alpha(0f).setDuration(duration).withEndAction(new wx_2(9, this, oldHolder));
        }
        if (postInfo != null && (postInfo instanceof FadeChangeInfo)) {
            FadeChangeInfo fadeInfo = (FadeChangeInfo) postInfo;
            View v = newHolder.itemView;
            // Alpha is reset to 0 first so that the fade-in starts from invisible even when the
            // reused view was fully opaque.
            v.setAlpha(0f);
            v.animate().alpha(1f).setDuration(duration).withEndAction(new com.amazon.device.ads.g_2(9, this, newHolder));
        }

        // The two fades run alongside the default change animation, whose result decides whether
        // RecyclerView schedules pending animations.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    @Override
    @NonNull
    public final RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        return new FadeChangeInfo();
    }
}
