/*
 * Fills one item_plan card per Plan: getItemCount gives no rows until plans is set, each holder
 * looks up its four views once, and each bind writes the plan's text and attaches a fresh
 * PaymentClickListener carrying the holder, its context, that plan and kind 1.
 */
package plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.plans.Plan;
import com.norviro.norviro.ui.streaming.PaymentClickListener;

import java.util.List;

import app.managers.AppComponent;

/**
 * The plans a user can subscribe to, one card each: name, price and description, and a button
 * that starts the payment for that plan in the way the settings' payment method names.
 */
public final class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.ViewHolder> {
    /** Set by the screen that shows the plans, before notifyDataSetChanged. */
    public List<Plan> plans;
    public AppComponent settingsProvider;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false);
        // The holder keeps this adapter so code given only the holder can reach it.
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.name.setText(plan.getName());
        holder.price.setText(plan.getPrice());
        holder.description.setText(plan.getDescription());
        // A new listener on every bind means a recycled holder's button always acts on the plan
        // bound now, never on one it showed earlier.
        holder.subscribe.setOnClickListener(new PaymentClickListener(holder, holder.itemView.getContext(), plan, 1));
    }

    @Override
    public int getItemCount() {
        // Null plans means zero rows, which keeps plans.get in onBindViewHolder from running on a
        // null list.
        return plans == null ? 0 : plans.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final PlansAdapter adapter;
        public final TextView name;
        public final TextView price;
        public final TextView description;
        public final Button subscribe;

        public ViewHolder(PlansAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.name = itemView.findViewById(R.id.plan_name);
            this.price = itemView.findViewById(R.id.plan_price);
            this.description = itemView.findViewById(R.id.plan_description);
            this.subscribe = itemView.findViewById(R.id.plan_subscribe);
        }
    }
}
