package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class CircleImageTarget extends m9.b_2 {
    public final Context context;
    public final ImageView imageView;

    /**
     * The first ImageView goes to the superclass; the bitmap is shown in the second one.
     */
    public CircleImageTarget(ImageView imageView, Context context, ImageView imageView1) {
        super(imageView);
        this.context = context;
        this.imageView = imageView1;
    }

    @Override
    public void h(Bitmap bitmap) {
        // Create a circular drawable from the bitmap
        Resources res = context.getResources();
        w3.b_2 circularBitmapDrawable =
                new w3.b_2(res, bitmap);
        circularBitmapDrawable.k = true;
        circularBitmapDrawable.j = true;
        // Radius is half the smaller side, so non-square bitmaps are drawn as a circle of that
        // side.
        circularBitmapDrawable.g =
                Math.min(circularBitmapDrawable.m,
                        circularBitmapDrawable.l) / 2;
        circularBitmapDrawable.d.setShader(circularBitmapDrawable.e);
        // Redraws so the new shape and shader take effect.
        circularBitmapDrawable.invalidateSelf();
        // Show it in the ImageView
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
