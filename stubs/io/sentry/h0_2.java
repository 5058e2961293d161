// Stand-in for the Sentry SDK's scope io.sentry.h0_2 (IScope; Sentry Android, not served).
package io.sentry;

/** The scope of events: its current transaction. */
public class h0_2 {

    /** Given the scope's current transaction (null when there is none). */
    public interface IWithTransaction {
        void a(n0_2 transaction);
    }

    private n0_2 transaction;

    public synchronized void setTransaction(n0_2 transaction) {
        this.transaction = transaction;
    }

    public synchronized void clearTransaction() {
        transaction = null;
    }

    /** Runs the callback with the current transaction, under the scope's lock. */
    public synchronized void p(IWithTransaction callback) {
        callback.a(transaction);
    }
}
