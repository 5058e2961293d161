/*
 * Groups several single-method callbacks behind one stateless class, and each interface method
 * hands its argument to a single library call. The methods tell an ad process callback that its
 * process closed, encode a messaging client event into protobuf bytes, build a component from a
 * Firebase container, pass a Bundle to a library factory, and rebuild a track selection override
 * from a Bundle. Two static helpers run a layout with default settings and cut a substring. The
 * class has no fields, so its methods can be called in any order.
 */
package app.transport;

import android.os.Bundle;

import com.applovin.impl.na_2;
import com.applovin.impl.o2_2;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import layout.DetailsFragmentHost;
import layout.LayoutResult;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

import defaults.LayoutDefaults;

public final class BundleMessageEncoder implements ComponentFactory, o2_2.a_2, Bundleable.Creator, Transformer, Executable {

    /**
     * Casts the argument, so anything other than an AdProcessCallback throws ClassCastException;
     * otherwise the callback is told its process closed.
     */
    @Override
    public final void execute(Object createCallback) {
        ((AdProcessCallback) createCallback).processClosed();
    }

    @Override
    public Object apply(Object input) {
        MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) input;
        // The encoder stored in the static ProtoEncoderDoNotUse.a field writes the event into an
        // in-memory buffer.
        ProtobufEncoder protobufEncoder = ProtoEncoderDoNotUse.a;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            protobufEncoder.encode(messagingClientEventExtension, byteArrayOutputStream);
        } catch (IOException ignored) {
            // writing to an in-memory stream is not expected to fail
        }
        // If encoding throws IOException, the bytes written up to that point are still returned,
        // which can be an empty array.
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Returns whatever TransportRegistrar.a builds from the container, unchanged.
        return TransportRegistrar.a(container);
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return na_2.d(bundle);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // A missing group index or type key reads as -1, and the assertion below tests for that; a
        // missing track array comes back as null.
        int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.f, -1);
        int[] intArray = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.g);
        int type = bundle.getInt(DefaultTrackSelector.SelectionOverride.h, -1);
        // For example, a bundle with group index 2 and type 0 gives a true condition, while a
        // bundle without the type key gives type -1 and a false condition.
        Assertions.a(groupIndex >= 0 && type >= 0);
        return new DefaultTrackSelector.SelectionOverride(groupIndex, intArray, type);
    }

    /**
     * Forwards the size and block to the host's layout call and fills the third argument with
     * LayoutDefaults.defaultValue().
     */
    public static LayoutResult createMessageStream(DetailsFragmentHost host, int width, int height, Function1 block) {
        return host.layout(width, height, LayoutDefaults.defaultValue(), block);
    }

    /**
     * Returns text from start up to, but not including, endBase + endOffset; for example, start 2,
     * endBase 5 and endOffset 1 on "abcdefgh" give "cdef". subSequence throws if that end is below
     * start or past the text length.
     */
    public static String sliceToString(int endBase, int endOffset, int start, String text) {
        return text.subSequence(start, endBase + endOffset).toString();
    }
}
