package callbacks;

import io.sentry.h0_2;
import io.sentry.n0_2;

/**
 * Given the scope's current transaction when a transaction finishes (kind 1): the scope forgets
 * its transaction when it is the one that finished, and keeps any other.
 */
public final class SentryEventHandler implements h0_2.IWithTransaction {
    public final int kind;
    /** The transaction that finished. */
    public final n0_2 transaction;
    public final h0_2 scope;

    public SentryEventHandler(int kind, n0_2 transaction, h0_2 scope) {
        this.kind = kind;
        this.transaction = transaction;
        this.scope = scope;
    }

    @Override
    public void a(n0_2 current) {
        if (current == transaction) {
            scope.clearTransaction();
        }
    }
}
