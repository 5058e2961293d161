// Stand-in for Google's data transport com.google.android.datatransport.runtime.scheduling.DefaultScheduler (not served).
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Schedules events: each is decorated by its backend ({@link #c}), stored ({@link #d}) under the
 * guard ({@link #e}), and its upload scheduled ({@link #a}).
 */
public final class DefaultScheduler {
    public static final Logger f = Logger.getLogger("DefaultScheduler");

    public final WorkScheduler a;
    public final Executor b;
    public final BackendRegistry c;
    public final EventStore d;
    public final SynchronizationGuard e;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.b = executor;
        this.c = backendRegistry;
        this.a = workScheduler;
        this.d = eventStore;
        this.e = guard;
    }
}
