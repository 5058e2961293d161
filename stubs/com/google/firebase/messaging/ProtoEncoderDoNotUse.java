// Stand-in for Firebase's com.google.firebase.messaging.ProtoEncoderDoNotUse (not served).
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/** Holds the shared encoder of messaging's reported events. */
public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder a = new ProtobufEncoder();

    private ProtoEncoderDoNotUse() {
    }
}
