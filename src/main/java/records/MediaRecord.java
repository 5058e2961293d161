/*
 * Mutable holder for one media entry's text details, release date and a count; only name is marked
 * non-null.
 */
package records;

import androidx.annotation.NonNull;

import java.util.Date;

public final class MediaRecord {
    public String description;
    public String imageUrl;
    public String country;
    public String language;

    public String status;

    @NonNull
    public String name;

    public Date releaseDate;

    public int count;
}
