package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The crop that the splash and login backgrounds use: the image is scaled to fill the view and
 * its overflow cut off, keeping the centre.
 */
public final class CropTransformation {
    public static final CenterCrop INSTANCE = new CenterCrop();

    private CropTransformation() {
    }
}
