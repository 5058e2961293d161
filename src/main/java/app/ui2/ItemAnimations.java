package app.ui2;

import android.view.View;

/**
 * Entry animation for grid cells: the cell fades in while rising into place. A position staggers
 * the start by its row in a grid of spanCount columns; -1 starts at once.
 */
public final class ItemAnimations {

    private static final long DURATION_MS = 300;
    private static final long ROW_DELAY_MS = 100;

    private ItemAnimations() {
    }

    public static void animate(int position, int spanCount, View view) {
        long delay = position < 0 ? 0 : (position / Math.max(spanCount, 1)) * ROW_DELAY_MS;
        view.setAlpha(0f);
        view.setTranslationY(view.getResources().getDisplayMetrics().density * 24);
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(DURATION_MS).start();
    }
}
