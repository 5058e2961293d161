/*
 * Lists the links in items by server name, one row each, and gives each row's name a b_2 click
 * listener built from 1, the holder and the link. The class assigns none of its public fields
 * itself, so items in particular can stay null.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import app.managers.AppComponent;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.links.MediaLink;

public final class SubtitleAdapter extends RecyclerView.Adapter {
    public Context context;
    public PlayerCallbacks host;
    public List<MediaLink> items;
    public AppComponent settings;
    public MediaIntentFactory streamItem;

    /**
     * Row holder whose adapter field points back to the enclosing SubtitleAdapter.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleAdapter adapter = SubtitleAdapter.this;
        public final SubtitleRowBinding binding;

        public SubtitleViewHolder(@NonNull SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows, so nothing is bound before items is set.
        List<MediaLink> list = this.items;
        int count = 0;
        if (list != null) {
            count = list.size();
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) holder;
        // RecyclerView binds only positions below getItemCount, so items is non-null here.
        MediaLink streamLink = this.items.get(position);
        subtitleViewHolder.binding.subtitleName.setText(streamLink.getServer());
        subtitleViewHolder.binding.subtitleName.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(1, subtitleViewHolder, streamLink));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SubtitleViewHolder(SubtitleRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
