// Stand-in for Google's data transport com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (not served).
package com.google.android.datatransport.runtime.synchronization;

/** Runs critical sections one at a time. */
public final class SynchronizationGuard {

    /** Work that must not run alongside other critical sections. */
    public interface CriticalSection<T> {
        T execute();
    }

    /** Runs the critical section under the guard's lock and gives its result. */
    public synchronized <T> T a(CriticalSection<T> section) {
        return section.execute();
    }
}
