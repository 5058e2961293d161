// Stand-in for the Appodeal SDK: an error an initialisation reports.
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {
    public ApdInitializationError(String message) {
        super(message);
    }
}
