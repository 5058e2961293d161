// Stand-in for the BidMachine SDK: an internal class the code reaches; its steps do nothing here.
package io.bidmachine.analytics.tracker;

public class a_2 {
    public static void a(a_2 tracker) {
    }
}
