/*
 * Callback for a validation result and its id, also receiving the Context involved.
 */
package callbacks;

import android.content.Context;

import validation.ValidationResult;

public interface ContextValidationListener {
    public void onValidated(final Context context, final ValidationResult result, final String id);
}
