// Stand-in for the Criteo SDK: an internal class the code reaches; its steps do nothing here.
package com.criteo.publisher;

public class s_2 {
    public static Object D1(s_2 target) {
        return null;
    }

    /** Supplies a value when asked. */
    public interface a_2 {
        Object a_6();
    }
}
