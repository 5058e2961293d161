/*
 * A Glide bitmap target that crops each loaded bitmap into a circle. Glide hands the bitmap to
 * setResource, which wraps it in a circular RoundedBitmapDrawable and puts it into the second
 * ImageView given to the constructor.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class CircleImageTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public CircleImageTarget(ImageView imageView, Context context, ImageView imageView1) {
        super(imageView);
        this.context = context;
        // The first ImageView goes to the superclass, while setResource writes into this second
        // one, so the two may differ.
        this.imageView = imageView1;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // Create a circular drawable from the bitmap
        Resources res = context.getResources();
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(res, bitmap);
        circularBitmapDrawable.setCircular(true);
        circularBitmapDrawable.invalidateSelf();
        // Show it in the ImageView
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
