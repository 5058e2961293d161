/*
 * Paged list of related movies inside the player. Each bind loads the poster and wires the row to
 * HistoryClickListener. The first bind after the list is attached also starts an interstitial for
 * the ad network named in the settings. adLoaded is the shared flag that limits that setup to
 * once; detaching the list or any row clears it and destroys Appodeal ads, and startStream clears
 * it too. startStream hides the related panel, saves history and resume position, and then fetches
 * full details for MediaDetailsObserver.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.Vungle;

import app.databinding.PlayerMovieBinding;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaSearcher;
import androidx.paging.PagedListAdapter;
import app.ui.callbacks.HistoryClickListener;
import app.ui2.AppUtils;
import model.MediaIntentFactory;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import resolver.CastHelper;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;

import org.jetbrains.annotations.NotNull;

public final class PlayerMoviesAdapter extends PagedListAdapter {
    /**
     * Within this class it is assigned only in the AppLovin branch of the first bind.
     */
    public MaxInterstitialAd applovinAd;
    public MediaIntentFactory detailsAdapter;
    /**
     * Guards the ad setup in onBindViewHolder. It is set true after that setup and false on list
     * or row detach and in startStream.
     */
    public boolean adLoaded = false;
    public CastHelper adState;
    public String adUnitId;
    /**
     * Must be EasyPlexMainPlayer, because startStream casts it to reach the related panel.
     */
    public final PlayerCallbacks host;

    public final ActionListener settings;
    /**
     * Must be EasyPlexMainPlayer wherever the AppLovin or Appodeal branch or startStream runs,
     * since each casts it.
     */
    public final Context context;
    public final AppComponent userSession;
    public final MediaLibrary repository;
    public final MediaSearcher adRepository;
    public final RegisterViewModel2 remoteConfig;
    /** The same three under the names the ad and stream callbacks read them by. */
    public final ActionListener authManager;
    public final RegisterViewModel2 tokenManager;
    public final AppComponent settingsManager;
    /** The token store and the repository under the names the row click reads them by. */
    public final RegisterViewModel2 user;
    public final MediaLibrary mediaRepository;


    public PlayerMoviesAdapter(Context context, PlayerCallbacks host, ActionListener settings, AppComponent userSession, RegisterViewModel2 remoteConfig, MediaLibrary repository, MediaSearcher adRepository) {
        super(diffCallback);
        this.context = context;
        this.host = host;
        this.settings = settings;
        this.userSession = userSession;
        this.remoteConfig = remoteConfig;
        this.repository = repository;
        this.adRepository = adRepository;
        this.authManager = settings;
        this.tokenManager = remoteConfig;
        this.settingsManager = userSession;
        this.user = remoteConfig;
        this.mediaRepository = repository;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlayerMovieViewHolder viewHolder = (PlayerMovieViewHolder) holder;
        Media item = (Media) getItem(position);
        // A null item, such as a paging placeholder, throws NullPointerException here instead of
        // binding an empty row.
        item.getClass();

        PlayerMoviesAdapter adapter = viewHolder.outer();
        PlayerMovieBinding binding = viewHolder.binding;

        AppUtils.loadImage(adapter.context, item.getPosterPath(), binding.poster);

        // Ad networks are set up once per attachment of the list
        if (!adapter.adLoaded) {
            AppComponent userSession = adapter.userSession;
            // The network name is compared with string resources. A name that matches none of
            // them, or a null name, loads nothing.
            String adProvider = userSession.getSettings().getAdNetwork();
            Context context = adapter.context;

            if (context.getString(R.string.vungle).equals(adProvider)) {

                Vungle.loadAd(userSession.getSettings().getVungleInterstitialId(), new VungleEmptyListener());

            } else if (context.getString(R.string.applovin).equals(adProvider)) {

                adapter.applovinAd = new MaxInterstitialAd(userSession.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                adapter.applovinAd.loadAd();

            } else if (context.getString(R.string.ironsource).equals(adProvider) && userSession.getSettings().getIronsourceAppKey() != null) {

                IronSource.init(context, userSession.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

            } else if (context.getString(R.string.appodeal).equals(adProvider) && userSession.getSettings().getAppodealAppKey() != null) {

                Appodeal.initialize((EasyPlexMainPlayer) context, userSession.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitCallback2());
            }

            // Set even when no network matched, so setup is not retried on later binds until a
            // detach or startStream clears the flag.
            adapter.adLoaded = true;
        }

        // A new listener on each bind ties the click to this position's current item, so a
        // recycled holder does not open its old movie.
        HistoryClickListener listener = new HistoryClickListener(1, viewHolder, item);
        binding.clickTarget.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PlayerMovieBinding binding = PlayerMovieBinding.inflate(inflater, parent, false);
        return new PlayerMovieViewHolder(binding);
    }

    public final class PlayerMovieViewHolder extends RecyclerView.ViewHolder {
        public final PlayerMoviesAdapter adapter = PlayerMoviesAdapter.this, outer = PlayerMoviesAdapter.this;

        public final PlayerMovieBinding binding;
        public static final int viewTypeRow = 0;

        public PlayerMovieViewHolder(@NonNull PlayerMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Clears adLoaded so the next bind sets up a fresh interstitial. 8 is View.GONE, which
         * hides the related panel.
         */
        public static void startStream(PlayerMovieViewHolder holder, Media media) {
            PlayerMoviesAdapter adapter = holder.outer();
            adapter.adLoaded = false;
            ((EasyPlexMainPlayer) adapter.host).binding.relatedPanel.setVisibility(8);

            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) adapter.context;
            // History and resume position are saved before the new details are fetched, while the
            // activity still holds the current title.
            activity.saveHistory();
            activity.saveResumePosition();
            MediaLibrary repo = adapter.repository;
            // Details are looked up by slug and session language on io and delivered on the main
            // thread to MediaDetailsObserver with this holder and media.
            repo.popularRepository.fetchDetails(media.getSlug(), repo.session.getSettings().getLanguage())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaDetailsObserver(holder, media));
        }

        private PlayerMoviesAdapter outer() {
            return PlayerMoviesAdapter.this;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((PlayerMovieViewHolder) holder);
        adLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * Rows count as the same item when getId() values are equal, and are rebound when Media.equals
     * reports a difference.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
}
