/*
 * Runs its rules in order as one composite rule, restoring the result and segment.c when a rule
 * neither advances nor is partial. reset goes to every rule, while matches asks only the first
 * rule.
 */
package app.text.rules;

import com.ibm.icu.impl.x0_2;

import java.util.ArrayList;

public class ChainRule implements Rule {
    /**
     * Created on the first addRule call. While it is null, both checks return false and reset does
     * nothing.
     */
    public ArrayList rules;

    public final void addRule(Rule rule) {
        if (this.rules == null) {
            this.rules = new ArrayList();
        }
        this.rules.add(rule);
    }

    @Override
    public final boolean matches(x0_2 segment) {
        ArrayList rules = this.rules;
        if (rules == null) {
            return false;
        }
        return ((Rule) rules.get(0)).matches(segment);
    }

    @Override
    public final void reset(DownloadPlayerHost result) {
        if (this.rules == null) {
            return;
        }
        for (int i = 0; i < this.rules.size(); i++) {
            ((Rule) this.rules.get(i)).reset(result);
        }
    }

    /**
     * Take rules A then B, with A not partial. A moves segment.c from 0 to 3 while
     * result.maxOffset is 5, so segment.c jumps to 5 before B runs. If B, not partial, returns
     * false without moving segment.c, then segment.c goes back to 0, result is restored from the
     * copy, and false is returned.
     */
    @Override
    public final boolean match(x0_2 segment, DownloadPlayerHost result) {
        if (this.rules == null) {
            return false;
        }
        boolean ret = true;
        DownloadPlayerHost rcopy = new DownloadPlayerHost();
        rcopy.copyFrom(result);
        int initialOffset = segment.c;
        int i = 0;
        while (i < this.rules.size()) {
            Rule thisRule = (Rule) this.rules.get(i);
            int preMatchOffset = segment.c;
            // An empty segment skips the rule and counts as true. Since segment.c is then
            // unchanged, a non-partial rule ends the chain returning true.
            ret = (segment.length() == 0 || thisRule.match(segment, result));
            boolean advanced = segment.c != preMatchOffset;
            boolean isPartial = thisRule instanceof Rule.PartialMatch;
            // a partial rule that consumed input stays current and is tried again
            if (!advanced || !isPartial) {
                if (advanced) {
                    i++;
                    if (i < this.rules.size()) {
                        int thisMatchOffset = segment.c;
                        int maxMatchOffset = result.maxOffset;
                        // continue from the furthest offset the result has reached
                        if (!(thisMatchOffset == maxMatchOffset || maxMatchOffset <= preMatchOffset)) {
                            segment.c = maxMatchOffset;
                        }
                    }
                } else if (isPartial) {
                    i++;
                } else {
                    segment.c = initialOffset;
                    result.copyFrom(rcopy);
                    return ret;
                }
            }
        }
        return ret;
    }
}
