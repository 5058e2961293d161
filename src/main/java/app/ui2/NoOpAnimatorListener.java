/*
 * Animator listener whose callbacks are all the empty ones from AnimatorListenerAdapter.
 */
package app.ui2;

import android.animation.AnimatorListenerAdapter;

public final class NoOpAnimatorListener extends AnimatorListenerAdapter {}
