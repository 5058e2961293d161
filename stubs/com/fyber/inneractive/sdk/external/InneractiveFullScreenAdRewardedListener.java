// Stand-in for the Fyber (DT Exchange) SDK: the listener told of a reward.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot spot);
}
