package sorting;

import java.util.Comparator;

/** The orders that the app's in-place sorts take. */
public final class Sorting {
    private Sorting() {
    }

    /** Orders the items of an array that holds values of any type. */
    public interface ItemComparator extends Comparator<Object> {
    }
}
