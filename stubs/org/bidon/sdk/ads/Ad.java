// Stand-in for the Bidon SDK: an ad it loaded.
package org.bidon.sdk.ads;

public class Ad {
}
