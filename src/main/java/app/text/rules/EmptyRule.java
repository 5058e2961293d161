/*
 * Base rule that never matches: both checks return false and leave the segment and the result
 * untouched.
 */
package app.text.rules;

import com.ibm.icu.impl.x0_2;

public abstract class EmptyRule implements Rule {
    @Override
    public final boolean matches(x0_2 segment) {
        return false;
    }

    @Override
    public final boolean match(x0_2 segment, DownloadPlayerHost result) {
        return false;
    }
}
