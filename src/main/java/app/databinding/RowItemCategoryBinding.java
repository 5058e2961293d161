/*
 * Holds the two cards, the image and the root LinearLayout of a category row, and the static ways
 * to create a binding for row_item_category. All inflate overloads end in inflateInternal with
 * that layout id. The short overloads supply the default component or a null, unattached parent,
 * and both bind overloads use ViewDataBinding.bind. The constructor stores the four views the
 * subclass passes in; rootLayout is the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for row_item_category.xml: the views its callers use.
 */
public abstract class RowItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView categoryCard;
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final LinearLayout rootLayout;
    /** Read by callers; always 0. */
    public static final int BINDING_ID = 0;

    /**
     * The subclass supplies cardView and categoryCard from id slots, and rootLayout from slot 0,
     * the tagged root.
     */
    protected RowItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CardView categoryCard, ImageView categoryImage, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.categoryCard = categoryCard;
        this.categoryImage = categoryImage;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component for callers that do not have one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_item_category and returns the binding the library creates for it.
        return ViewDataBinding.<RowItemCategoryBinding>inflateInternal(inflater, R.layout.row_item_category, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    public static RowItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from row_item_category. The cast expects this binding
        // type for that id.
        return (RowItemCategoryBinding) ViewDataBinding.bind(component, view, R.layout.row_item_category);
    }
}
