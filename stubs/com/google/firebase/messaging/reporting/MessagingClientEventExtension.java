// Stand-in for Firebase's com.google.firebase.messaging.reporting.MessagingClientEventExtension (not served).
package com.google.firebase.messaging.reporting;

/** The wrapper of a messaging delivery event that is reported. No event is ever made here. */
public final class MessagingClientEventExtension {
}
