/*
 * Carries a subscription plan from JSON and across Parcels. Gson fills it, the getters read it,
 * and writeToParcel and the protected constructor copy its five fields in one fixed order.
 */
package com.norviro.norviro.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan the user can buy.
 */
public class Plan implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the string the backend sent, and no number is parsed from it here.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * The JSON key pack_duration lands in the field named renewalDays and stays a string.
     */
    @SerializedName("pack_duration")
    @Expose
    private String renewalDays;

    public Plan() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getRenewalDays() {
        return renewalDays;
    }

    public static final Parcelable.Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    /**
     * Four strings follow the int id in writeToParcel's order. Since they share one type,
     * reordering only one side swaps the values without any error.
     */
    protected Plan(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.price = in.readString();
        this.renewalDays = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(renewalDays);
    }
}
