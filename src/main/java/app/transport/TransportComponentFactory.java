/*
 * Groups stateless callbacks in one class. It has a Firebase component factory that returns what
 * TransportRegistrar.c builds, a notifier that reports a visibility tracker impression to an ad
 * process callback, and an identity double operator. It also has three static StringBuilder
 * helpers for concatenation that use no shared state.
 */
package app.transport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.List;

import java.util.function.DoubleUnaryOperator;

public final class TransportComponentFactory implements ComponentFactory, Executable, DoubleUnaryOperator {

    @Override
    public final Object create(ComponentContainer container) {
        return TransportRegistrar.c(container);
    }

    /**
     * Returns its argument unchanged, so composing it with another DoubleUnaryOperator leaves that
     * operator's result as it is; NaN stays NaN.
     */
    @Override
    public double applyAsDouble(double t) {
        return t;
    }

    /**
     * Throws ClassCastException for any argument that is not an AdProcessCallback.
     */
    @Override
    public final void execute(Object createCallback) {
        ((AdProcessCallback) createCallback).processVisibilityTrackerImpression();
    }

    /**
     * For example, value 5, prefix "n=" and suffix ";" give "n=5;". A null value appears as
     * "null", but a null prefix makes the StringBuilder constructor throw NullPointerException.
     */
    public static String nonNullContentString(Object value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends to the caller's builder, which keeps the text, and returns the builder's whole
     * contents, not only the added part.
     */
    public static String appendList(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns nothing, so the caller reads the joined text from its own builder.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
