// Stand-in for the ironSource SDK: an internal class holding a callback interface.
package com.ironsource.mediationsdk;

public class p_2 {
    /** Told of a text value. */
    public interface c_2 {
        void a(String value);
    }
}
