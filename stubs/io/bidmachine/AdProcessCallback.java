// Stand-in for the BidMachine SDK: the callback of an ad process.
package io.bidmachine;

public interface AdProcessCallback {
    void processClosed();

    void processVisibilityTrackerImpression();
}
