package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's Glide request manager (what Glide's generated API would call GlideRequests): every
 * load it starts is a {@link GlideRequestBuilder}. Glide makes it for each {@code Glide.with(...)}
 * through the app's generated module.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    /** A new load of a drawable (what Glide's generated API calls asDrawable). */
    @NonNull
    public GlideRequestBuilder<Drawable> newRequest() {
        return (GlideRequestBuilder<Drawable>) asDrawable();
    }
}
