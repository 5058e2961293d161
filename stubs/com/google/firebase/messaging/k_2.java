// Stand-in for Firebase Cloud Messaging's continuation com.google.firebase.messaging.k_2 (not served): subscribes to the app's topic.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Subscribes with the topics subscriber it is given. */
public final class k_2 implements SuccessContinuation<TopicsSubscriber, Void> {
    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return subscriber.subscribe();
    }
}
