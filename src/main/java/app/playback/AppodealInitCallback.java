/*
 * Receives the Appodeal SDK's initialization result; the body is empty, so any errors passed in
 * are ignored.
 */
package app.playback;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List<ApdInitializationError> errors) {
    }
}
