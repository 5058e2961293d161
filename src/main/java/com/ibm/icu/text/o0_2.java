package com.ibm.icu.text;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

/**
 * Shrunk name of the image picker's result listener: the source dialog reports the chosen source
 * through c, or null when the user backs out.
 */
public interface o0_2 {
    void c(ImageProvider source);
}
