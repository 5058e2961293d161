package contracts;

/** Marks the app's static byte helpers. */
public interface UtilityContract {
}
