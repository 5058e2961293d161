// Stand-in for Stripe's com.stripe.android.view.CardMultilineWidget (Stripe Android SDK, not served): plain card fields.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * The card entry form: its number, expiry (MM/YY) and CVC fields, the payment method params made
 * from them, the flags its text watcher reads and its postal-code field.
 */
public class CardMultilineWidget extends LinearLayout {
    public final EditText cardNumberEditText;
    public final EditText expiryDateEditText;
    public final EditText cvcEditText;
    /** Whether the postal code is shown. */
    public boolean t;
    /** Whether a US zip code is required. */
    public boolean usZipCodeRequired;
    /** Whether the form has been edited. */
    public boolean b;
    /** The postal-code field. */
    public final PostalCodeField h = new PostalCodeField();

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cardNumberEditText = field(context, "Card number", InputType.TYPE_CLASS_NUMBER);
        expiryDateEditText = field(context, "MM/YY", InputType.TYPE_CLASS_DATETIME);
        cvcEditText = field(context, "CVC", InputType.TYPE_CLASS_NUMBER);
    }

    private EditText field(Context context, String hint, int inputType) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(inputType);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    /** The card as params for a payment method, or null while a field is empty or malformed. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = cardNumberEditText.getText().toString().replace(" ", "");
        String[] expiry = expiryDateEditText.getText().toString().split("/");
        String cvc = cvcEditText.getText().toString();
        if (!number.matches("\\d{12,19}") || expiry.length != 2 || !cvc.matches("\\d{3,4}")) {
            return null;
        }
        try {
            int month = Integer.parseInt(expiry[0].trim());
            int year = Integer.parseInt(expiry[1].trim());
            if (month < 1 || month > 12) {
                return null;
            }
            return PaymentMethodCreateParams.create(new PaymentMethodCreateParams.Card(number, month, year < 100 ? 2000 + year : year, cvc));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The postal-code field; d() marks it for validation display. */
    public static final class PostalCodeField {
        public boolean shouldShowError;

        public void d() {
            shouldShowError = true;
        }
    }
}
