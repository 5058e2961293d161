package auth;

import com.google.gson.annotations.SerializedName;

/** The error body the backend sends when registering fails. */
public class ErrorResponse {
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }
}
