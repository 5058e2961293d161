/*
 * Holds the views of a resume-progress strip (a container, a bar and text) and the static ways to
 * inflate or bind resume_progress. The constructor stores each view under its own name and again
 * under the names other callers use. progressContainer and resumeProgressLayout are the container,
 * progressBar is the bar, progressText is timeRemaining, and resumeInfoLayout is resumeText. The
 * button field is the one view the constructor does not set; the subclass assigns it afterwards,
 * which is why it is neither final nor marked non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for resume_progress.xml: the views its callers use.
 */
public abstract class ResumeProgressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView resumeText;
    @NonNull
    public final TextView timeRemaining;
    /** The same views under the names other callers read them by: the row's resume part (bar and time left), not its title, download button or menu. */
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final LinearLayout resumeProgressLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    /** The time left, as the resume part's label. */
    @NonNull
    public final View resumeInfoLayout;
    /** The row's download button (the episode dialog's download icon clicks it). */
    public ImageView button;

    /**
     * The constructor takes four views. Every other final field is assigned from one of them, so
     * each alias and its source always refer to the same view.
     */
    protected ResumeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout resumeLayout, ProgressBar resumeProgressBar, TextView resumeText, TextView timeRemaining) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resumeLayout = resumeLayout;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeText = resumeText;
        this.timeRemaining = timeRemaining;
        // Both container aliases point at resumeLayout itself. Hiding or resizing either one acts
        // on that single LinearLayout.
        this.progressContainer = resumeLayout;
        this.resumeProgressLayout = resumeLayout;
        this.progressBar = resumeProgressBar;
        this.progressText = timeRemaining;
        // resumeText is widened to View here, so code that reads resumeInfoLayout sees only View
        // methods.
        this.resumeInfoLayout = resumeText;
    }

    @NonNull
    public static ResumeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResumeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates resume_progress and returns the library's binding for it.
        return ViewDataBinding.<ResumeProgressBinding>inflateInternal(inflater, R.layout.resume_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ResumeProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. Placing the root in a container is the
        // caller's job.
        return inflate(inflater, null, false);
    }

    public static ResumeProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResumeProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already built from resume_progress. The cast relies on the layout id
        // mapping to this binding type.
        return (ResumeProgressBinding) ViewDataBinding.bind(component, view, R.layout.resume_progress);
    }
}
