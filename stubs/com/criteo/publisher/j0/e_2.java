// Stand-in for the Criteo SDK: an internal class the code reaches; its steps do nothing here.
package com.criteo.publisher.j0;

public class e_2 {
    public static void c(com.criteo.publisher.w_2 target) {
    }
}
