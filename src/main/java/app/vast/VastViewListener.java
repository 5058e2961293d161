package app.vast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.iab.vast.activity.VastView;

import core.ClickType;
import errors.AdError;

/**
 * Callbacks for a VastView showing a VastAdHolder. onShowFailed is the only one whose request may
 * be null, so implementations must check it there.
 */
public interface VastViewListener {
    /**
     * Notify when successfully show video
     */
    void onShown(@NonNull VastView view, @NonNull VastAdHolder request);

    /**
     * Notify when failed to show video
     */
    void onShowFailed(@NonNull VastView view, @Nullable VastAdHolder request, @NonNull AdError error);

    /**
     * Notify when the ad finishes
     */
    void onFinish(@NonNull VastView view, @NonNull VastAdHolder request, boolean finished);

    /**
     * Separate from onFinish, which carries a finished flag. This method takes none.
     */
    void onComplete(@NonNull VastView view, @NonNull VastAdHolder request);

    /**
     * Notify when the ad is clicked
     */
    void onClick(@NonNull VastView view,
                 @NonNull VastAdHolder request,
                 @NonNull ClickType clickType,
                 @Nullable String url);

    /**
     * Requests a change of screen orientation
     */
    void onOrientationRequested(@NonNull VastView view,
                                @NonNull VastAdHolder request,
                                int requestedOrientation);
}
