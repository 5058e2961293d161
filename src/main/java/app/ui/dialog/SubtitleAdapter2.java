/*
 * Lists subtitle links as rows titled with server and language, and shows an indicator on links
 * whose state is 1. A click on a title goes to MediaItemClickListener in mode 1 with the row
 * holder and link. All fields are public and are filled from outside this class. With subtitles
 * null the list is simply empty.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import app.ui.handlers.MediaItemClickListener;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.links.MediaLink;
import app.managers.AppComponent;

public final class SubtitleAdapter2 extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports 0, so no bind reads it.
     */
    public List<MediaLink> subtitles;
    public Context context;
    public MediaIntentFactory languageInfo;
    public AppComponent playerHost;
    public PlayerCallbacks streamHelper;

    @Override
    public int getItemCount() {
        return subtitles != null ? subtitles.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder viewHolder = (SubtitleViewHolder) holder;
        MediaLink playerDataSource = subtitles.get(position);
        SubtitleRowBinding binding = viewHolder.binding;

        // Example: server "A" and language "en" give the title "A - en". A null part appears as
        // the text "null".
        binding.title.setText(playerDataSource.getServer() + " - " + playerDataSource.getLang());

        // Visibility is set in both branches because holders are reused. Without the GONE branch,
        // a recycled row could keep an indicator from an earlier link.
        if (playerDataSource.getState() == 1) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }

        // A new listener on each bind captures the current link, so a recycled holder never acts
        // on the subtitle it showed before.
        MediaItemClickListener listener = new MediaItemClickListener(viewHolder, playerDataSource, 1);
        binding.title.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(inflater, parent, false);
        return new SubtitleViewHolder(binding);
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleAdapter2 owner = SubtitleAdapter2.this;
        /** The adapter again, under the name the server pick reads it by. */
        public final SubtitleAdapter2 outer = SubtitleAdapter2.this;

        public final SubtitleRowBinding binding;

        public SubtitleViewHolder(@NonNull SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
