/*
 * An empty abstract class with no members or bindings.
 */
package com.norviro.norviro.di;

public abstract class ViewModelModule {
}
