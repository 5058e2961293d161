package com.norviro.norviro.ui.streaming;

import dagger.MembersInjector;

/**
 * Injector type for StreamingetailsActivity; this body declares nothing itself.
 */
public final class StreamingetailsActivity_MembersInjector
    implements MembersInjector<StreamingetailsActivity> {
}
