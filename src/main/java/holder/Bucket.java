/*
 * Named group holding a growable list of Descriptor entries that starts empty.
 */
package holder;

import java.util.ArrayList;

final public class Bucket {

    public final String name;

    public final ArrayList<Descriptor> items;

    public Bucket(final String name) {
        this.name = name;
        this.items = new ArrayList();
    }
}
