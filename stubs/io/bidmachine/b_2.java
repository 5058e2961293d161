// Stand-in for the BidMachine SDK: an internal class the code reaches; its steps do nothing here.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public class b_2 {
    public static class d_2 {
        public static void b(BMError error, AdProcessCallback callback) {
        }
    }
}
