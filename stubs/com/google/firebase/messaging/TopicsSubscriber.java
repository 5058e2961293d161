// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.TopicsSubscriber (not served).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Subscribes the device to the app's topic or unsubscribes it. Both need the messaging service,
 * which is not there, so both fail.
 */
public final class TopicsSubscriber {

    public Task<Void> subscribe() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public Task<Void> unsubscribe() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
