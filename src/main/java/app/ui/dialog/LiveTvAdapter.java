/*
 * Shows paged live TV channels and starts the one picked. Each bound row gets its image, name and
 * overview, plus a kind-0 MediaClickListener that checks access and then calls playMedia.
 * playMedia chooses a server dialog, the embed page or direct playback, based on the settings and
 * the channel's videos or link. The interstitialLoaded flag lets one bind start an interstitial
 * load for the configured ad network, and playMedia and both detach callbacks clear it. context
 * and host are both cast to EasyPlexMainPlayer, so both must be that activity.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import app.bundle.BundleAdapter;
import app.databinding.LivetvRowBinding;
import app.listeners.DetailsCloseListener;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import model.MediaIntentFactory;
import androidx.paging.PagedListAdapter;
import app.ui2.AppConstants;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;

import org.jetbrains.annotations.NotNull;

public final class LiveTvAdapter extends PagedListAdapter {
    public final Context context;
    /**
     * Set only when the ad network is AppLovin; each such load replaces it with a new ad.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * True once a bind has started an ad load, and while it stays true binds skip loading. Cleared
     * by playMedia, onDetachedFromRecyclerView and onViewDetachedFromWindow.
     */
    public boolean interstitialLoaded = false;
    public final PlayerCallbacks host;
    public final AppComponent settings;

    /**
     * Inner class, so the row reaches the adapter's context and settings through the enclosing
     * instance.
     */
    public final class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public final LiveTvAdapter adapter = LiveTvAdapter.this, outer = LiveTvAdapter.this;
        public static final int DEFAULT_TYPE = 0;
        public final LivetvRowBinding binding;

        public LiveTvViewHolder(@NonNull LivetvRowBinding livetvRowBinding) {
            super(livetvRowBinding.getRoot());
            this.binding = livetvRowBinding;
        }

        // Returns the adapter this holder belongs to.
        public LiveTvAdapter getAdapter() {
            return LiveTvAdapter.this;
        }

        /**
         * Builds the watch-to-unlock dialog for a channel. Watching ads goes to
         * WatchAdsClickListener with the channel, go pro goes to GoProClickListener, and the close
         * button goes to DetailsCloseListener; each listener gets the dialog.
         */
        public void showUnlockDialog(final Media media) {
            final Dialog dialog = new Dialog(LiveTvAdapter.this.context);
            WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.watch_to_unlock, false), 0);
            BundleAdapter.copyWindowAttributes(dialog, params);
            // -2 is WRAP_CONTENT, so the dialog takes the size of its content.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(this, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsCloseListener(dialog, 1));
            dialog.show();
            // The size set above reaches the window only here, after show().
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Two rows are the same item when their ids are equal, and unchanged when Media.equals holds,
     * so a list update rebinds only changed rows.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean areContentsTheSame(@NonNull Media media, @NotNull Media media2) {
            return media.equals(media2);
        }

        @Override
        public boolean areItemsTheSame(Media episode, Media media2) {
            return episode.getId().equals(media2.getId());
        }
    };
    public final ActionListener authState;
    public final RegisterViewModel2 rewardHelper;

    public LiveTvAdapter(Context context, PlayerCallbacks liveTVPlayerActivity, ActionListener authState2, AppComponent appPreferences, RegisterViewModel2 rewardHelperViewModel) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = liveTVPlayerActivity;
        this.authState = authState2;
        this.settings = appPreferences;
        this.rewardHelper = rewardHelperViewModel;
    }

    // Starts a channel: through the server picker, the embed page or the player.
    public static void playMedia(LiveTvAdapter adapter, Media media) {
        adapter.interstitialLoaded = false;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.host;
        player.hideRelatedPanel();
        // 8 is View.GONE, which hides the channel list while the stream starts.
        player.binding.channelsPanel.setVisibility(8);
        AppComponent applicationPreferences = adapter.settings;
        // When multiServers is 1 the channel's videos list is used; otherwise its single link is
        // used.
        int multiServers = applicationPreferences.getSettings().getLivetvMultiServers();
        Context context = adapter.context;
        if (multiServers == 1) {
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                // With server selection on, each video becomes a dialog item "server - lang", so
                // videos A/EN and B/FR read "A - EN" and "B - FR". The picked index goes to
                // ActionClickListener.
                if (applicationPreferences.getSettings().getServerDialogSelection() == 1) {
                    String[] strArr = new String[media.getVideos().size()];
                    for (int i = 0; i < media.getVideos().size(); i++) {
                        strArr[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                    builder.setTitle(context.getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    builder.setItems(strArr, new ActionClickListener(adapter, media, 0));
                    builder.show();
                } else {
                    // Without the dialog the first video is played. Header and user agent go to
                    // AppConstants only when non-empty; otherwise earlier values stay.
                    if (media.getVideos().get(0).getHeader() != null && !media.getVideos().get(0).getHeader().isEmpty()) {
                        AppConstants.playerHeader = media.getVideos().get(0).getHeader();
                    }
                    if (media.getVideos().get(0).getUserAgent() != null && !media.getVideos().get(0).getUserAgent().isEmpty()) {
                        AppConstants.playerUserAgent = media.getVideos().get(0).getUserAgent();
                    }
                    // Embed 1 sends the link to EmbedActivity instead of the player.
                    if (media.getVideos().get(0).getEmbed() == 1) {
                        adapter.openEmbed(media.getVideos().get(0).getLink());
                    } else {
                        // Playback carries the first video's hls flag and its DRM uuid, license
                        // URI and flag; the cast requires the context to be an EasyPlexMainPlayer.
                        MediaIntentFactory mediaModel = MediaIntentFactory.create(media.getId(), null, null, "streaming", media.getName(),
                                media.getVideos().get(0).getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null,
                                null, media.getPremium(), media.getVideos().get(0).getHls(), null, null, 0, 0, null, null, 0.0f,
                                media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrmLicenseUri(),
                                media.getVideos().get(0).getDrm());
                        ((EasyPlexMainPlayer) context).startPlayback(mediaModel);
                    }
                }
            } else {
                // A null or empty videos list ends in the no-stream dialog.
                DialogHelper.showNoStreamDialog(context);
            }
        } else if (media.getLink() != null && !media.getLink().isEmpty()) {
            // Single-link channels leave the AppConstants header and user agent as they were.
            if (media.getEmbed() == 1) {
                adapter.openEmbed(media.getLink());
            } else {
                // The single link carries no stream settings, so hls and the DRM flag go in as 0
                // and the DRM strings as null.
                MediaIntentFactory mediaModel = MediaIntentFactory.create(media.getId(), null, null, "streaming", media.getName(),
                        media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                        media.getPremium(), 0, null, null, 0, 0, null, null, 0.0f, null, null, 0);
                ((EasyPlexMainPlayer) context).startPlayback(mediaModel);
            }
        } else {
            // A null or empty link also ends in the no-stream dialog.
            DialogHelper.showNoStreamDialog(context);
        }
    }

    public void openEmbed(String link) {
        Intent intent = new Intent(this.context, EmbedActivity.class);
        intent.putExtra("link", link);
        this.context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveTvViewHolder liveTvViewHolder = (LiveTvViewHolder) holder;
        Media media = (Media) getItem(position);
        // The backdrop stands in when a channel has no poster.
        if (media.getPosterPath() != null) {
            Context context2 = this.context;
            ImageView requireParent = liveTvViewHolder.binding.imageChannel;
            AppUtils.loadImage(context2, media.getPosterPath(), requireParent);
        } else {
            Context context3 = this.context;
            ImageView requireParent2 = liveTvViewHolder.binding.imageChannel;
            AppUtils.loadImage(context3, media.getBackdropPath(), requireParent2);
        }
        liveTvViewHolder.binding.channelName.setText(media.getName());
        liveTvViewHolder.binding.channelOverview.setText(media.getOverview());
        // Only the first bind after the flag is cleared starts an ad load, so scrolling through
        // rows does not load one ad per row.
        if (!this.interstitialLoaded) {
            AppComponent applicationPreferences = this.settings;
            String str = applicationPreferences.getSettings().getAdNetwork();
            Context context4 = this.context;
            // The settings' ad network name is matched against the string resources; a name that
            // matches none loads nothing.
            if (context4.getString(R.string.vungle).equals(str)) {
                Vungle.loadAd(applicationPreferences.getSettings().getVungleInterstitialId(), new VungleInitListener());
            } else if (context4.getString(R.string.applovin).equals(str)) {
                // A new AppLovin ad is built on the player activity and its load is started.
                this.interstitialAd = new MaxInterstitialAd(applicationPreferences.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context4);
                this.interstitialAd.loadAd();
            } else if (context4.getString(R.string.ironsource).equals(str) && applicationPreferences.getSettings().getIronsourceAppKey() != null) {
                IronSource.init(context4, applicationPreferences.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context4.getString(R.string.appodeal).equals(str) && applicationPreferences.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize(context4, applicationPreferences.getSettings().getAppodealAppKey(), 3, new AppodealInitCallback());
            }
            // Set even when no network matched, so no further load is tried until the flag is
            // cleared.
            this.interstitialLoaded = true;
        }
        // Kind 0 tells MediaClickListener to treat the target as a live TV holder and the extra as
        // its Media.
        liveTvViewHolder.binding.rootLayout.setOnClickListener(new MediaClickListener(0, liveTvViewHolder, media));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new LiveTvViewHolder(LivetvRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Leaving the RecyclerView clears the flag and destroys Appodeal ads of types 4, 3 and
        // 128.
        this.interstitialLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((LiveTvViewHolder) holder);
        // This runs whenever any row leaves the window, for example when it is scrolled off, so
        // the next bind starts a new ad load.
        this.interstitialLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }
}
