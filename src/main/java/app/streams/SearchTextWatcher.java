/*
 * Filters the grouped item list of a SearchableAdapter as the user types. After each change it
 * rebuilds filteredItems from allItems. Each group keeps only the items whose key contains the
 * typed text, ignoring case, and groups left empty are dropped. Empty text restores every group as
 * it is. onTextChanged also passes the text to the owner's applyFilter.
 */
package app.streams;

import android.text.Editable;
import android.text.TextWatcher;

import holder.Bucket;
import holder.Descriptor;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchableAdapter owner;

    public SearchTextWatcher(SearchableAdapter searchableAdapter) {
        this.owner = searchableAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String keyword = editable.toString();
        SearchableAdapter adapter = owner;
        adapter.filteredItems.clear();
        if (keyword.isEmpty()) {
            adapter.filteredItems.addAll(adapter.allItems);
        } else {
            for (Bucket sourceGroup : adapter.allItems) {
                Bucket filteredGroup = new Bucket(sourceGroup.name);
                for (Descriptor sourceItem : sourceGroup.items) {
                    // Example: typing "news" keeps a key "World NEWS", since both sides are
                    // lowercased.
                    if (sourceItem.key.toLowerCase().contains(keyword.toLowerCase())) {
                        filteredGroup.items.add(sourceItem);
                    }
                }
                if (!filteredGroup.items.isEmpty()) {
                    adapter.filteredItems.add(filteredGroup);
                }
            }
        }
        // A full refresh is used because both the number of groups and their contents can change.
        adapter.adapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String keyword = charSequence.toString();
        owner.applyFilter(keyword);
    }
}
