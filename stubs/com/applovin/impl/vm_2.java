// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class vm_2 {
    public static void e(vm_2 target) {
    }
}
