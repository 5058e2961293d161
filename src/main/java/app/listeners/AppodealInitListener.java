/*
 * Receives the Appodeal SDK's initialization-finished callback and ignores the error list it is
 * handed.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {


    @Override
    public void onInitializationFinished(List errors) {

    }
}
