/*
 * Opens the cast details screen for one cast member when its row is tapped, unless the row was
 * bound with enabled set.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.model.credits.Cast;
import com.norviro.norviro.ui.casts.CastDetailsActivity;

public final class CastClickListener implements View.OnClickListener {

    public final CastAdapter.CastViewHolder parent;
    public final boolean enabled;
    public final Cast cast;
    public CastClickListener(CastAdapter.CastViewHolder castViewHolder, boolean enabled, Cast cast) {
        this.parent = castViewHolder;
        this.enabled = enabled;
        this.cast = cast;
    }

    @Override
    public void onClick(final View v) {
        // Only rows whose cast source was null or exactly the literal tested in CastAdapter get
        // enabled false and open details; all others ignore the tap.
        if (!enabled) {
            CastAdapter adapter = parent.getAdapter();
            Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
            intent.putExtra("cast", cast);
            // NEW_TASK lets startActivity work even when the adapter's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
