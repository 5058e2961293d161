/*
 * Shows a horizontal list of poster cards, each bound from either an Upcoming or a Media element
 * of the untyped items list. submitList swaps the whole list and redraws every card.
 * onCreateViewHolder inflates a card binding that shares the row's view state, and
 * onBindViewHolder picks its branch by element type. A tap on a card goes through openUpcoming or
 * openDetails, which start a screen and pass the element under the "movie" extra.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.upcoming.Upcoming;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.databinding.ItemMovieBinding;
import app.managers.AppComponent;
import app.ui2.AppUtils;
import app.ui2.ObservableState;

/**
 * One horizontal row of the home screen (trending, popular, upcoming ...): a poster card per title
 * (a catalogue title or a coming one), a tap opening its screen. The home content observer sets
 * items and redraws.
 */
public final class MediaRowAdapter extends RecyclerView.Adapter<MediaRowAdapter.MediaViewHolder> {
    /**
     * Used both to load posters and to start the screens a tap opens.
     */
    public final Context context;
    public final ObservableState viewModel;
    public AppComponent settingsManager;
    /** Catalogue titles (Media) or, for the upcoming row, coming titles (Upcoming). */
    public List<?> items;

    public MediaRowAdapter(Context context, ObservableState viewModel, AppComponent settings) {
        this.context = context;
        this.viewModel = viewModel;
        this.settingsManager = settings;
    }

    /**
     * Shows a list of titles (the latest row's feed, a plain list or a loaded page) in place of
     * the items; null empties the row.
     */
    public void submitList(List<?> page) {
        items = page;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called before a list is
        // submitted.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself.
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setViewState(viewModel);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        ItemMovieBinding binding = holder.binding;
        // Upcoming is tested first; every other element is cast to Media below, so the list may
        // hold only these two types.
        if (items.get(position) instanceof Upcoming) {
            Upcoming upcoming = (Upcoming) items.get(position);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(upcoming.getTitle());
            // Both badges are hidden explicitly because a recycled holder may still show them from
            // an earlier Media bind.
            binding.badge.setVisibility(View.GONE);
            binding.statusBadge.setVisibility(View.GONE);
            String release = upcoming.getReleaseDate();
            // A null release date, or one shorter than four characters such as "202", shows an
            // empty year.
            binding.yearView.setText(release != null && release.length() >= 4 ? release.substring(0, 4) : "");
            AppUtils.loadPoster(context, upcoming.getPosterPath(), binding.posterImage);
            binding.itemLayout.setOnClickListener(view -> openUpcoming(context, upcoming));
            // Returning here keeps the Media branch from casting an Upcoming.
            return;
        }
        Media media = (Media) items.get(position);
        // A null title hides the title view, and setText still runs with null.
        binding.titleView.setVisibility(media.getTitle() != null ? View.VISIBLE : View.GONE);
        binding.titleView.setText(media.getTitle());
        // Each badge shows only when its field equals exactly 1; any other value hides it.
        binding.badge.setVisibility(media.getFlag() == 1 ? View.VISIBLE : View.GONE);
        binding.statusBadge.setVisibility(media.getStatus() == 1 ? View.VISIBLE : View.GONE);
        String date = media.getReleaseDate();
        // "2021-07-15" shows as "2021".
        binding.yearView.setText(date != null && date.length() >= 4 ? date.substring(0, 4) : "");
        AppUtils.loadPoster(context, media.getPosterPath(), binding.posterImage);
        // Setting the listener on every bind replaces the one left from the holder's previous
        // element, so a tap opens the title now shown.
        binding.itemLayout.setOnClickListener(view -> openDetails(context, media));
    }

    /** Opens the details screen that matches the title's type; other types open nothing. */
    public static void openDetails(Context context, Media media) {
        Class<?> screen;
        // Comparing from the literal side lets a null type fall through to the else branch without
        // throwing.
        if ("serie".equals(media.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equals(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("movie".equals(media.getType())) {
            screen = MovieDetailsActivity.class;
        } else if ("streaming".equals(media.getType())) {
            screen = StreamingetailsActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(context, screen);
        // Every details screen receives the title under the same "movie" key.
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Opens the coming title's screen. */
    public static void openUpcoming(Context context, Upcoming upcoming) {
        Intent intent = new Intent(context, UpcomingTitlesActivity.class);
        intent.putExtra("movie", upcoming);
        context.startActivity(intent);
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public MediaViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
