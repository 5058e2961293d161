package app.ui2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.exoplayer2.util.Log;
import com.norviro.norviro.R;

public final class ImageLoadListener implements l9.f_2<Drawable> {

    public final ImageView imageView;
    public final String url;

    public ImageLoadListener(String url, ImageView imageView) {
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void a() {
        // On failure the view falls back to the placeholder image.
        imageView.setImageResource(R.drawable.media_placeholder);
    }

    @Override
    public void b(Object resource) {
        // Success only logs the URL; the image is left to the loader.
        Log.b("ImageLoading", "Successfully loaded image: " + url);
    }

}
