package checksum;

import androidx.databinding.BaseObservable;

/**
 * The state of a checksum shown on screen: where its calculation stands and the digest once known.
 * Observers are told of each change through the observable's property id.
 */
public final class ChecksumState extends BaseObservable {
    /** Where a checksum calculation stands. */
    public enum ChecksumStatus {
        NOT_CALCULATED,
        CALCULATION,
        CALCULATED
    }

    public ChecksumStatus status = ChecksumStatus.NOT_CALCULATED;

    /** The digest as lower-case hex, or null while none has been calculated. */
    public String value;
}
