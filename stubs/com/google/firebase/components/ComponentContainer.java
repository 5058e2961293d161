// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (not served).
package com.google.firebase.components;

/** Gives the components of a Firebase app by class. */
public interface ComponentContainer {
    <T> T get(Class<T> componentClass);
}
