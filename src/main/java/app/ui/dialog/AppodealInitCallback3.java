/*
 * Receives the end of Appodeal initialization for the movie rows; it ignores the reported list and
 * starts nothing.
 */
package app.ui.dialog;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback3 implements ApdInitializationCallback {

    public AppodealInitCallback3() {
    }

    @Override
    public void onInitializationFinished(List list) {

        int viewType = PlayerMoviesAdapter2.MovieViewHolder.VIEW_TYPE_MOVIE;
    }
}
