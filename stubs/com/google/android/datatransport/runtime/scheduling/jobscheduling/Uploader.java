// Stand-in for Google's data transport com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (not served).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/** Uploads stored events; {@link #i} counts the events it drops. Nothing is uploaded here. */
public final class Uploader {
    public final ClientHealthMetricsStore i;

    public Uploader(ClientHealthMetricsStore clientHealthMetricsStore) {
        this.i = clientHealthMetricsStore;
    }
}
