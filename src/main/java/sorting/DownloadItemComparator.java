/*
 * Compares download items by the column and direction in a DownloadSorting; the column is looked
 * up from its name on every comparison, and the comparing is delegated to that column.
 */
package sorting;

import androidx.annotation.NonNull;

import com.norviro.norviro.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

/**
 * Comparator implementation for dynamic sorting.
 */
public final class DownloadItemComparator implements Comparator<DownloadItem> {

  @NonNull
  public final DownloadSorting sorting;

  public DownloadItemComparator(@NonNull final DownloadSorting sorting) {
    this.sorting = sorting;
  }

  @Override
  public int compare(final DownloadItem left, final DownloadItem right) {
    return DownloadSorting.SortingColumns.fromValue(sorting.columnName).compare(left, right, sorting.direction);
  }
}
