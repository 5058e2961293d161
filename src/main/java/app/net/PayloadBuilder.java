package app.net;

import java.util.ArrayList;
import java.util.List;

/** Collects the missing and invalid fields found while checking a message. */
public final class PayloadBuilder {
    private final List<String> missingFields = new ArrayList<>();
    private final List<String> invalidFields = new ArrayList<>();
    private boolean valid = true;

    /** Records a missing field; the message stays valid only when the caller says so. */
    public void addMissingField(String field, boolean stillValid) {
        missingFields.add(field);
        if (!stillValid) {
            valid = false;
        }
    }

    /** Records a field whose value is not allowed; the message becomes invalid. */
    public void addInvalidField(String field) {
        invalidFields.add(field);
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public List<String> getMissingFields() {
        return missingFields;
    }

    public List<String> getInvalidFields() {
        return invalidFields;
    }
}
