/*
 * Feeds a RecyclerView one card per network. Nothing here fills items or context: the observers
 * that receive the networks must set both before notifying, since binding reads each network's
 * name and logo path and loads the logo through AppUtils with that context.
 */
package tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.networks.Network;

import java.util.List;

import app.ui2.AppUtils;

/**
 * The grid of the home screen's networks dialog: a card per network, its logo and name. The
 * observers that receive the networks set items and context, then redraw.
 */
public final class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.NetworkViewHolder> {
    public List<Network> items;
    public Context context;

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the grid shows nothing instead of failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public NetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent gives the card its layout params, and false leaves
        // attaching to RecyclerView.
        return new NetworkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NetworkViewHolder holder, int position) {
        Network network = items.get(position);
        holder.name.setText(network.getName());
        // Uses the adapter's context field rather than the holder's view, so a null context
        // reaches loadPoster unchanged.
        AppUtils.loadPoster(context, network.getLogoPath(), holder.logo);
    }

    public static final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        public NetworkViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are found once per holder, so rebinding a recycled card does no view
            // lookup.
            logo = itemView.findViewById(R.id.card_image);
            name = itemView.findViewById(R.id.card_title);
        }
    }
}
