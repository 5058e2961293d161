/*
 * A callback pair for a load: a success call with the holder, and a failure call with the holder
 * and an error.
 */
package app.vast;

import androidx.annotation.NonNull;

import errors.AdError;

public interface VastLoadListener {

    void onVastLoaded(@NonNull VastAdHolder request);

    void onVastLoadFailed(@NonNull VastAdHolder request, @NonNull AdError error);

}
