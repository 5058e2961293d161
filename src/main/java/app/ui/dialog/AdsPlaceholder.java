/*
 * Empty final class with no fields, methods or behaviour.
 */
package app.ui.dialog;

public final class AdsPlaceholder {
}
