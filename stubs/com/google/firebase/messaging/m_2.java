// Stand-in for Firebase Cloud Messaging's continuation com.google.firebase.messaging.m_2 (not served): unsubscribes from the app's topic.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Unsubscribes with the topics subscriber it is given. */
public final class m_2 implements SuccessContinuation<TopicsSubscriber, Void> {
    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return subscriber.unsubscribe();
    }
}
