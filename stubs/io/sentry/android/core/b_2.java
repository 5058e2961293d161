// Stand-in for Sentry Android's io.sentry.android.core.b_2 (not served): a posted task that reaches, through its integration, the collector to stop.
package io.sentry.android.core;

/** Holds the integration (a) whose collector (a.a) the task stops with e(); nothing is sent here. */
public final class b_2 {
    public final Integration a;

    public b_2(Integration integration) {
        this.a = integration;
    }

    /** The integration that owns the collector. */
    public static final class Integration {
        public final Collector a;

        public Integration(Collector collector) {
            this.a = collector;
        }
    }

    /** A collector that e() stops. */
    public interface Collector {
        void e();
    }
}
