// Stand-in for the Bidon SDK: the callback told when initialisation is done.
package org.bidon.sdk.config;

public interface InitializationCallback {
    void onFinished();
}
