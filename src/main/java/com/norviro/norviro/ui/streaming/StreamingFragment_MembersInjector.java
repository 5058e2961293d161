package com.norviro.norviro.ui.streaming;

import inject.Injector;

/**
 * Injector type for StreamingFragment; this body declares nothing itself.
 */
public final class StreamingFragment_MembersInjector implements Injector<StreamingFragment> {
}
