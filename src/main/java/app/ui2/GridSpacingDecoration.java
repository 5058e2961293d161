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
        // Only the first row of a grid gets a top gap; the rest get theirs from the row above.
        int position = parent.getChildAdapterPosition(view);
        outRect.top = position >= 0 && position < spanCount ? half : 0;
        outRect.bottom = half;
    }
}
