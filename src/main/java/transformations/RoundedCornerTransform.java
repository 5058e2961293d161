/*
 * Draws a source bitmap into a new bitmap of the same size through Glide's transformation
 * pipeline. The requested output size is ignored. equals, hashCode and updateDiskCacheKey all
 * depend on radius and margin, which lets Glide's memory and disk caches tell apart results made
 * with different settings.
 */
package transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds an image's corners with the given radius (in pixels), inset by the given margin on every
 * side; what lies outside stays transparent.
 */
public final class RoundedCornerTransform extends BitmapTransformation {
    private static final String ID = "transformations.RoundedCornerTransform";

    public final int radius;
    public final int margin;

    public RoundedCornerTransform(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Takes a bitmap from Glide's pool at the source's size. Glide's get clears a reused
        // bitmap, so anything the rounded rectangle does not cover is transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // A reused bitmap might be marked opaque; without this the transparent corners could be
        // drawn as black.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // CLAMP shades each point with the source pixel at the same place. Example: 100×80 with
        // margin 4 and radius 10 draws the rectangle from (4,4) to (96,76) with corners of radius
        // 10.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal radius and margin mean the same output, so Glide may share a cached result between
        // two instances.
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius
                && ((RoundedCornerTransform) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Example: radius 10, margin 2 gives ID.hashCode() + 10000 + 20.
        return ID.hashCode() + radius * 1000 + margin * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide builds the disk cache key from these bytes, so they must change whenever radius or
        // margin changes.
        messageDigest.update((ID + radius + margin).getBytes(StandardCharsets.UTF_8));
    }
}
