/*
 * Tries its literal text, then its UnicodeSet, against a segment and calls onMatch after consuming
 * either one. Subclasses decide through atLimit when to stop trying and through onMatch what a
 * match does.
 */
package app.text.rules;

import com.ibm.icu.impl.StaticUnicodeSets;
import com.ibm.icu.impl.x0_2;
import com.ibm.icu.text.UnicodeSet;

public abstract class StringRule implements Rule {
    public final String text;
    public final UnicodeSet set;

    public abstract boolean atLimit(DownloadPlayerHost result);

    public abstract void onMatch(x0_2 segment, DownloadPlayerHost result);

    @Override
    public final void reset(DownloadPlayerHost result) {
    }

    public StringRule(String text, UnicodeSet set) {
        this.text = text;
        this.set = set;
    }

    /**
     * Builds a set-only rule: with empty text, match skips the text check and starts offset at 0.
     */
    public StringRule(StaticUnicodeSets.Key key) {
        this.text = "";
        this.set = StaticUnicodeSets.get(key);
    }

    /**
     * Returns false when atLimit holds and after any consumed match. It returns true only when
     * nothing matched and offset equals segment.length(), which with empty text means an empty
     * segment.
     */
    @Override
    public final boolean match(x0_2 segment, DownloadPlayerHost result) {
        if (atLimit(result)) {
            return false;
        }
        int offset;
        if (!this.text.isEmpty()) {
            offset = segment.e(this.text, segment.f);
            if (offset == this.text.length()) {
                segment.a(this.text.length());
                onMatch(segment, result);
                return false;
            }
        } else {
            offset = 0;
        }
        if (segment.f(this.set)) {
            segment.b();
            onMatch(segment, result);
            return false;
        }
        // the whole remaining input is a prefix of the text
        return offset == segment.length();
    }

    @Override
    public final boolean matches(x0_2 segment) {
        return segment.f(this.set) || segment.g(this.text);
    }
}
