package api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app status the splash checks at start: the newest version and whether an update is offered,
 * whether the start is verified, and the API flags cached in the preferences.
 */
public class AppStatus {

    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("update_enabled")
    @Expose
    private boolean updateEnabled;
    @SerializedName("verification_enabled")
    @Expose
    private boolean verificationEnabled;
    @SerializedName("api_check_hash_256")
    @Expose
    private boolean apiCheckHash256Enabled;
    @SerializedName("api_auth")
    @Expose
    private boolean apiAuthEnabled;

    public String getVersion() {
        return version;
    }

    public boolean isUpdateEnabled() {
        return updateEnabled;
    }

    public boolean isVerificationEnabled() {
        return verificationEnabled;
    }

    public boolean isApiCheckHash256Enabled() {
        return apiCheckHash256Enabled;
    }

    public boolean isApiAuthEnabled() {
        return apiAuthEnabled;
    }
}
