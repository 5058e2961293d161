package filters;

import java.util.function.Predicate;

/** Keeps the items of a list for which {@link #test} is true. */
public interface ItemFilter extends Predicate<Object> {
}
