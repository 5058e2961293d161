/*
 * Lists networks as logo tiles from a plain list that submitList replaces as a whole. A click on a
 * tile goes to MultiActionClickListener with the holder and the network. The adapter also holds a
 * paging config, a query LiveData, a view model and an inner GenreAdapter, which
 * NetworkListObserver fills with the titles of a network. context must be set before binding,
 * because the logo load uses it.
 */
package app.ui.browse;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowItemCategoryBinding;
import app.listeners.MultiActionClickListener;
import app.media.viewmodel.MediaLibrary;
import androidx.paging.PagedList;
import app.playback.GenreAdapter;
import app.ui2.AppUtils;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.networks.Network;

import java.util.List;

public final class NetworkAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Network> networks;
    public final PagedList.Config imageOptions;
    public GenreAdapter adapter;
    /**
     * Created empty in the constructor; it holds no value until something sets it.
     */
    public final MutableLiveData<String> liveQuery;
    public MediaLibrary viewModel;

    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final NetworkAdapter adapter;
        public final RowItemCategoryBinding binding;
        /** The same adapter, under the name the network dialog reads it by. */
        public final NetworkAdapter outer = NetworkAdapter.this;

        public NetworkViewHolder(@NonNull RowItemCategoryBinding binding) {
            super(binding.getRoot());
            this.adapter = NetworkAdapter.this;
            this.binding = binding;
        }


    }

    public NetworkAdapter() {
        // Config for paged title lists: no placeholders, pages of 12, a first load of 12, and the
        // next load requested when the user gets within 12 items of the loaded end.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.imageOptions = builder.build();
        this.liveQuery = new MutableLiveData<>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be attached before submitList is called.
        return this.networks != null ? this.networks.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NetworkViewHolder viewHolder = (NetworkViewHolder) holder;
        // The list is read without a null check; this holds because getItemCount reports 0 while
        // networks is null, so no bind happens then.
        Network item = this.networks.get(position);
        Context context = this.context;
        RowItemCategoryBinding binding = viewHolder.binding;
        ImageView imageView = binding.categoryImage;
        String imageUrl = item.getLogoPath();
        AppUtils.loadImage(context, imageUrl, imageView);
        MultiActionClickListener clickListener = new MultiActionClickListener(5, viewHolder, item);
        binding.rootLayout.setOnClickListener(clickListener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflation uses the parent's context, not the context field.
        RowItemCategoryBinding binding = (RowItemCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.row_item_category, parent, false, null);
        return new NetworkViewHolder(binding);
    }

    /** Shows these networks in place of the ones shown. */
    public void submitList(List<Network> networks) {
        // The list is stored as given, and a full redraw is requested because no diff is computed.
        this.networks = networks;
        notifyDataSetChanged();
    }
}
