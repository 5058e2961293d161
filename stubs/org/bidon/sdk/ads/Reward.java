// Stand-in for the Bidon SDK: a reward an ad grants.
package org.bidon.sdk.ads;

public class Reward {
}
