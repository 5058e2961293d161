package adapters;

import android.content.Context;

/** A list of movies; a movie opens its details from the list's screen. */
public class MoviesAdapter {
    public final Context context;

    public MoviesAdapter(Context context) {
        this.context = context;
    }
}
