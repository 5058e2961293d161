/*
 * Lists subtitle links as tappable language names. The list, context, host and language are public
 * fields that nothing in this class assigns. Binding a row puts the language on the title and
 * attaches a PlayerOptionClickListener carrying the row, the link, and its type, language and url.
 * Each row keeps a reference to its adapter, and SubtitleUnzipConsumer reaches the context through
 * it.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import app.media.remote.ServerLink;

public final class SubtitleAdapter3 extends RecyclerView.Adapter {

    public List<ServerLink> subtitles;

    public Context context;

    public PlayerCallbacks host;

    public String language;

    @Override
    public int getItemCount() {
        List<ServerLink> subtitles = this.subtitles;
        // A null list counts as zero rows, so the adapter can be attached before any subtitles are
        // set.
        return subtitles != null ? subtitles.size() : 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        SubtitleViewHolder holder = (SubtitleViewHolder) viewHolder;
        final SubtitleAdapter3 adapter = holder.adapter;
        // The list is read through the row's adapter, which is this same adapter; the position
        // must be within the list.
        final ServerLink sub = adapter.subtitles.get(position);


        String link = sub.getLink();
        String name = sub.getLang();
        String site = sub.getType();


        SubtitleRowBinding binding = holder.binding;
        binding.title.setText(sub.getLang());
        binding.title.setOnClickListener(new PlayerOptionClickListener(holder, sub, site, name, link));

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new SubtitleViewHolder(binding);
    }


    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {

        public final SubtitleAdapter3 adapter = SubtitleAdapter3.this;
        public final SubtitleAdapter3 outer = SubtitleAdapter3.this;
        public final SubtitleRowBinding binding;

        public SubtitleViewHolder(@NonNull SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
