// Stand-in for AwesomeValidation's com.basgeekball.awesomevalidation.AwesomeValidation (not on Maven Central).
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Field validation: each rule ties a view (a TextInputLayout or an EditText) to a pattern and an
 * error message. validate() checks every rule against the whole text of its field, sets the
 * message on each field that fails and clears it on each that passes.
 */
public class AwesomeValidation {

    private static final class Rule {
        final View view;
        final Pattern pattern;
        final String message;

        Rule(View view, Pattern pattern, String message) {
            this.view = view;
            this.pattern = pattern;
            this.message = message;
        }
    }

    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();
    private int errorTextAppearance;

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void setTextInputLayoutErrorTextAppearance(int styleId) {
        this.errorTextAppearance = styleId;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule(activity.findViewById(viewId), pattern, activity.getString(errMsgId)));
    }

    /** True when every field matches its pattern. */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            boolean ok = rule.pattern.matcher(textOf(rule.view)).matches();
            showError(rule.view, ok ? null : rule.message);
            valid &= ok;
        }
        return valid;
    }

    /** Removes the messages that validate() set. */
    public void clear() {
        for (Rule rule : rules) {
            showError(rule.view, null);
        }
    }

    private static String textOf(View view) {
        EditText editText = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : null;
        if (editText != null) {
            return editText.getText().toString();
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return "";
    }

    private void showError(View view, String message) {
        if (view instanceof TextInputLayout) {
            TextInputLayout layout = (TextInputLayout) view;
            if (message != null && errorTextAppearance != 0) {
                layout.setErrorTextAppearance(errorTextAppearance);
            }
            layout.setError(message);
            if (message == null) {
                layout.setErrorEnabled(false);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setError(message);
        }
    }
}
