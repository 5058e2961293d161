package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import holder.Bucket;
import holder.Descriptor;

/**
 * A dialog that searches the stream groups: a search field over the group list. items holds the
 * groups shown, allItems every group; filter keeps the groups whose entries' names hold the text.
 */
public class StreamSearchDialog extends Dialog {

    /** The dialog's views. */
    public static final class Binding {
        public final LinearLayout root;
        public final EditText searchInput;
        public final RecyclerView list;

        Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            searchInput = new EditText(context);
            list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            root.addView(searchInput);
            root.addView(list);
        }
    }

    public final Binding binding;
    public final List<Bucket> items = new ArrayList<>();
    public final List<Bucket> allItems = new ArrayList<>();
    public final GroupAdapter adapter;

    public StreamSearchDialog(@NonNull Context context, GroupAdapter adapter) {
        super(context);
        this.binding = new Binding(context);
        this.adapter = adapter;
        adapter.groups = items;
        binding.list.setAdapter(adapter);
        setContentView(binding.root);
    }

    /** Shows the groups with entries whose name holds query (case-insensitive); empty shows all. */
    public void filter(String query) {
        items.clear();
        if (query.isEmpty()) {
            items.addAll(allItems);
        } else {
            String lower = query.toLowerCase();
            for (Bucket group : allItems) {
                Bucket matching = new Bucket(group.name);
                for (Descriptor item : group.items) {
                    if (item.key != null && item.key.toLowerCase().contains(lower)) {
                        matching.items.add(item);
                    }
                }
                if (!matching.items.isEmpty()) {
                    items.add(matching);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
