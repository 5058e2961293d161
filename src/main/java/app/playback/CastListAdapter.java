/*
 * Shows cast members in a RecyclerView, each row with a name and a profile image loaded through
 * AppUtils. The adapter reads its public casts and context fields directly, so callers set both
 * before rows are bound. onCreateViewHolder inflates a data-bound row and wraps it in a holder,
 * and onBindViewHolder fills that holder for one position.
 */
package app.playback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.credits.Cast;

import java.util.List;

import app.databinding.CastItemBinding;
import app.ui2.AppUtils;

public final class CastListAdapter extends RecyclerView.Adapter<CastListAdapter.CastViewHolder> {
    public List<Cast> casts;
    public Context context;

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing
        // before casts is assigned.
        List<Cast> list = this.casts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull CastViewHolder viewHolder, int position) {
        CastViewHolder holder = viewHolder;
        // Positions only come from getItemCount, which is above zero only when casts exists, so
        // the list is non-null here.
        Cast cast = this.casts.get(position);
        CastItemBinding b = holder.binding;
        b.castName.setText(cast.getName());
        Context context = this.context;
        CircularImageView imageView = b.castImage;
        AppUtils.loadImage(context, cast.getProfilePath(), imageView);
        // The click listener gets this holder and this row's cast, so each row's click refers to
        // its own member.
        b.castLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(5, holder, cast));
    }

    @NonNull
    @Override
    public final CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new CastViewHolder((CastItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_popular_casters, parent, false, null));
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastItemBinding binding;

        public CastViewHolder(@NonNull CastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
