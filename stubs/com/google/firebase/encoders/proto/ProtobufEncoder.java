// Stand-in for Firebase's com.google.firebase.encoders.proto.ProtobufEncoder (not served).
package com.google.firebase.encoders.proto;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes objects as protobuf messages. The only message it knows is the messaging event extension,
 * which here never holds an event: a message with no field set, whose encoding is empty.
 */
public final class ProtobufEncoder {

    public void encode(Object value, OutputStream output) throws IOException {
        if (!(value instanceof MessagingClientEventExtension)) {
            throw new IllegalArgumentException("No encoder for " + (value == null ? "null" : value.getClass().getName()));
        }
        output.flush();
    }
}
