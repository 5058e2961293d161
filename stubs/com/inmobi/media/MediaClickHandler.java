// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

import android.view.View;

public class MediaClickHandler {
    public static void handleClick(MediaClickHandler handler, MediaAsset asset, View view) {
    }
}
