// Stand-in for the Appodeal SDK: its Bidon adapter.
package com.appodeal.ads.adapters.bidon;

public class b_2 {
}
