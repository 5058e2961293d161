/*
 * A Glide request listener for one image URL. On failure it puts the placeholder drawable into the
 * ImageView itself. On success it passes the URL to Log.b and lets Glide show the image.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.google.android.exoplayer2.util.Log;
import com.norviro.norviro.R;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final ImageView imageView;
    public final String url;

    public ImageLoadListener(String url, ImageView imageView) {
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        imageView.setImageResource(R.drawable.media_placeholder);
        // Returning true marks the failure as handled, so Glide does not pass it on to the target
        // and the placeholder set here stays.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Log.b("ImageLoading", "Successfully loaded image: " + url);
        // Returning false lets Glide go on and set the drawable on the target.
        return false;
    }

}
