/*
 * Runnable that performs one of two deferred jobs, picked by which constructor built it. The
 * transport form looks up a backend for the context. When one exists, it wraps the event that
 * backend returns in an EventPersistCriticalSection, hands it to the scheduler and reports
 * success. A missing backend or any exception is logged and passed to the callback instead. The
 * envelope form passes the envelope and string to the integration under its lock unless the
 * integration's d flag is set.
 */
package scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import io.sentry.a0_2;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.v3_2;

import java.util.logging.Logger;

public final class SchedulingTask implements Runnable {

    public final int state;
    /**
     * Untyped slots shared by both forms; run casts them back according to state, so their meaning
     * differs per constructor.
     */
    public final Object scheduler, transportContext, callback, event;
    public SchedulingTask(
            DefaultScheduler defaultScheduler, TransportContext transportContext, TransportScheduleCallback transportScheduleCallback, EventInternal
            event) {
        state = 0;
        this.scheduler = defaultScheduler;
        this.transportContext = transportContext;
        this.callback = transportScheduleCallback;
        this.event = event;
    }
    public SchedulingTask(EnvelopeFileObserverIntegration envelopeFileObserverIntegration, v3_2 envelope, String dsn) {
        // Any non-zero state, as set here, takes the default branch of run.
        state = 1;
        final a0_2 logger = a0_2.a;
        this.scheduler = envelopeFileObserverIntegration;
        this.transportContext = logger;
        this.callback = envelope;
        this.event =dsn;
    }
    @Override
    public final void run() {
        switch (state) {
            case 0:
                final DefaultScheduler defaultScheduler = (DefaultScheduler) scheduler;
                TransportContext transportContext = (TransportContext) this.transportContext;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) this.callback;
                EventInternal event = (EventInternal) this.event;
                Logger logger = DefaultScheduler.f;

                // Dereferencing the scheduler outside the try means a null scheduler throws out of
                // run rather than reaching the callback.
                defaultScheduler.getClass();
                try {
                    TransportBackend transportBackend =
                            defaultScheduler.c.get(transportContext.b());
                    // A null lookup yields an IllegalArgumentException for the callback whose
                    // message matches the logged warning.
                    if (transportBackend == null) {
                        String format =
                                String.format(
                                        "Transport backend '%s' is not registered", transportContext.b());
                        logger.warning(format);
                        transportScheduleCallback.onSchedule(new IllegalArgumentException(format));
                    } else {
                        final EventInternal decorated = transportBackend.a(event);
                        // The event returned by the backend, not the original, goes into the
                        // critical section; success is reported only after that hand-off returns.
                        defaultScheduler.e.a(new EventPersistCriticalSection(defaultScheduler,transportContext,decorated));
                        transportScheduleCallback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.onSchedule(e);
                }
                break;
            default:
                final EnvelopeFileObserverIntegration envelopeFileObserverIntegration = (io.sentry.android.core.EnvelopeFileObserverIntegration) scheduler;
                v3_2 envelope = (v3_2) callback;
                String dsn = (String) this.event;
                // The d check and the f call share the lock on the f field, so code locking the
                // same object cannot change the flag between them.
                synchronized (envelopeFileObserverIntegration.f) {

                    if (!envelopeFileObserverIntegration.d) {
                        envelopeFileObserverIntegration.f(envelope, dsn);
                    }
                }
        }
    }

}
