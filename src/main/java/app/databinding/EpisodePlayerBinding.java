/*
 * Completes an episode row binding that has no variables and no observed fields, so its only state
 * is a dirty flag. invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings just clears it, having no values to push into the views. Every read and
 * write of the flag locks on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norviro.norviro.R;

public final class EpisodePlayerBinding extends ResumeLayoutBinding {
    /**
     * Pairs the row's view ids with their slots in the bound-view array, in the form
     * ViewDataBinding.mapBindings reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 when nothing is pending; invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
        sViewsWithIds.put(R.id.downloadEpisode, 4);
        sViewsWithIds.put(R.id.miniPlay, 5);
        sViewsWithIds.put(R.id.eptitle, 6);
        sViewsWithIds.put(R.id.timeRemaning, 7);
        sViewsWithIds.put(R.id.epoverview, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public EpisodePlayerBinding(Object bindingComponent, View root, FrameLayout cardView, ImageButton downloadEpisode, ConstraintLayout episodeLayout, ImageView epcover, TextView eptitle, TextView epoverview, ImageButton miniPlay, ProgressBar resumeProgressBar, TextView timeRemaning) {
        // The view references are kept by the superclass.
        super(bindingComponent, root, cardView, downloadEpisode, episodeLayout, epcover, eptitle, epoverview, miniPlay, resumeProgressBar, timeRemaning);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every call, as no observable is registered by this class.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
