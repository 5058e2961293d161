package com.google.firebase.messaging;

/**
 * Outlined API-level step that the Application runs before each notification channel it builds
 * (channels exist from API 26, which the caller has already checked). It takes and gives nothing,
 * so there is no work left in it.
 */
public final class a_2 {
    private a_2() {
    }

    public static void e() {
    }
}
