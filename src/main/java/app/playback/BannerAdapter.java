/*
 * Feeds the home slider from featuredList, whose collaborators are public fields filled from
 * outside before the list is redrawn. A null list counts as empty. Each bind sets a banner's art
 * and title and attaches a tap handler that closes over that banner's Featured. openDetails picks
 * the details activity from the lowercased type, builds a partial Media, and passes it along with
 * the id as intent extras.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;

import java.util.List;

import app.home.HomeFragment;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.managers.UserProfile;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;
import app.media.viewmodel.MediaSearcher;
import app.ui2.AppUtils;

/**
 * The home screen's featured slider: a wide banner per featured title (its art and title); a tap
 * opens the title's details screen. The home content observer sets the list and the screen's
 * collaborators, then redraws.
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    public List<Featured> featuredList;
    public Context context;
    public SharedPreferences preferences;
    public MediaLibrary mediaLibrary;
    public ActionListener actionListener;
    public AppComponent settingsManager;
    public RegisterViewModel2 tokenManager;
    public MediaListViewModel mediaRepository;
    public MediaSearcher authRepository;
    public HomeFragment homeFragment;
    public UserProfile profileManager;

    @Override
    public int getItemCount() {
        // Counting a null list as zero lets the RecyclerView draw nothing until the observer has
        // set the list.
        return featuredList == null ? 0 : featuredList.size();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the view its XML layout params,
        // which the next line relies on being non-null; the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false);
        // The slider shows one banner at a time, across the whole width.
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // position is below getItemCount, so the list is set and the index is in range here.
        Featured featured = featuredList.get(position);
        holder.title.setText(featured.getTitle());
        AppUtils.loadPoster(context, featured.getPosterPath(), holder.image);
        // The listener is replaced on every bind, so a recycled holder opens the title it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(view -> openDetails(featured));
    }

    /**
     * The details screens take the title (extra "movie": its id, title, art and type) and its id,
     * and load the rest themselves. A type without a details screen opens nothing.
     */
    void openDetails(Featured featured) {
        // Lowercasing lets "Movie" and "MOVIE" match the cases below; a null type becomes "" and
        // falls to default, opening nothing.
        String type = featured.getType() == null ? "" : featured.getType().toLowerCase();
        Class<?> screen;
        switch (type) {
            case "movie":
                screen = MovieDetailsActivity.class;
                break;
            case "serie":
                screen = SerieDetailsActivity.class;
                break;
            case "anime":
                screen = AnimeDetailsActivity.class;
                break;
            case "streaming":
                screen = StreamingetailsActivity.class;
                break;
            default:
                return;
        }
        Media media = new Media();
        // The numeric featured id becomes a string, e.g. 42 gives "42", carried both inside the
        // Media and as the separate "id" extra.
        media.setId(String.valueOf(featured.getFeaturedId()));
        media.setTitle(featured.getTitle());
        media.setPosterPath(featured.getPosterPath());
        media.setType(type);
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        intent.putExtra("id", media.getId());
        context.startActivity(intent);
    }

    /**
     * Looks up the image and title views once per inflated card, so binding only sets their
     * content.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.card_image);
            title = itemView.findViewById(R.id.card_title);
        }
    }
}
