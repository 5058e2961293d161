package ads;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a status request: a status carrying its code, and the data string that comes with
 * it.
 */
public class AdResponse {
    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private String data;

    public Status getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    /** The status part of the answer. */
    public static class Status {
        @SerializedName("code")
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }
}
