// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker, not served by Maven Central): the builder that starts a pick.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class ImagePicker {

    /** The request code the pick's result comes back under. */
    public static final int REQUEST_CODE = 2404;

    static final String EXTRA_IMAGE_PROVIDER = "extra.image_provider";
    static final String EXTRA_MIME_TYPES = "extra.mime_types";
    static final String EXTRA_CROP = "extra.crop";
    static final String EXTRA_CROP_X = "extra.crop_x";
    static final String EXTRA_CROP_Y = "extra.crop_y";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    private ImagePicker() {
    }

    /** What to pick and how; start() opens the picker for the activity's result. */
    public static final class Builder {
        private final Activity activity;
        public ImageProvider imageProvider = ImageProvider.BOTH;
        public String[] mimeTypes = new String[0];
        public boolean crop;
        public float cropX;
        public float cropY;
        public int maxWidth;
        public int maxHeight;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            Bundle extras = new Bundle();
            extras.putSerializable(EXTRA_IMAGE_PROVIDER, imageProvider);
            extras.putStringArray(EXTRA_MIME_TYPES, mimeTypes);
            extras.putBoolean(EXTRA_CROP, crop);
            extras.putFloat(EXTRA_CROP_X, cropX);
            extras.putFloat(EXTRA_CROP_Y, cropY);
            extras.putInt(EXTRA_MAX_WIDTH, maxWidth);
            extras.putInt(EXTRA_MAX_HEIGHT, maxHeight);
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtras(extras);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
