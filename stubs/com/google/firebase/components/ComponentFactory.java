// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (not served).
package com.google.firebase.components;

/** Makes a component from the container of the components it needs. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
