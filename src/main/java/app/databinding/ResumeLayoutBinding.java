/*
 * Declares the views of an episode row (cover, title, overview, play and download buttons, and a
 * resume bar with its time-left text) and the static ways to obtain it for resume_layout. The
 * constructor stores each view and also stores the bar and the text a second time, under
 * progressBar and timeView. Both inflate overloads and bind use DataBindingUtil's default
 * component directly; no overload here takes a caller's own component. Being abstract, it is only
 * ever created through inflateInternal or bind, which hand back the library's concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norviro.norviro.R;

/**
 * Binding for resume_layout.xml, an episode row: cover, title, overview, play and download buttons
 * and the resume progress with the time left. EpisodePlayerBinding is its implementation.
 */
public abstract class ResumeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ImageButton downloadEpisode;
    @NonNull
    public final ConstraintLayout episodeLayout;
    @NonNull
    public final ImageView epcover;
    @NonNull
    public final TextView eptitle;
    @NonNull
    public final TextView epoverview;
    @NonNull
    public final ImageButton miniPlay;
    @NonNull
    public final ProgressBar resumeProgressBar;
    /** The view with id timeRemaning. */
    @NonNull
    public final TextView timeRemaining;
    /** The resume progress bar (resumeProgressBar), as the resume observers read it. */
    @NonNull
    public final ProgressBar progressBar;
    /** The time-left view (timeRemaining), as the resume observers read it. */
    @NonNull
    public final TextView timeView;

    /**
     * The last parameter is spelled timeRemaning. It feeds both timeRemaining and timeView, and
     * resumeProgressBar likewise feeds both resumeProgressBar and progressBar.
     */
    protected ResumeLayoutBinding(Object _bindingComponent, View _root, FrameLayout cardView, ImageButton downloadEpisode,
            ConstraintLayout episodeLayout, ImageView epcover, TextView eptitle, TextView epoverview, ImageButton miniPlay,
            ProgressBar resumeProgressBar, TextView timeRemaning) {
        // The observed local field count is fixed at 0, and unlike the sibling bindings there is
        // no parameter for it.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.downloadEpisode = downloadEpisode;
        this.episodeLayout = episodeLayout;
        this.epcover = epcover;
        this.eptitle = eptitle;
        this.epoverview = epoverview;
        this.miniPlay = miniPlay;
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaining = timeRemaning;
        // These are the same objects as resumeProgressBar and timeRemaining, not copies. Setting
        // progress or text through either name changes the one view.
        this.progressBar = resumeProgressBar;
        this.timeView = timeRemaning;
    }

    @NonNull
    public static ResumeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates resume_layout with the default component. With attachToRoot false, the caller
        // must add the root itself.
        return ViewDataBinding.<ResumeLayoutBinding>inflateInternal(inflater, R.layout.resume_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ResumeLayoutBinding bind(@NonNull View view) {
        // Binds an existing resume_layout tree. The cast expects the library to return this type
        // for that layout id.
        return (ResumeLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resume_layout);
    }
}
