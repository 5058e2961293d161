package com.norviro.norviro.ui.streaming;

import inject.Injector;

/**
 * Injector type for StreamingetailsActivity; this body declares nothing itself.
 */
public final class StreamingetailsActivity_MembersInjector
    implements Injector<StreamingetailsActivity> {
}
