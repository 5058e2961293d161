// Stand-in for the Zenvovel ads SDK: the reward a rewarded ad grants.
package com.zenvovel.ads.rewarded.models;

public final class Reward {
}
