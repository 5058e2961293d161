/*
 * RecyclerView adapter listing a player's stream links, one row per MediaLink, labelled "server -
 * language". A row tap goes to DialogActionClickListener in mode 2 with the holder and link. The
 * holder keeps its adapter so later listeners can reach context, params and callbacks;
 * QualitySourceListener writes params when a link resolves to one quality. context, callbacks and
 * items are public and filled from outside.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import app.ui.handlers.DialogActionClickListener;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.links.MediaLink;
import model.MediaIntentFactory;

public final class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cast to EasyPlexMainPlayer by QualitySourceListener, so it must be one.
     */
    public Context context;
    public AppComponent dialogHelper;
    /**
     * Last stream built for a chosen link; overwritten on each single-quality resolve.
     */
    public MediaIntentFactory params;
    /**
     * Cast to EasyPlexMainPlayer by QualitySourceListener to hide the next-episode panel.
     */
    public PlayerCallbacks callbacks;
    public List<MediaLink> items;
    /** The player the links are listed in, set by the player once the list is filled. */
    public com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer activity;

    @Override
    public final int getItemCount() {
        // A null list counts as empty instead of throwing.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) viewHolder;
        // Reads items through the holder's adapter, which is this same adapter.
        MediaLink mediaLink = subtitleViewHolder.adapter.items.get(position);
        SubtitleRowBinding subtitleRowBinding = subtitleViewHolder.binding;
        subtitleRowBinding.linkTitle.setText(mediaLink.getServer() + " - " + mediaLink.getLang());
        // A new listener per bind, so the click always carries the link bound to this position.
        DialogActionClickListener clickListener = new DialogActionClickListener(2, subtitleViewHolder, mediaLink);
        subtitleRowBinding.linkTitle.setOnClickListener(clickListener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses layout row_substitle; viewType is ignored since there is one row kind.
        SubtitleRowBinding subtitleRowBinding = DataBindingUtil.inflate(inflater, R.layout.row_substitle, parent, false);
        return new SubtitleViewHolder(subtitleRowBinding);
    }

    /**
     * Inner, not static, so the constructor can capture the enclosing adapter as
     * MediaListAdapter.this.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleRowBinding binding;
        public final MediaListAdapter adapter;

        public SubtitleViewHolder(@NonNull SubtitleRowBinding subtitleRowBinding) {
            super(subtitleRowBinding.getRoot());
            this.adapter = MediaListAdapter.this;
            this.binding = subtitleRowBinding;
        }
    }

}
