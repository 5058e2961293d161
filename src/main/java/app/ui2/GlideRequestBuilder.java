package app.ui2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import android.graphics.Bitmap;

/**
 * The app's Glide request (what Glide's generated API would call GlideRequest), with the
 * cross-fade shortcut the screens use.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** Fades the image in over its placeholder. */
    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GlideRequestBuilder<TranscodeType> crossFade() {
        return (GlideRequestBuilder<TranscodeType>) transition((TransitionOptions) DrawableTransitionOptions.withCrossFade());
    }

    // The options below keep this request's own type, so a chain on it can still end in into().

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /** Applies a set of request options (its placeholder among them) on top of this load's own. */
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholder(@NonNull BaseRequestOptions<?> options) {
        return apply(options);
    }
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /** Shrunk name of centerCrop(). */
    @NonNull
    public GlideRequestBuilder<TranscodeType> Z() {
        return centerCrop();
    }

    /** Shrunk name of placeholder(int). */
    @NonNull
    public GlideRequestBuilder<TranscodeType> c0(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    /** Shrunk name of diskCacheStrategy(DiskCacheStrategy). */
    @NonNull
    public GlideRequestBuilder<TranscodeType> W(@NonNull DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    /** The transition, keeping this builder's type for the calls after it. */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(options);
    }

    /** The placeholder drawable resource, keeping this builder's type for the calls after it. */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }
}
