package hv;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * Outlined first step of the player's onCreate: the graph injects the activity's members before
 * the activity is created.
 */
public final class a1_2 {
    private a1_2() {
    }

    public static void c(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
