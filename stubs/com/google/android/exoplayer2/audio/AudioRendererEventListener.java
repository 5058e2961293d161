// Stand-in for ExoPlayer's com.google.android.exoplayer2.audio.AudioRendererEventListener (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.audio;

import android.os.Handler;

/** Told of the audio renderer's events. */
public interface AudioRendererEventListener {

    /** An audio decoder, named by the string, was released. */
    default void d(String decoderName) {
    }

    /** Sends events to a listener ({@link #b}) on its handler ({@link #a}). */
    final class EventDispatcher {
        public final Handler a;
        public final AudioRendererEventListener b;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
