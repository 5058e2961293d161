// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker, not served by Maven Central): where an image is taken from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
