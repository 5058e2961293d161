package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.managers.AppComponent;

/**
 * "Watch ads to play" in a live channel's watch-to-unlock dialog: shows an interstitial from the
 * configured ad network, whose listener plays the channel once the ad is over, and closes the
 * dialog.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public WatchAdsClickListener(LiveTvAdapter.LiveTvViewHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * The network is matched against string resources. Only the networks that have a live TV
     * listener (AppLovin, Vungle, ironSource, Zenvovel) show an ad; any other shows none and plays
     * nothing here, yet the dialog is still dismissed.
     */
    @Override
    public void onClick(View view) {
        LiveTvAdapter adapter = holder.adapter;
        Context context = adapter.context;
        AppComponent settings = adapter.settings;
        String adNetwork = settings.getSettings().getAdNetwork();
        ((EasyPlexMainPlayer) adapter.host).hideRelatedPanel();
        if (context.getString(R.string.applovin).equals(adNetwork)) {
            // The interstitial is the one the adapter loaded on its first bind.
            if (adapter.interstitialAd != null) {
                adapter.interstitialAd.showAd();
                adapter.interstitialAd.setListener(new AppLovinMediaAdListener(holder, media));
            }
        } else if (context.getString(R.string.vungle).equals(adNetwork)) {
            Vungle.playAd(settings.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleAdListener3(holder, media));
        } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new LevelPlayMediaAdListener(holder, media));
        } else if (context.getString(R.string.zenvovel).equals(adNetwork)) {
            com.zenvovel.ads.interstitial.InterstitialAd zenvovelAd = new com.zenvovel.ads.interstitial.InterstitialAd(context, settings.getSettings().getZenvovelInterstitialId());
            zenvovelAd.loadAd();
            zenvovelAd.setListener(new ZenvovelMediaAdListener(holder, media, zenvovelAd));
        }
        dialog.dismiss();
    }
}
