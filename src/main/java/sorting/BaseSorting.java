/*
 * Holds a column name and a direction for sorting, with case-insensitive parsing of the direction
 * that falls back to ascending.
 */
package sorting;

public class BaseSorting {

  /**
   * Direction
   */
  public final SortDirection direction;

  /**
   * Column name
   */
  public final String columnName;

  public BaseSorting(final String property, final SortDirection direction) {
    this.direction = direction;
    this.columnName = property;
  }

  @Override
  public final String toString() {
    return "BaseSorting{" +
        "direction=" + direction +
        ", columnName='" + columnName + '\'' +
        '}';
  }

  /**
   * Sorting direction.
   */
  public enum SortDirection {
    ASC,
    DESC;

    /**
     * Matches names ignoring case, so desc gives DESC; null or any unknown label, such as down,
     * gives ASC.
     */
    public static SortDirection fromValue(final String label) {
      for (SortDirection e: SortDirection.class.getEnumConstants()) {
        if(e.toString().equalsIgnoreCase(label)) {
          return e;
        }
      }
      return ASC;
    }

  }
}
