/*
 * An empty marker interface that types implement only as a tag.
 */
package com.norviro.norviro.di;

public interface Injectable {
}
