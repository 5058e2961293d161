/*
 * Shows a list of Media items as movie cards in a RecyclerView. onCreateViewHolder inflates the
 * card binding, ties it to the shared view model and sets that model's loading flag from the
 * card-style setting before styling the card. onBindViewHolder fills in the badges, subtitle,
 * poster and release year, and gives each row its own click listener. The medias list and context
 * are public fields assigned from outside, and context must be set before any holder is created or
 * bound.
 */
package app.playback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMovieBinding;
import app.managers.AppComponent;
import app.ui2.AppUtils;
import app.ui2.ObservableState;
import com.norviro.norviro.data.local.entity.Media;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
    public final ObservableState viewModel;
    public final AppComponent listener;
    /**
     * While this is null, getItemCount reports zero, so no row is bound.
     */
    public List<Media> medias;
    /**
     * The constructor does not set this, but both onCreateViewHolder and onBindViewHolder
     * dereference it.
     */
    public Context context;

    public MediaAdapter(ObservableState Viewmodel, AppComponent androidComponent) {
        listener = androidComponent;
        viewModel = Viewmodel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent, false);
        binding.setViewModel(viewModel);

        // The loading flag is set to whether card style equals 1 and is then read back to choose
        // the card setup. The flag lives on the shared view model, not on this holder.
        viewModel.loading.set(listener.getSettings().getCardStyle() == 1);
        AppUtils.setupCard(context.getApplicationContext(), binding.container, Boolean.TRUE.equals(viewModel.loading.get()));
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MediaViewHolder h = (MediaViewHolder) holder;
        Media media = medias.get(position);

        // Status 1 shows the badge and any other value hides it, so a recycled row never keeps a
        // badge from its previous item.
        h.binding.statusBadge.setVisibility((media.getStatus() == 1) ? View.VISIBLE : View.GONE);

        // The media type is the value passed to the click listener here, together with the media
        // itself.
        final String movieUrl = media.getType();
        MediaOpenClickListener clickListener = new MediaOpenClickListener(h, movieUrl, media);

        h.binding.container.setOnClickListener(clickListener);
        // Both branches set visibility, so a recycled row that had a subtitle is hidden again when
        // the new item has none.
        if (media.getSubtitle() != null) {
            h.binding.titleView.setText(media.getSubtitle());
            h.binding.titleView.setVisibility(View.VISIBLE);
        } else {
            h.binding.titleView.setVisibility(View.GONE);
        }

        if (media.getHdFlag() == 1) {
            h.binding.hdBadge.setVisibility(View.VISIBLE);
        } else {
            h.binding.hdBadge.setVisibility(View.GONE);
        }

        AppUtils.loadImage(context, media.getPosterPath(), h.binding.posterView);
        String releaseDate = media.getReleaseDate();
        // Only the year of the release date is shown
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
            Date date = null;
            try {
                date = simpleDateFormat.parse(releaseDate);
            } catch (ParseException e) {
                // A date that is not yyyy-MM-dd leaves the year blank and the item still shows.
                // For example "2021-07-15" becomes "2021".
                h.binding.yearView.setText("");
                // The year is the last thing bound, so returning early skips nothing else.
                return;
            }
            h.binding.yearView.setText(simpleDateFormat1.format(date));
        } else {
            h.binding.yearView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (medias != null) {
            return medias.size();
        }
        return 0;
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        /**
         * Gives the holder a reference to the adapter that created it.
         */
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(@NonNull ItemMovieBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
