package app.vast;

/**
 * Declaration order fixes the ordinals: NonRewarded is 0 and Rewarded is 1.
 */
public enum RewardType {
    NonRewarded,

    Rewarded
}
