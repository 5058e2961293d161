package validation;

/** The outcome of a payment-authentication validation, handed to the validation listeners. */
public class ValidationResult {
    public final boolean validated;
    public final String errorDescription;

    public ValidationResult(boolean validated, String errorDescription) {
        this.validated = validated;
        this.errorDescription = errorDescription;
    }
}
