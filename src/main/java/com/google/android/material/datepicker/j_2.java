package com.google.android.material.datepicker;

import java.util.Optional;

/** Outlined Optional read: a gives the value found, or null when there is none. */
public final class j_2 {
    private j_2() {
    }

    public static Object a(Optional<?> optional) {
        return optional.orElse(null);
    }
}
