package app.streams;

import java.util.ArrayList;
import java.util.List;

import holder.Bucket;
import holder.Descriptor;

/**
 * The searchable stream list: every bucket, the buckets that match the search text, and the group
 * adapter that shows the matching ones.
 */
public final class SearchableAdapter {
    public final List<Bucket> allItems = new ArrayList<>();
    public final List<Bucket> filteredItems = new ArrayList<>();
    public final GroupAdapter adapter;

    public SearchableAdapter(GroupAdapter adapter) {
        this.adapter = adapter;
        adapter.groups = filteredItems;
    }

    /**
     * Keeps in filteredItems the buckets whose items' keys hold keyword (case-insensitive), each
     * with only its matching items; empty text keeps every bucket. The list is then redrawn.
     */
    public void applyFilter(String keyword) {
        filteredItems.clear();
        if (keyword.isEmpty()) {
            filteredItems.addAll(allItems);
        } else {
            String lower = keyword.toLowerCase();
            for (Bucket sourceGroup : allItems) {
                Bucket filteredGroup = new Bucket(sourceGroup.name);
                for (Descriptor sourceItem : sourceGroup.items) {
                    if (sourceItem.key.toLowerCase().contains(lower)) {
                        filteredGroup.items.add(sourceItem);
                    }
                }
                if (!filteredGroup.items.isEmpty()) {
                    filteredItems.add(filteredGroup);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
