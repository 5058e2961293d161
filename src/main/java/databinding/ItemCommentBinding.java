/*
 * Holds typed references to the six views of an item_comment row: date, text, delete label, menu
 * button, circular avatar and user name. inflate builds a row and bind wraps an existing one. Both
 * pass the item_comment layout id to ViewDataBinding, which creates the concrete binding that this
 * abstract type is cast from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norviro.norviro.R;

/**
 * Binding for item_comment.xml: the views its callers use.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentDate;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView deleteComment;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final CircularImageView userAvatar;
    @NonNull
    public final TextView userName;

    /**
     * The concrete binding passes the six views in this parameter order; the three TextViews in
     * the first three slots share one type, so a swap would compile.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentDate, TextView commentText, TextView deleteComment, ImageButton menuButton, CircularImageView userAvatar, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentDate = commentDate;
        this.commentText = commentText;
        this.deleteComment = deleteComment;
        this.menuButton = menuButton;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no parent; a list adapter would normally use the
        // three-argument overload with its parent and false instead.
        return inflate(inflater, null, false);
    }

    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_comment for the cast to hold, because the layout id selects
        // the binding class.
        return (ItemCommentBinding) ViewDataBinding.bind(component, view, R.layout.item_comment);
    }
}
