/*
 * Shows a list of groups, each row holding a title and its own nested vertical list of streams. On
 * every bind a new StreamAdapter is built and given this adapter's context and three listener
 * fields, then pointed at that group's item list. All five public fields must therefore be set
 * before the list is shown. The nested adapters read those fields later, when a stream is tapped.
 */
package app.streams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;

import holder.Bucket;

import java.util.List;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;

public final class GroupAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Bucket> groups;
    public AppComponent primaryListener;
    public ActionListener secondaryListener;
    public RegisterViewModel2 tertiaryListener;

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final RecyclerView itemsList;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.groupTitleTextView);
            itemsList = itemView.findViewById(R.id.itemsRecyclerView);
        }
    }

    @Override
    public final int getItemCount() {
        // groups must be assigned before the RecyclerView asks for the count; each Bucket gives
        // one row.
        return groups.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        Bucket group = groups.get(position);
        viewHolder.titleView.setText(group.name);
        // A fresh adapter per bind means a recycled row never keeps the previous group's items;
        // the group's list is handed over by reference, not copied.
        StreamAdapter itemAdapter = new StreamAdapter();
        itemAdapter.context = context;
        itemAdapter.primaryListener = primaryListener;
        itemAdapter.secondaryListener = secondaryListener;
        itemAdapter.tertiaryListener = tertiaryListener;
        itemAdapter.items = group.items;
        RecyclerView itemsList = viewHolder.itemsList;
        itemsList.setLayoutManager(new LinearLayoutManager(context));
        itemsList.setAdapter(itemAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item, parent, false);
        return new GroupViewHolder(view);
    }
}
