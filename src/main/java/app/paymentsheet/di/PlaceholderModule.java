/*
 * Empty type; CustomModeProvider takes an instance and only dereferences it.
 */
package app.paymentsheet.di;

public final class PlaceholderModule {

}
