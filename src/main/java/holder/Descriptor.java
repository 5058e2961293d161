/*
 * Mutable key, label and value strings, each null until set.
 */
package holder;

final public class Descriptor {

    public String key = null;

    public String label = null;

    public String value = null;

}
