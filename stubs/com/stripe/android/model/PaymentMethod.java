// Stand-in for Stripe's com.stripe.android.model.PaymentMethod (Stripe Android SDK, not served).
package com.stripe.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.core.model.StripeModel;

import org.json.JSONObject;

/** A payment method: its id ({@link #b}) and type. */
public final class PaymentMethod implements StripeModel, Parcelable {
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in.readString(), in.readString());
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    public final String b;
    public final String type;

    public PaymentMethod(String id, String type) {
        this.b = id;
        this.type = type;
    }

    public String getId() {
        return b;
    }

    /** The payment method in an API object ("id", "type"), or null for none. */
    public static PaymentMethod fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new PaymentMethod(json.optString("id", null), json.optString("type", null));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(type);
    }
}
