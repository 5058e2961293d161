/*
 * A RecyclerView adapter that shows Media items as movie cards. onCreateViewHolder inflates a
 * data-bound card, sets the shared view model's loading flag from card style 1 in the settings and
 * styles the card from that flag. onBindViewHolder fills the badge, title, subtitle, indicator,
 * poster and release year, and attaches a listener that opens the media by type. The constructor
 * sets neither mediaList nor context, and a null list counts as zero items.
 */
package app.playback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMovieBinding;
import app.managers.AppComponent;
import app.ui2.AppUtils;
import app.ui2.ObservableState;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaAdapter4 extends RecyclerView.Adapter {
    @NonNull
    public final AppComponent listener;
    /**
     * One instance is bound into every card, and each onCreateViewHolder call rewrites its loading
     * flag.
     */
    public final ObservableState viewModel;
    public Context context;

    public List<Media> mediaList;

    public MediaAdapter4(
            ObservableState viewModel,
            @NonNull
            AppComponent listener
    ) {
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is assigned.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MediaViewHolder instances.
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        Media media = mediaList.get(position);
        ItemMovieBinding b = mediaHolder.binding;
        // Only a flag of exactly 1 shows the badge; 0 or any other value hides it. The indicator
        // flag below follows the same rule.
        int visibility = (media.getBadgeFlag() == 1) ? View.VISIBLE : View.GONE;
        b.badgeView.setVisibility(visibility);
        b.titleText.setText(media.getName());

        // Each bind makes a new listener with the current holder, type and media, so a recycled
        // card never keeps an older item's listener.
        MediaOpenClickListener mediaOpenClickListener = new MediaOpenClickListener(mediaHolder, media.getType(), media);

        b.itemRoot.setOnClickListener(mediaOpenClickListener);

        // Only null hides the subtitle; an empty string leaves the view visible but blank.
        if (media.getSubtitle() != null) {
            b.subtitleText.setText(media.getSubtitle());
            b.subtitleText.setVisibility(View.VISIBLE);
        } else {
            b.subtitleText.setVisibility(View.GONE);
        }

        if (media.getIndicatorFlag() == 1) {
            b.indicatorView.setVisibility(View.VISIBLE);
        } else {
            b.indicatorView.setVisibility(View.GONE);
        }

        AppUtils.loadImage(context, media.getPosterPath(), b.posterImage);
        // A whitespace-only date counts as empty. A non-blank date must be yyyy-MM-dd, e.g.
        // "2021-03-15" shows "2021"; a value that fails to parse leaves the year blank.
        if (media.getReleaseDate() != null && !media.getReleaseDate().trim().isEmpty()) {
            // New formatters are made on each bind, so no SimpleDateFormat instance is shared.
            // parse reads only a leading yyyy-MM-dd, so "2021-03-15T10:00" still shows "2021".
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            try {
                Date date = originalFormat.parse(media.getReleaseDate());
                String year = yearFormat.format(date);
                b.yearText.setText(year);
            } catch (ParseException e) {
                b.yearText.setText("");
            }
        } else {
            // If releaseDate is null or empty, show an empty string
            b.yearText.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemMovieBinding binding =ItemMovieBinding.inflate(layoutInflater, parent, false);
        binding.setViewModel(this.viewModel);
        // A card style of 1 sets loading to true and any other style sets it to false; the flag is
        // read back right away to style this card.
        this.viewModel.loading.set(this.listener.getSettings().getCardStyle() == 1);
        CardView cardView = binding.getRoot().findViewById(R.id.rootLayout);
        Context context = parent.getContext();
        Context applicationContext = context.getApplicationContext();
        // Boolean.TRUE.equals treats a null flag as false.
        AppUtils.applyCardStyle(applicationContext, cardView, Boolean.TRUE.equals(this.viewModel.loading.get()));
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ItemMovieBinding binding;

        public MediaViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
