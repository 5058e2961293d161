package com.norviro.norviro.ui.streaming;

import dagger.MembersInjector;

/**
 * Injector type for StreamingFragment; this body declares nothing itself.
 */
public final class StreamingFragment_MembersInjector implements MembersInjector<StreamingFragment> {
}
