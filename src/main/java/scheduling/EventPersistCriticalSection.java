/*
 * A SynchronizationGuard critical section that SchedulingTask builds from one transport context
 * and the event the backend returned. execute makes two calls on the scheduler's members, one with
 * that context and event and one with the context and the value 1. It returns null because the
 * section has no result.
 */
package scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventPersistCriticalSection implements SynchronizationGuard.CriticalSection {

    public final TransportContext transportContext;
    public final EventInternal event;
    public final DefaultScheduler scheduler;
    public EventPersistCriticalSection(
            DefaultScheduler scheduler,
            TransportContext transportContext,EventInternal event) {
        this.scheduler = scheduler;
        this.transportContext=transportContext;
        this.event=event;
    }

    @Override
    public final Object execute() {
        scheduler.d.V0(transportContext, event);
        scheduler.a.b(transportContext, 1);
        return null;
    }
}
