/*
 * Binds a list of Media records into card rows of a RecyclerView, showing a badge, title, status
 * badge, poster and release year for each row. Tapping a row hands the holder, media type and
 * media to a DetailsNavigationClickListener. The public medias and context fields are not set by
 * the constructor and must be assigned before rows are bound. Each row creation also writes the
 * card-style setting into the shared ObservableState and styles the card from it.
 */
package app.playback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMovieBinding;
import app.managers.AppComponent;
import app.listeners.DetailsNavigationClickListener;
import app.ui2.AppUtils;
import app.ui2.ObservableState;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public final class MediaAdapter3 extends RecyclerView.Adapter<MediaAdapter3.MediaViewHolder>
{
    /**
     * May be null, in which case getItemCount reports zero and onBindViewHolder is never asked for
     * a position.
     */
    public List<Media> medias;
    /**
     * Used when loading posters; it is the adapter's field, not the context of the row's view.
     */
    public Context context;
    public final ObservableState viewModel;
    public final AppComponent settings;
    public MediaAdapter3(ObservableState observableField, AppComponent appComponent)
    {
        this.settings = appComponent;
        this.viewModel = observableField;
    }
    @Override
    public final int getItemCount() { return medias != null ? medias.size() : 0; }

    @Override
    public final void onBindViewHolder(@androidx.annotation.NonNull MediaViewHolder holder, final int position)
    {
        final MediaViewHolder h = holder;
        Media media = medias.get(position);
        ItemMovieBinding binding = h.binding;

        // Only a flag of 1 shows the badge; any other value sets GONE, so a recycled row never
        // keeps a badge from its previous item.
        binding.badge.setVisibility(media.getFlag() == 1 ? View.VISIBLE : View.GONE);
        binding.itemLayout.setOnClickListener(new DetailsNavigationClickListener(h, media.getType(), media, 1));
        // A null title hides the view; a titled item makes it visible again, so a recycled row
        // shows the title.
        if (media.getTitle() != null) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(media.getTitle());
        } else
            binding.titleView.setVisibility(View.GONE);

        // Same rule as the badge: status 1 shows it, and any other value hides it on every bind.
        binding.statusBadge.setVisibility(
                media.getStatus() == 1 ? View.VISIBLE : View.GONE
        );

        AppUtils.loadPoster(context, media.getPosterPath(), binding.posterImage);
        try
        {
            String rdate = media.getReleaseDate();
            if (rdate != null && !rdate.trim().isEmpty())
            {
                DateFormat date1 = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat date2 = new SimpleDateFormat("yyyy");
                binding.yearView.setText(date2.format(date1.parse(rdate)));
            }
            else binding.yearView.setText("");

        } catch (ParseException e) {
            // A release date that cannot be parsed clears the year.
            binding.yearView.setText("");
        }

    }

    @androidx.annotation.NonNull
    @Override
    public final MediaViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType)
    {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every row binds the same ObservableState instance, so state written here is visible to
        // all rows.
        binding.setViewState(viewModel);
        // A card style of 1 sets loading to true and any other value sets it to false; this runs
        // on each row creation, so rows read the latest setting.
        viewModel.loading.set(settings.getSettings().getCardStyle() == 1);
        CardView inflaterView = binding.getRoot().findViewById(R.id.rootLayout);
        // Boolean.TRUE.equals treats a null loading value as false.
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), inflaterView, Boolean.TRUE.equals(viewModel.loading.get()));
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemMovieBinding binding;
        /** The list this row belongs to. */
        public final MediaAdapter3 adapter = MediaAdapter3.this;

        public MediaViewHolder(@androidx.annotation.NonNull ItemMovieBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
