/*
 * Wraps the live channel details layout as a plain view binding. inflate creates the view tree,
 * and the private constructor looks up each of the eight child views once by id and keeps it in a
 * final field. getRoot returns the inflated tree for the caller to install.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norviro.norviro.R;

/** Binding for activity_streaming_details.xml, a live channel's details screen. */
public final class StreamingDetailsBinding implements ViewBinding {
    private final View root;
    public final ImageView streamingPoster;
    public final TextView streamingTitle;
    public final TextView streamingOverview;
    public final Button playButton;
    public final ImageView watchBtn;
    public final ImageView favoriteIcon;
    public final RecyclerView relatedRecyclerView;
    public final TextView noRelatedView;

    private StreamingDetailsBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, and these fields carry no
        // @NonNull, so callers may get null.
        this.streamingPoster = root.findViewById(R.id.streamingPoster);
        this.streamingTitle = root.findViewById(R.id.streamingTitle);
        this.streamingOverview = root.findViewById(R.id.streamingOverview);
        this.playButton = root.findViewById(R.id.playButton);
        this.watchBtn = root.findViewById(R.id.watchBtn);
        this.favoriteIcon = root.findViewById(R.id.favoriteIcon);
        this.relatedRecyclerView = root.findViewById(R.id.relatedRecyclerView);
        this.noRelatedView = root.findViewById(R.id.noRelatedView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static StreamingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout attributes apply only once the caller
        // attaches it.
        return new StreamingDetailsBinding(inflater.inflate(R.layout.activity_streaming_details, null, false));
    }
}
