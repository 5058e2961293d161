// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker, not served by Maven Central): the picker screen.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.os.Bundle;

/**
 * The picker screen. There is no gallery or camera to take an image from here, so it answers at
 * once that nothing was picked.
 */
public final class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
