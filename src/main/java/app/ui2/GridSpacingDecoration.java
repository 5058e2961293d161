package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a list or grid of {@code spanCount} columns: half the spacing on
 * each side of every item, so neighbours end up one spacing apart.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int half = spacing / 2;
        outRect.left = half;
        outRect.right = half;
        // Every row gets a half top gap, so rows end up one spacing apart just like columns.
        int position = parent.getChildAdapterPosition(view);
        outRect.top = half;
        outRect.bottom = half;
    }
}
