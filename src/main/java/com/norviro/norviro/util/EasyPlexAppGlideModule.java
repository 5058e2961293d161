/*
 * Sets app-wide Glide defaults while Glide builds its instance. It picks a decode format from
 * whether the device reports low RAM and applies it to both still images and GIFs. It also turns
 * hardware bitmaps off and gives the memory cache room for five screens.
 */
package com.norviro.norviro.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

public class EasyPlexAppGlideModule extends AppGlideModule {
    @Override
    @SuppressLint("CheckResult")
    public final void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        RequestOptions requestOptions = new RequestOptions();

        // RGB_565 en dispositivos con poca RAM, ARGB_8888 en el resto.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        DecodeFormat format;
        // PREFER_RGB_565 uses 2 bytes per pixel instead of 4, which halves bitmap memory on
        // low-RAM devices.
        if (activityManager.isLowRamDevice()) {
            format = DecodeFormat.PREFER_RGB_565;
        } else {
            format = DecodeFormat.PREFER_ARGB_8888;
        }

        Preconditions.checkNotNull(format);
        requestOptions.
                set(Downsampler.DECODE_FORMAT, format).
                set(GifOptions.DECODE_FORMAT, format);

        requestOptions.set(Downsampler.ALLOW_HARDWARE_CONFIG, false);
        builder.setDefaultRequestOptions(requestOptions);

        MemorySizeCalculator.Builder builder1 = new MemorySizeCalculator.Builder(context);
        // Cache size is screen width × height × 4 bytes × screens, within Glide's own cap: a
        // 1080×1920 screen gives about 8.3 MB per screen, so about 41 MB here.
        builder1.setMemoryCacheScreens(5f);
        MemorySizeCalculator settings = builder1.build();
        builder.setMemoryCache(new LruResourceCache(settings.getMemoryCacheSize()));
    }
}
