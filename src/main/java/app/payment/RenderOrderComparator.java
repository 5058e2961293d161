/*
 * Sorts RenderItem objects by ascending renderingOrder; both arguments are cast, so comparing
 * anything that is not a RenderItem throws ClassCastException.
 */
package app.payment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RenderOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Integer.valueOf(((RenderItem) first).renderingOrder), Integer.valueOf(((RenderItem) second).renderingOrder));
    }
}
