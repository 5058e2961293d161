// Stand-in for Google's data transport com.google.android.datatransport.Transformer (not served).
package com.google.android.datatransport;

/** Turns an event payload of type T into the form U that is sent. */
public interface Transformer<T, U> {
    U apply(T input);
}
