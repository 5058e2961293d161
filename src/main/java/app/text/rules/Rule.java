package app.text.rules;

import com.ibm.icu.impl.x0_2;

/** One step of text matching over a segment, recording what it consumed in the result. */
public interface Rule {
    /** Whether this rule could match at the segment's start. */
    boolean matches(x0_2 segment);

    /** Consumes what it matches; returns whether more input could still extend the match. */
    boolean match(x0_2 segment, DownloadPlayerHost result);

    /** Called once matching is over. */
    void reset(DownloadPlayerHost result);

    /** A rule that may consume input over several tries. */
    interface PartialMatch {
    }
}
