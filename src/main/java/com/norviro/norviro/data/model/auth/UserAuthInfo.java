package com.norviro.norviro.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in account as the backend sends it. premium 1 marks an active subscription, type the
 * way it was paid for (paypal, stripe ...).
 */
public class UserAuthInfo implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("premium")
    @Expose
    private Integer premium = 0;
    @SerializedName("plan_name")
    @Expose
    private String planName;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("profiles")
    @Expose
    private List<User> profiles;
    @SerializedName("devices")
    @Expose
    private List<Device> devices;
    @SerializedName("verified")
    @Expose
    private int verified;

    public UserAuthInfo() {
    }

    public Integer getId() {
        return id;
    }

    /**
     * The account's id, as the resume lookups key their rows (they unbox it): 0 for a guest, who
     * has no account (getId stays null for a guest, as the login checks read it).
     */
    public Integer getUserId() {
        return id == null ? 0 : id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** The login's access token; null while nobody is signed in. */
    public String getToken() {
        return accessToken;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getPlanName() {
        return planName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getType() {
        return type;
    }

    public List<User> getProfiles() {
        return profiles;
    }

    /** The devices the account logged in from (the devices endpoint). */
    public List<Device> getDevices() {
        return devices;
    }

    public static final Parcelable.Creator<UserAuthInfo> CREATOR = new Creator<UserAuthInfo>() {
        @Override
        public UserAuthInfo createFromParcel(Parcel in) {
            return new UserAuthInfo(in);
        }

        @Override
        public UserAuthInfo[] newArray(int size) {
            return new UserAuthInfo[size];
        }
    };

    protected UserAuthInfo(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.name = in.readString();
        this.email = in.readString();
        this.username = in.readString();
        this.avatar = in.readString();
        this.role = in.readString();
        this.accessToken = in.readString();
        if (in.readByte() == 0) {
            this.premium = null;
        } else {
            this.premium = in.readInt();
        }
        this.planName = in.readString();
        this.expiryDate = in.readString();
        this.type = in.readString();
        this.verified = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(role);
        dest.writeString(accessToken);
        if (premium == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(premium);
        }
        dest.writeString(planName);
        dest.writeString(expiryDate);
        dest.writeString(type);
        dest.writeInt(verified);
    }

    public int isVerified() {
        return verified;
    }
}
