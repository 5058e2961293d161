package sorting;

import com.norviro.norviro.ui.downloadmanager.ui.main.DownloadItem;

/** The order of the download list: a column of the download and a direction. */
public class DownloadSorting extends BaseSorting {

    public DownloadSorting(SortingColumns column, SortDirection direction) {
        super(column.name(), direction);
    }

    /** The columns the download list sorts by. */
    public enum SortingColumns implements SortingColumnsInterface<DownloadItem> {
        /** The list's own order. */
        none {
            @Override
            public int compare(DownloadItem left, DownloadItem right, SortDirection direction) {
                return 0;
            }
        },
        /** The file's name, ignoring case. */
        name {
            @Override
            public int compare(DownloadItem left, DownloadItem right, SortDirection direction) {
                String l = left.info.fileName == null ? "" : left.info.fileName;
                String r = right.info.fileName == null ? "" : right.info.fileName;
                int result = l.compareToIgnoreCase(r);
                return direction == SortDirection.ASC ? result : -result;
            }
        };

        /** An unknown column name gives {@link #none}. */
        public static SortingColumns fromValue(String value) {
            for (SortingColumns column : SortingColumns.class.getEnumConstants()) {
                if (column.toString().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return none;
        }
    }

    public interface SortingColumnsInterface<T> {
        int compare(T left, T right, SortDirection direction);
    }
}
