/*
 * Binds a list of cast members into RecyclerView rows showing a photo, the person's name and the
 * character name, each row getting a CastClickListener. Every setter funnels into setCasts, which
 * swaps the list and redraws all rows. The cast source in the settings decides both how the photo
 * URL is built and whether a tap opens details.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemCastBinding;

import com.norviro.norviro.data.model.credits.Cast;

import java.util.List;

import app.managers.AppComponent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;

public final class CastAdapter extends RecyclerView.Adapter {

    /**
     * preferences supplies the settings read on every bind; context is used by Glide and by click
     * listeners to start activities.
     */
    public final AppComponent preferences;
    public final Context context;
    /**
     * Null until the first setter call; getItemCount treats null as zero rows.
     */
    public List<Cast> casts;

    public CastAdapter(final AppComponent preferences, final Context context) {
        this.preferences = preferences;
        this.context = context;
    }

    public void setCasts(List<Cast> casts) {
        this.casts = casts;
        // Redraws every row, since no per-item change information is kept.
        notifyDataSetChanged();
    }

    /** The same as {@link #setCasts}, under the name the details observers call. */
    public void setCast(List<Cast> cast) {
        setCasts(cast);
    }

    /** The same as {@link #setCasts}, under the name the anime details observer calls. */
    public void setItems(List<Cast> items) {
        setCasts(items);
    }

    /**
     * Shows the cast members of a loaded page, as the player's list submits its pages; entries
     * of other kinds are left out.
     */
    public void submitData(androidx.paging.PagedList<?> page) {
        // A null page yields an empty list, clearing the rows, and non-Cast entries are skipped,
        // so the row count can be smaller than the page size.
        List<Cast> members = new java.util.ArrayList<>();
        if (page != null) {
            for (Object item : page) {
                if (item instanceof Cast) {
                    members.add((Cast) item);
                }
            }
        }
        setCasts(members);
    }

    @Override
    public int getItemCount() {
        return casts != null ? casts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int holderPosition) {
        CastViewHolder parent = (CastViewHolder) holder;

        Cast cast = casts.get(holderPosition);

        // Both values test the same thing: a non-null source that is not exactly the literal
        // compared here, case-sensitively. With a null source or that literal, base B and profile
        // path /p.jpg load B/p.jpg and enabled is false. Any other source, even the literal in
        // lower case, loads /p.jpg unchanged and sets enabled.
        boolean enabled =preferences.getSettings().getCastSource() != null && !preferences.getSettings().getCastSource().equals("IMDB");
        String path =preferences.getSettings().getCastSource()!=null&& !preferences.getSettings().getCastSource().equals("IMDB") ? cast.getProfilePath() : preferences.getSettings().getImageBaseUrl() + cast.getProfilePath();

        // DiskCacheStrategy.ALL keeps both the fetched and the center-cropped bitmap on disk.
        final RequestBuilder requestBuilder = Glide.with(context).asBitmap()
            .load(path).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);

        requestBuilder.into(parent.binding.castImage);

        final View itemView = parent.binding.itemLayout;
        itemView.setOnClickListener(new CastClickListener(parent,enabled,cast));
        parent.binding.castName.setText(cast.getName());
        parent.binding.characterName.setText(cast.getCharacter());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final ListItemCastBinding binder = ListItemCastBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CastViewHolder(binder);
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {

        public final ListItemCastBinding binding;

        public CastViewHolder(@NonNull final ListItemCastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Gives click listeners the outer adapter, for its context.
         */
        CastAdapter getAdapter() {
            return CastAdapter.this;
        }
    }
}
