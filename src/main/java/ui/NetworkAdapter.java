/*
 * Binds a list of networks to clickable logo cards and holds the shared state that the network
 * dialog needs. Each bind loads the logo with Glide and gives the card a DialogClickListener of
 * type 0 holding the holder and its network. That listener reaches back through getAdapter for
 * context and selectedNetworkId, and GridObserver later submits the loaded PagedList to
 * genreAdapter. networks and context are public and set from outside: context must be set before
 * any bind or click, and a null networks list shows no rows.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import com.bumptech.glide.RequestBuilder;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.networks.Network;

import app.media.viewmodel.MediaLibrary;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.databinding.RowItemCategoryBinding;

import app.ui2.GlideRequestBuilder;
import app.ui2.GlideRequestManager;

import app.playback.GenreAdapter;
import com.bumptech.glide.Glide;

public final class NetworkAdapter extends RecyclerView.Adapter {
    public List<Network> networks;
    public Context context;
    /**
     * One id for the whole adapter: each opened dialog writes its network's id here, replacing the
     * previous one.
     */
    public final MutableLiveData<String> selectedNetworkId = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;
    public final MediaLibrary mediaLibrary;
    public final GenreAdapter genreAdapter;

    public NetworkAdapter(MediaLibrary mediaLibrary, GenreAdapter genreAdapter) {
        // Page size, prefetch distance and initial load hint are all 12, so the first load matches
        // one page; with placeholders off, the list holds only loaded items.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        pagingConfig = builder.build();
        this.mediaLibrary = mediaLibrary;
        this.genreAdapter = genreAdapter;
    }

    @Override
    public final int getItemCount() {
        List<Network> networks = this.networks;
        if (networks != null) {
            return networks.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NetworkAdapter.ViewHolder holder = (NetworkAdapter.ViewHolder) viewHolder;
        NetworkAdapter adapter = holder.getAdapter();
        // getAdapter returns this adapter, so this reads the same networks list; position must lie
        // within it.
        Network network = adapter.networks.get(position);
        RequestBuilder request = ((GlideRequestBuilder) ((GlideRequestManager) Glide.with(adapter.context)).asBitmap()
                .load(network.getLogoPath())).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        RowItemCategoryBinding binding = holder.binding;
        request.into(binding.categoryImage);
        // A new listener on every bind keeps a recycled card pointing at the network now at its
        // position.
        DialogClickListener listener = new DialogClickListener(holder, network, 0);
        binding.categoryCard.setOnClickListener(listener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = RowItemCategoryBinding.BINDING_ID;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        RowItemCategoryBinding binding = (RowItemCategoryBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_item_category, parent, false, null);
        return new NetworkAdapter.ViewHolder(binding);
    }

    /**
     * Declared as an inner class rather than a static one, which is how getAdapter reaches the
     * enclosing instance.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowItemCategoryBinding binding;

        public ViewHolder(@NonNull RowItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Adapter that created this holder. */
        public NetworkAdapter getAdapter() {
            return NetworkAdapter.this;
        }
    }
}
