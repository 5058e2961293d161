// Stand-in for the ironSource SDK: a lambda body that stores a value in a captured reference.
package com.ironsource;

import kotlin.jvm.internal.Ref;

public class wq_2 {
    /** Stores the value in the captured reference. */
    @SuppressWarnings("unchecked")
    public static void b(Ref.ObjectRef<?> ref, String value) {
        ((Ref.ObjectRef<Object>) ref).element = value;
    }
}
