package license;

import com.google.gson.annotations.SerializedName;

/**
 * The licence server's answer to a purchase code: the item the code was bought for, the purchase
 * reference and the licence name.
 */
public final class LicenseResponse {

    @SerializedName("item")
    private Item item;

    @SerializedName("reference")
    private String reference;

    @SerializedName("license")
    private String licenseName;

    public Item item() {
        return item;
    }

    public String reference() {
        return reference;
    }

    public String licenseName() {
        return licenseName;
    }

    public static final class Item {

        @SerializedName("id")
        private int id;

        public int id() {
            return id;
        }
    }
}
