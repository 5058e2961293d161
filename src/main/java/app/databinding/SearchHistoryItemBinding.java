/*
 * Completes a search history row binding with a name, a URL and a menu button, and no variables or
 * observed fields. Its one dirty flag is set by invalidateAll before a rebind is requested and
 * cleared by executeBindings, which has nothing else to apply; hasPendingBindings reports whether
 * it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norviro.norviro.R;

public final class SearchHistoryItemBinding extends ItemBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.url, 2);
        sViewsWithIds.put(R.id.menu, 3);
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

    public SearchHistoryItemBinding(Object bindingComponent, View root, ImageButton menu, TextView name, TextView url) {
        super(bindingComponent, root, menu, name, url);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
