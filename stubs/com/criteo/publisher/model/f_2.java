// Stand-in for the Criteo SDK: an internal class the code reaches; its steps do nothing here.
package com.criteo.publisher.model;

public class f_2 {
    public static void a(f_2 target) {
    }
}
