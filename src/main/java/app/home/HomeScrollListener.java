/*
 * Pauses the fragment's automatic scrolling while the user drags or the list settles, and restarts
 * it once the list becomes idle. It shares the fragment's autoScrollHandler and autoScrollTask.
 */
package app.home;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeScrollListener extends RecyclerView.OnScrollListener {

    public final HomeFragment fragment;

    public HomeScrollListener(
            HomeFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:{
                // Cancel the pending auto-scroll while the list is moving
                Handler handler = fragment.autoScrollHandler;
                // With a null handler no callback can be pending, so the removal is skipped.
                if (handler != null) {
                    handler.removeCallbacks(fragment.autoScrollTask);
                }
                break;
            }
            case RecyclerView.SCROLL_STATE_IDLE:
                // Any state value other than dragging, settling or idle falls through the switch
                // and is ignored.
                fragment.restartAutoScroll();
                break;
        }
    }
}
