/*
 * Enumerates dispute detail kinds, each carrying the lowercase string that getValue returns;
 * getEntries hands out one list of all constants, built from values() once when the class loads.
 */
package app.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DisputeDetailType {
    AMOUNTS("amounts"),
    DESCRIPTOR_CODE("descriptor_code"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    DisputeDetailType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<DisputeDetailType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
