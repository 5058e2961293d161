// Stand-in for the Google IMA SDK: an ad of a VAST/VMAP response.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
