/*
 * Callback for a validation result by id and for setup completion.
 */
package callbacks;

import validation.ValidationResult;

public interface ValidationListener {
    public void onValidated(ValidationResult result, final String id);

    public void onSetupCompleted(final String id);
}
