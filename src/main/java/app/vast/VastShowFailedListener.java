// Stand-in for the VAST library (explorestack iab, under the package names the code gives it): told when a VAST ad fails to show.
package app.vast;

import errors.AdError;

public interface VastShowFailedListener {
    void onVastShowFailed(VastAdHolder request, AdError error);
}
