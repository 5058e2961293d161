/*
 * Wraps item_featured.xml as a plain ViewBinding: inflate builds the view and the constructor
 * looks up each of five views by id once, with no dirty flags or rebinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norviro.norviro.R;

/** Binding for item_featured.xml, one featured title with its play and "my list" buttons. */
public final class ItemFeaturedBinding implements ViewBinding {
    private final View root;
    public final ImageView featuredPoster;
    public final TextView featuredTitle;
    public final Button playButton;
    public final ImageView favoriteIcon;
    public final TextView favoriteLabel;
    /** The same label, under the name the watchlist observer reads. */
    public final TextView favoriteText;

    private ItemFeaturedBinding(View root) {
        this.root = root;
        // findViewById returns null when an id is absent from the inflated tree, so these fields
        // are null in that case.
        this.featuredPoster = root.findViewById(R.id.featuredPoster);
        this.featuredTitle = root.findViewById(R.id.featuredTitle);
        this.playButton = root.findViewById(R.id.playButton);
        this.favoriteIcon = root.findViewById(R.id.favoriteIcon);
        this.favoriteLabel = root.findViewById(R.id.favoriteLabel);
        this.favoriteText = favoriteLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater.inflate returns the parent, so the lookups and
        // getRoot then use the parent.
        return new ItemFeaturedBinding(inflater.inflate(R.layout.item_featured, parent, attachToParent));
    }
}
