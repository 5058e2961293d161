/*
 * Lists related media as poster cards in a RecyclerView. Each created holder reads the
 * fullWidthItems setting into the shared ObservableState bound to its row and lays out the card
 * from it. Binding fills the title, release date, premium badge, poster, rating and a details
 * click listener. The items list is public and may be null until it is assigned.
 */
package app.playback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.util.GridItemImageView;

import java.util.List;

import app.databinding.RelatedItemBinding;
import app.managers.AppComponent;
import app.ui2.AppUtils;
import app.ui2.ObservableState;

public final class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {
    public final AppComponent settings;
    public final ObservableState listener;
    public List<Media> items;

    public RelatedAdapter(ObservableState listener, AppComponent settings) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so binding is never reached before items is set.
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RelatedViewHolder holder, int position) {
        Media item = this.items.get(position);
        RelatedItemBinding binding = holder.binding;
        Context context = binding.posterImage.getContext();
        // A null entry leaves the row's views as they were when the holder was recycled.
        if (item != null) {
            String type = item.getType();
            // Movies use getTitle while anime and serie use getName; any other type leaves
            // titleText unchanged.
            if ("movie".equals(type)) {
                binding.titleText.setText(item.getTitle());
            } else if ("anime".equals(type) || "serie".equals(type)) {
                binding.titleText.setText(item.getName());
            }
            if (item.getReleaseDate() != null) {
                binding.releaseText.setText(item.getReleaseDate());
                // Visibility 0 is VISIBLE and 8 is GONE, so a missing date removes the text's
                // space instead of leaving a blank gap.
                binding.releaseText.setVisibility(0);
            } else {
                binding.releaseText.setVisibility(8);
            }
            // Only a premium value of exactly 1 shows the badge.
            binding.premiumBadge.setVisibility(item.getPremium() == 1 ? 0 : 8);
            android.widget.ImageView imageView = binding.posterImage;
            AppUtils.loadImage(context, item.getPosterPath(), imageView);
            AppUtils.setRating(binding.ratingBar, item.getVoteAverage());
            // DetailsClickListener receives mode 1 with this item and the poster's context.
            binding.itemLayout.setOnClickListener(new DetailsClickListener(1, item, context));
            // The same poster path also goes to loadPreviewImage, targeting the ImageView that
            // loadImage filled above.
            AppUtils.loadPreviewImage(context, item.getPosterPath(), imageView);
        }
    }

    @NonNull
    @Override
    public final RelatedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RelatedItemBinding binding = (RelatedItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_relateds, parent, false, null);
        ObservableState observableState = this.listener;
        binding.setState(observableState);
        // The listener is one shared ObservableState, so every created holder writes the same
        // fullWidth value from the current setting.
        boolean isFullWidth = this.settings.getSettings().getFullWidthItems() == 1;
        observableState.fullWidth.set(isFullWidth);
        // The card layout is applied from the value just stored, and Boolean.TRUE.equals treats a
        // null value as false.
        AppUtils.applyCardLayout(parent.getContext().getApplicationContext(), (CardView) binding.getRoot().findViewById(R.id.rootLayout), Boolean.TRUE.equals(observableState.fullWidth.value));
        return new RelatedViewHolder(binding);
    }

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final RelatedItemBinding binding;

        public RelatedViewHolder(@NonNull RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
