/*
 * Keeps final references to an avatar list row's circular image, container and two text views,
 * with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bindings here, this constructor takes the root view first and the binding
     * component last; it passes them to the superclass in the usual order with zero observed-field
     * slots.
     */
    public AvatarItemBinding(View root, LinearLayout container, TextView title, TextView subtitle, CircularImageView avatar, Object _internalDecorBinding) {
        super(_internalDecorBinding, root, 0);
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }
}
