package imaging;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options shared by the screens' image loads.
 */
public final class ImageOptions {
    private ImageOptions() {
    }

    /** A fresh set of request options, applied on top of what the load already set. */
    public static RequestOptions create() {
        return new RequestOptions();
    }

    /** The cross-fade that images use when they replace their placeholder. */
    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
