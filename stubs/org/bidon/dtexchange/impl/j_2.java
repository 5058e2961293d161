// Stand-in for the Bidon SDK's DT Exchange (Fyber) adapter: it holds its ad (b.ad) and keeps the events it emits.
package org.bidon.dtexchange.impl;

import org.bidon.sdk.adapter.AdEvent;
import org.bidon.sdk.ads.Ad;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final State b = new State();
    private final List<AdEvent> events = new ArrayList<>();

    public void emitEvent(AdEvent event) {
        events.add(event);
    }

    /** The adapter's state: the ad it holds, if any. */
    public static final class State {
        public Ad ad;
    }
}
