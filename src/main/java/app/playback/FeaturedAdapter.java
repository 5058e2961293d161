package app.playback;

import android.content.Context;

/**
 * The featured titles shown at the top of the home screen; a featured item's link opens from its
 * row in the screen the list is shown in.
 */
public class FeaturedAdapter {
    /** The screen the list is shown in. */
    public final Context context;

    public FeaturedAdapter(Context context) {
        this.context = context;
    }

    /** One featured item; its link is opened through outer. */
    public final class FeaturedViewHolder {
        public final FeaturedAdapter outer = FeaturedAdapter.this;
    }
}
