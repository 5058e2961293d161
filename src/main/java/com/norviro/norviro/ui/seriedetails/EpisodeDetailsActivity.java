package com.norviro.norviro.ui.seriedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppUtils;
import dagger.android.AndroidInjection;
import model.MediaIntentFactory;

/**
 * One episode of the latest episodes (intent extra {@code "episode"}): its still, name and the
 * series it belongs to, with play and download.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    /** The view type the episode dialogs of this screen read (the screen has one). */
    public static final int DEFAULT_FLAGS = 0;
    public static final int EPISODE_FLAGS = 0;
    /** The request code read by the episode dialogs of this screen (the screen starts none). */
    public static final int REQUEST_CODE = 0;

    public boolean settingFlag;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor preferencesEditor;
    /** The settings manager. */
    public AppComponent settingsManager;
    /** The signed-in user. */
    public ActionListener authManager;
    public MediaLibrary mediaRepository;
    public RegisterViewModel2 tokenManager;

    /** The episode shown. */
    public LatestEpisodes episode;
    /** Shown before the episode plays, when loaded. */
    public InterstitialAd interstitialAd;
    /** Unlocks a "watch ads to unlock" episode, when loaded. */
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        episode = getIntent().getParcelableExtra("episode");
        if (episode == null) {
            finish();
            return;
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView still = new ImageView(this);
        content.addView(still, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));
        TextView title = new TextView(this);
        title.setText("S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
        content.addView(title);
        TextView show = new TextView(this);
        show.setText(episode.getName());
        content.addView(show);
        Button play = new Button(this);
        play.setText(R.string.play);
        play.setOnClickListener(v -> playEpisode(episode));
        content.addView(play);
        Button download = new Button(this);
        download.setText(R.string.download);
        download.setOnClickListener(v -> startDownload(episode, episode.getLink()));
        content.addView(download);
        setContentView(content);
        AppUtils.loadImage(this, episode.getImageUrl(), still);
    }

    /** Plays the episode's own link in the app's player. */
    public void playEpisode(LatestEpisodes episode) {
        startStream(episode, episode.getLink());
    }

    /** Plays the episode once the ad shown before it is closed. */
    public void continuePlayback() {
        playEpisode(episode);
    }

    /** Plays {@code url}, a link of {@code episode}, in the app's player. */
    public void startStream(LatestEpisodes episode, String url) {
        String title = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(String.valueOf(episode.getShowId()), null,
                episode.getServer(), "1", title, url, episode.getImageUrl(), null, episode.getEpisodeId(), null,
                String.valueOf(episode.getEpisodeId()), episode.getSeasonId(), episode.getEpisodeName(),
                episode.getSeasonNumber(), null, String.valueOf(episode.getEpisodeId()), episode.getPremium(), 0,
                episode.getImdbId(), episode.getBackdropPath(), 0, 0, null, episode.getName(), episode.getRating(),
                null, null, episode.getDrm()));
        startActivity(intent);
    }

    /** Downloads {@code url}, a link of {@code episode}. */
    public void startDownload(LatestEpisodes episode, String url) {
        AppUtils.startDownload(this, url, episode, settingsManager);
    }

    /** Hands {@code link} to a player app the user picks. */
    public void openEpisodeLinks(LatestEpisodes episode, String link) {
        AppUtils.openLatestEpisode(this, link, episode, settingsManager);
    }
}
