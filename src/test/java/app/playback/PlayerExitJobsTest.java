package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static java.util.Collections.nCopies;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import app.media.viewmodel.MediaLibrary;
import app.network.Backend;
import app.start.AppRun;

/**
 * Leaving the player (Back) for a movie and a series episode, signed in and out; the episode's
 * title; the default subtitle applied; VLC's extras; the external players' titles and link headers
 * (movies, episodes, the latest-episode card, a live channel); a live channel's player left; the
 * anime's picked server in the app's player; a premium movie played after its ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlayerExitJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void backFromAMovieSavesItsHistorySignedOut() throws Exception {
        MovieDetailsActivity details = PlaybackJobsTest.openMovie(AppRun.next(AppRun.launch(), 5000), R.id.popularRecycler, "Night Signal");
        PlaybackJobsTest.chooseServer(details, 0).findViewById(R.id.easyplexPlayer).performClick();
        leave(PlaybackJobsTest.player(details));
        // The player's own entry: it carries the rating the details screen's entry has not.
        assertHistory(details.mediaLibrary, h -> "2".equals(h.getId()) && h.getVoteAverage() > 0 && h.userId == null);
    }

    @Test
    public void backFromAMovieSavesItsHistorySignedIn() throws Exception {
        MovieDetailsActivity details = PlaybackJobsTest.openMovie(signIn(), R.id.popularRecycler, "Night Signal");
        PlaybackJobsTest.chooseServer(details, 0).findViewById(R.id.easyplexPlayer).performClick();
        leave(PlaybackJobsTest.player(details));
        assertHistory(details.mediaLibrary, h -> "2".equals(h.getId()) && h.getVoteAverage() > 0 && "1".equals(h.userId));
    }

    @Test
    public void backFromAnEpisodeSavesItsHistorySignedOut() throws Exception {
        SerieDetailsActivity series = openSeries(AppRun.next(AppRun.launch(), 5000));
        ActivityController<EasyPlexMainPlayer> player = playEpisode(series, 0);
        leave(player);
        assertHistory(series.repository, h -> "Episode 1".equals(h.episodeName) && h.userId == null);
    }

    @Test
    public void backFromAnEpisodeSavesItsHistorySignedIn() throws Exception {
        SerieDetailsActivity series = openSeries(signIn());
        ActivityController<EasyPlexMainPlayer> player = playEpisode(series, 0);
        leave(player);
        assertHistory(series.repository, h -> "Episode 1".equals(h.episodeName) && "1".equals(h.userId));
    }

    @Test
    public void backFromAnAnimeEpisodeSavesItsHistorySignedOut() throws Exception {
        Activity anime = PlaybackJobsTest.openAnimeEpisodes();
        PlaybackJobsTest.chooseServer(PlaybackJobsTest.episodePlay(anime, "2 - Episode 2"), 0).findViewById(R.id.easyplexPlayer).performClick();
        ActivityController<EasyPlexMainPlayer> player = PlaybackJobsTest.player(anime);
        leave(player);
        assertHistory(player.get().mediaLibrary, h -> "anime".equals(h.type) && "Episode 2".equals(h.episodeName) && h.userId == null);
    }

    @Test
    public void anEpisodePlaysAfterTheAdWatchedToUnlockIt() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        SerieDetailsActivity series = openSeries(main);
        // The backend's setting "watch ads to unlock" on, as the admin panel sets it.
        setServerSetting(series.settings.getSettings(), "unlockWithAds", 1);
        RecyclerView rows = series.findViewById(R.id.recyclerViewEpisodes);
        Dialog before = ShadowDialog.getLatestDialog();
        rows.getChildAt(0).performClick();
        assertTrue("no unlock dialog", AppRun.waitFor(3000, v -> ShadowDialog.getLatestDialog() != before));
        View watchAd = ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play);
        Dialog unlock = ShadowDialog.getLatestDialog();
        watchAd.performClick();
        assertTrue("no server dialog after the ad", AppRun.waitFor(3000, v -> ShadowDialog.getLatestDialog() != unlock));
        ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppRun.waitFor(200, v -> false);
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        // The settings offer the players: the built-in one is picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        EasyPlexMainPlayer player = PlaybackJobsTest.player(series).get();
        assertEquals(System.getProperty("norviro.server") + "videos/ep1001.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void anEpisodePlaysUnderItsSeasonAndEpisodeNumbers() throws Exception {
        SerieDetailsActivity series = openSeries(AppRun.next(AppRun.launch(), 5000));
        EasyPlexMainPlayer player = playEpisode(series, 0).get();
        assertEquals("S01E1 : Episode 1", player.getPlayerConfig().getMediaName());
        assertEquals("1", player.getPlayerConfig().getSeasonNumber());
    }

    @Test
    public void theDefaultSubtitlePlaysWithTheMovie() throws Exception {
        MovieDetailsActivity details = PlaybackJobsTest.openMovie(AppRun.next(AppRun.launch(), 5000), R.id.popularRecycler, "Night Signal");
        // The backend's setting "default subtitle" on, as the admin panel sets it.
        setServerSetting(details.settingsManager.getSettings(), "defaultSubtitle", 1);
        PlaybackJobsTest.chooseServer(details, 0).findViewById(R.id.easyplexPlayer).performClick();
        EasyPlexMainPlayer player = PlaybackJobsTest.player(details).get();
        String subtitle = System.getProperty("norviro.server") + "subtitles/2.srt";
        assertTrue("no subtitle on the item", AppRun.waitFor(5000, v -> {
            MediaItem item = player.player.getCurrentMediaItem();
            List<MediaItem.SubtitleConfiguration> subs = item.localConfiguration.subtitleConfigurations;
            return !subs.isEmpty() && subtitle.equals(subs.get(0).uri.toString());
        }));
        MediaItem item = player.player.getCurrentMediaItem();
        assertEquals(System.getProperty("norviro.server") + "videos/2.mp4", item.localConfiguration.uri.toString());
        assertEquals("en", item.localConfiguration.subtitleConfigurations.get(0).language);
        assertEquals("application/x-subrip", item.localConfiguration.subtitleConfigurations.get(0).mimeType);
    }

    @Test
    public void theDefaultSubtitlePlaysWithTheEpisode() throws Exception {
        SerieDetailsActivity series = openSeries(AppRun.next(AppRun.launch(), 5000));
        setServerSetting(series.settings.getSettings(), "defaultSubtitle", 1);
        EasyPlexMainPlayer player = playEpisode(series, 0).get();
        String subtitle = System.getProperty("norviro.server") + "subtitles/ep1001.srt";
        assertTrue("no subtitle on the episode", AppRun.waitFor(5000, v -> {
            List<MediaItem.SubtitleConfiguration> subs = player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations;
            return !subs.isEmpty() && subtitle.equals(subs.get(0).uri.toString());
        }));
        assertEquals(System.getProperty("norviro.server") + "videos/ep1001.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void offlineAMovieAndAnEpisodeReopenWhereTheyWereLeftSignedOut() throws Exception {
        reopenWhereLeftOffline(AppRun.next(AppRun.launch(), 5000));
    }

    @Test
    public void offlineAMovieAndAnEpisodeReopenWhereTheyWereLeftSignedIn() throws Exception {
        reopenWhereLeftOffline(signIn());
    }

    /**
     * A guest's episode on a video host (Switchyard S01E1), its resume kept on the device: left at
     * 1:00 after a play from the list, the resume row's play resolves the host and starts it there;
     * left there at 1:30, the history and the resume are saved under the episode's id.
     */
    @Test
    public void aHostedEpisodePlayedFromTheResumeRowResumesAndIsSavedUnderItsId() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        setServerSetting(((BaseActivity) main).settingsManager.getSettings(), "resumeOffline", 1);
        SerieDetailsActivity series = openSeries(main, "Switchyard");
        ActivityController<EasyPlexMainPlayer> fromList = playEpisode(series, 0);
        fromList.get().player.seekTo(60_000);
        leave(fromList);
        assertResumeRow(series, "S01E1 : Episode 1");
        ActivityController<EasyPlexMainPlayer> fromRow = play(series, series.findViewById(R.id.watchButton), false);
        EasyPlexMainPlayer player = fromRow.get();
        assertEquals(System.getProperty("norviro.server") + "videos/ep1006.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue("row's play not resumed: " + player.player.getCurrentPosition(), AppRun.waitFor(3000, v -> player.player.getCurrentPosition() == 60_000));
        player.player.seekTo(90_000);
        leave(fromRow);
        assertHistory(series.repository, h -> "102".equals(h.getId()) && "Episode 1".equals(h.episodeName) && h.userId == null);
        EasyPlexMainPlayer again = play(series, series.findViewById(R.id.watchButton), false).get();
        assertTrue("not resumed where the row's play was left: " + again.player.getCurrentPosition(), AppRun.waitFor(3000, v -> again.player.getCurrentPosition() == 90_000));
    }

    @Test
    public void externalPlayersGetThePlayedLinksHeadersOnly() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        // The backend's setting "server dialog" off, as the admin panel sets it: the first link plays.
        setServerSetting(((BaseActivity) main).settingsManager.getSettings(), "serverDialog", 0);
        MovieDetailsActivity harbor = openMovieScrolled(main, "The Quiet Harbor");
        for (int choice : new int[] {R.id.vlc, R.id.mxPlayer}) {
            Bundle headers = headersSent(harbor, choice);
            assertEquals("HarborPlayer/1.0", headers.getString("User-Agent"));
            assertEquals("https://quiet-harbor.example/", headers.getString("Referer"));
        }
        // A link without headers sends none, not the previous title's.
        MovieDetailsActivity night = openMovieScrolled(main, "Night Signal");
        for (int choice : new int[] {R.id.vlc, R.id.mxPlayer}) {
            Bundle headers = headersSent(night, choice);
            assertEquals(null, headers.getString("User-Agent"));
            assertEquals(null, headers.getString("Referer"));
        }
        // Nor does a live channel's link without headers.
        Activity channel = PlaybackJobsTest.openChannel(main);
        for (int choice : new int[] {R.id.vlc, R.id.mxPlayer}) {
            chooser(channel.findViewById(R.id.playButton)).findViewById(choice).performClick();
            Bundle headers = shadowOf(channel).getNextStartedActivity().getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
            assertEquals(null, headers.getString("User-Agent"));
            assertEquals(null, headers.getString("Referer"));
        }
    }

    /** With the backend's "resume offline" on, a live channel's player left with Back throws nothing, and the channel shows again. */
    @Test
    public void aLiveChannelsPlayerLeftOfflineThrowsNothing() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        setServerSetting(((BaseActivity) main).settingsManager.getSettings(), "resumeOffline", 1);
        Activity channel = PlaybackJobsTest.openChannel(main);
        chooser(channel.findViewById(R.id.playButton)).findViewById(R.id.easyplexPlayer).performClick();
        ActivityController<EasyPlexMainPlayer> player = PlaybackJobsTest.player(channel);
        player.get().player.seekTo(30_000);
        assertEquals(new ArrayList<Throwable>(), AppRun.uncaughtDuring(() -> {
            leave(player);
            AppRun.waitFor(1000, v -> false);
        }));
        assertTrue(AppRun.visibleTexts(channel).toString(), AppRun.visibleTexts(channel).contains("Harbor News 24"));
    }

    @Test
    public void vlcGetsTheTitleAndTheLinksHeaders() throws Exception {
        MovieDetailsActivity details = openMovieScrolled(AppRun.next(AppRun.launch(), 5000), "The Quiet Harbor");
        PlaybackJobsTest.chooseServer(details, 0).findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(details).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(System.getProperty("norviro.server") + "videos/1.mp4", vlc.getDataString());
        assertEquals("The Quiet Harbor", vlc.getStringExtra("title"));
        Bundle headers = vlc.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
        assertEquals("HarborPlayer/1.0", headers.getString("User-Agent"));
        assertEquals("https://quiet-harbor.example/", headers.getString("Referer"));
    }

    @Test
    public void webVideoCasterGetsTheMoviesTitleAndItsLinksHeaders() throws Exception {
        MovieDetailsActivity details = openMovieScrolled(AppRun.next(AppRun.launch(), 5000), "The Quiet Harbor");
        assertEquals(List.of(System.getProperty("norviro.server") + "videos/1.mp4 The Quiet Harbor HarborPlayer/1.0 https://quiet-harbor.example/"),
                sentToPlayers(details, () -> PlaybackJobsTest.chooseServer(details, 0), R.id.webCast));
    }

    @Test
    public void episodesGiveTheExternalPlayersThePickedLinksHeadersOnly() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        String server = System.getProperty("norviro.server");
        // A movie with headers played first, the server dialog off (its screen keeps them).
        setServerSetting(((BaseActivity) main).settingsManager.getSettings(), "serverDialog", 0);
        headersSent(openMovieScrolled(main, "The Quiet Harbor"), R.id.vlc);
        // Coastline's Episode 2 has a user agent and a Referer, Episode 1 none.
        SerieDetailsActivity series = openSeries(main);
        RecyclerView rows = series.findViewById(R.id.recyclerViewEpisodes);
        assertEquals(nCopies(3, server + "videos/ep1002.mp4 Episode 2 CoastPlayer/1.0 https://coastline.example/"),
                sentToPlayers(series, () -> PlaybackJobsTest.chooseServer(rows.getChildAt(1), 0), R.id.vlc, R.id.mxPlayer, R.id.webCast));
        assertEquals(nCopies(3, server + "videos/ep1001.mp4 Episode 1 null null"),
                sentToPlayers(series, () -> PlaybackJobsTest.chooseServer(rows.getChildAt(0), 0), R.id.vlc, R.id.mxPlayer, R.id.webCast));
        // Lantern Fox's Episode 1: its second server (Mirror) has headers, the first none.
        Activity anime = PlaybackJobsTest.openAnimeEpisodes();
        assertEquals(nCopies(3, server + "videos/ep2001-mirror.mp4 Episode 1 FoxPlayer/1.0 https://lantern-fox.example/"),
                sentToPlayers(anime, () -> PlaybackJobsTest.chooseServer(PlaybackJobsTest.episodePlay(anime, "1 - Episode 1"), 1), R.id.vlc, R.id.mxPlayer, R.id.webCast));
        assertEquals(nCopies(3, server + "videos/ep2001.mp4 Episode 1 null null"),
                sentToPlayers(anime, () -> PlaybackJobsTest.chooseServer(PlaybackJobsTest.episodePlay(anime, "1 - Episode 1"), 0), R.id.vlc, R.id.mxPlayer, R.id.webCast));
    }

    @Test
    public void theLatestEpisodeCardGivesTheExternalPlayersItsLinksHeaders() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        ViewGroup row = main.findViewById(R.id.latestEpisodesRecycler);
        assertTrue(AppRun.waitFor(10000, v -> row.getChildCount() > 0));
        View watch = row.getChildAt(0).findViewById(R.id.watchButton);
        String server = System.getProperty("norviro.server");
        // The server dialog on: the second link picked goes to VLC and Web Video Caster (its MX Player row downloads).
        assertEquals(nCopies(2, server + "videos/ep1005-mirror.mp4 Episode 2 CoastMirror/1.0 https://mirror.coastline.example/"),
                sentToPlayers(main, () -> PlaybackJobsTest.chooseServer(watch, 1), R.id.vlc, R.id.webCast));
        // Off: the card's own link (the first) goes to the three.
        setServerSetting(((BaseActivity) main).settingsManager.getSettings(), "serverDialog", 0);
        assertEquals(nCopies(3, server + "videos/ep1005.mp4 Episode 2 CoastPlayer/2.0 https://coastline.example/season2/"),
                sentToPlayers(main, () -> chooser(watch), R.id.vlc, R.id.mxPlayer, R.id.webCast));
    }

    @Test
    public void anAnimeEpisodePlaysTheServerPickedInTheAppsPlayer() throws Exception {
        Activity anime = PlaybackJobsTest.openAnimeEpisodes();
        PlaybackJobsTest.chooseServer(PlaybackJobsTest.episodePlay(anime, "1 - Episode 1"), 1).findViewById(R.id.easyplexPlayer).performClick();
        EasyPlexMainPlayer player = PlaybackJobsTest.player(anime).get();
        assertEquals(System.getProperty("norviro.server") + "videos/ep2001-mirror.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Mirror", player.getPlayerConfig().getServerName());
    }

    @Test
    public void aPremiumMoviePlaysAfterTheAdWatchedForIt() throws Exception {
        MovieDetailsActivity details = openMovieScrolled(AppRun.next(AppRun.launch(), 5000), "Deep Blue Lines");
        Dialog before = ShadowDialog.getLatestDialog();
        details.binding.playFab.performClick();
        assertTrue("no subscribe dialog", AppRun.waitFor(3000, v -> ShadowDialog.getLatestDialog() != before));
        View watchAd = ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play);
        // The ad runs (the stand-in shows it at once and grants the reward), then the servers are offered.
        PlaybackJobsTest.chooseServer(watchAd, 0).findViewById(R.id.easyplexPlayer).performClick();
        EasyPlexMainPlayer player = PlaybackJobsTest.player(details).get();
        assertEquals(System.getProperty("norviro.server") + "videos/4.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /**
     * Back in the player, and the screen closing as the system then closes it: paused, stopped once
     * the screen under it shows again (as on a device), destroyed; the writes it queues run on the
     * app's own I/O scheduler.
     */
    private static void leave(ActivityController<EasyPlexMainPlayer> player) throws Exception {
        player.get().onBackPressed();
        assertTrue(player.get().isFinishing());
        player.pause();
        AppRun.waitFor(500, v -> false);
        player.stop().destroy();
    }

    /**
     * With the backend's "resume offline" on: a movie, a series episode and an anime episode played,
     * moved on and left reopen at that position; the movie's screen keeps no resume spinner and the
     * series' and anime's screens show the resume row of the episode played.
     */
    private static void reopenWhereLeftOffline(Activity main) throws Exception {
        setServerSetting(((BaseActivity) main).settingsManager.getSettings(), "resumeOffline", 1);
        MovieDetailsActivity details = PlaybackJobsTest.openMovie(main, R.id.popularRecycler, "Night Signal");
        // The details show once their delayed reveal has run: time moves on.
        assertTrue(AppRun.waitFor(8000, v -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return details.binding.overviewText.isShown();
        }));
        assertTrue("the resume spinner stays", AppRun.waitFor(3000, v -> !details.binding.resumeProgressLoading.isShown()));
        PlaybackJobsTest.chooseServer(details, 0).findViewById(R.id.easyplexPlayer).performClick();
        ActivityController<EasyPlexMainPlayer> movie = PlaybackJobsTest.player(details);
        movie.get().player.seekTo(90_500);
        leave(movie);
        PlaybackJobsTest.chooseServer(details, 0).findViewById(R.id.easyplexPlayer).performClick();
        EasyPlexMainPlayer again = PlaybackJobsTest.player(details).get();
        assertTrue("movie not resumed: " + again.player.getCurrentPosition(), AppRun.waitFor(3000, v -> again.player.getCurrentPosition() == 90_500));

        SerieDetailsActivity series = openSeries(main);
        ActivityController<EasyPlexMainPlayer> episode = playEpisode(series, 0);
        episode.get().player.seekTo(60_000);
        leave(episode);
        assertResumeRow(series, "S01E1 : Episode 1");
        EasyPlexMainPlayer episodeAgain = playEpisode(series, 0).get();
        assertTrue("episode not resumed: " + episodeAgain.player.getCurrentPosition(), AppRun.waitFor(3000, v -> episodeAgain.player.getCurrentPosition() == 60_000));

        View[] card = new View[1];
        assertTrue("no anime card", AppRun.waitFor(10000, v -> (card[0] = PlaybackJobsTest.card(main, R.id.animesRecycler, "Lantern Fox")) != null));
        card[0].performClick();
        Activity anime = AppRun.next(main, 3000);
        assertTrue("no episodes", AppRun.waitFor(8000, v -> AppRun.visibleTexts(anime).contains("2 - Episode 2")));
        PlaybackJobsTest.chooseServer(PlaybackJobsTest.episodePlay(anime, "2 - Episode 2"), 0).findViewById(R.id.easyplexPlayer).performClick();
        ActivityController<EasyPlexMainPlayer> animeEpisode = PlaybackJobsTest.player(anime);
        animeEpisode.get().player.seekTo(75_000);
        leave(animeEpisode);
        assertResumeRow(anime, "Lantern Fox");
        PlaybackJobsTest.chooseServer(PlaybackJobsTest.episodePlay(anime, "2 - Episode 2"), 0).findViewById(R.id.easyplexPlayer).performClick();
        EasyPlexMainPlayer animeAgain = PlaybackJobsTest.player(anime).get();
        assertTrue("anime episode not resumed: " + animeAgain.player.getCurrentPosition(), AppRun.waitFor(3000, v -> animeAgain.player.getCurrentPosition() == 75_000));
    }

    /** The screen's resume row shows, naming the title played, with its bar (once the details' delayed reveal has run). */
    private static void assertResumeRow(Activity screen, String title) throws Exception {
        View row = screen.findViewById(R.id.resumeLayout);
        android.widget.TextView named = screen.findViewById(R.id.resumeTitle);
        assertTrue("no resume row for " + title + ": " + AppRun.visibleTexts(screen), AppRun.waitFor(5000, v -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return row.isShown() && title.equals(named.getText().toString()) && row.findViewById(R.id.resumeProgressBar).isShown()
                    && row.findViewById(R.id.timeRemaining).isShown() && AppRun.visibleTexts(screen).toString().contains(" remaining");
        }));
    }

    /** Presses the screen's play and the player in the chooser that opens; the headers sent with it. */
    private static Bundle headersSent(MovieDetailsActivity details, int player) throws Exception {
        chooser(details.binding.playFab).findViewById(player).performClick();
        return shadowOf(details).getNextStartedActivity().getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
    }

    /** Presses play; the player chooser that opens. */
    private static Dialog chooser(View play) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        play.performClick();
        assertTrue("no player chooser", AppRun.waitFor(3000, v -> ShadowDialog.getLatestDialog() != before));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the chooser for each player and picks it; what each player got: the link, the title,
     * the user agent and the Referer (a row that lets the user pick among the installed players
     * sends its intent inside the system's chooser).
     */
    private static List<String> sentToPlayers(Activity screen, Callable<Dialog> chooser, int... players) throws Exception {
        List<String> sent = new ArrayList<>();
        for (int player : players) {
            chooser.call().findViewById(player).performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            Bundle headers = intent.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
            if (headers == null) headers = Bundle.EMPTY;
            sent.add(intent.getDataString() + " " + intent.getStringExtra("title") + " " + headers.getString("User-Agent") + " " + headers.getString("Referer"));
        }
        return sent;
    }

    /** Waits for a row of the app's history that matches, reading the history afresh each time (as the list opened again). */
    private static void assertHistory(MediaLibrary library, Predicate<History> row) throws Exception {
        List<?>[] rows = new List<?>[1];
        List<String> seen = new java.util.ArrayList<>();
        boolean found = AppRun.waitFor(10000, v -> {
            library.historyDao.getHistory().observeForever(list -> rows[0] = list);
            if (rows[0] == null) return false;
            seen.clear();
            for (Object h : rows[0]) seen.add(((History) h).getId() + "/" + ((History) h).userId + "/" + ((History) h).getVoteAverage() + "/" + ((History) h).episodeName + "/" + ((History) h).type);
            for (Object h : rows[0]) if (row.test((History) h)) return true;
            return false;
        });
        assertTrue("no such history row in " + seen, found);
    }

    /** Signs the data user in from the login screen; the main screen it opens. */
    private static Activity signIn() throws Exception {
        Activity splashNext = AppRun.next(AppRun.launch(), 5000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(splashNext, LoginActivity.class)).setup().get();
        login.binding.emailLayout.getEditText().setText("demo@example.com");
        login.binding.passwordLayout.getEditText().setText("demo-pass");
        login.binding.loginButton.performClick();
        return AppRun.next(login, 5000);
    }

    /** Opens Coastline from the series row and waits for its first season's episodes. */
    private static SerieDetailsActivity openSeries(Activity main) throws Exception {
        return openSeries(main, "Coastline");
    }

    private static SerieDetailsActivity openSeries(Activity main, String title) throws Exception {
        View[] card = new View[1];
        assertTrue("no series card", AppRun.waitFor(10000, v -> (card[0] = PlaybackJobsTest.card(main, R.id.popularSeriesRecycler, title)) != null));
        card[0].performClick();
        SerieDetailsActivity series = (SerieDetailsActivity) AppRun.next(main, 3000);
        RecyclerView rows = series.findViewById(R.id.recyclerViewEpisodes);
        assertTrue("no episodes: " + AppRun.visibleTexts(series), AppRun.waitFor(8000, v -> AppRun.visibleTexts(series).contains("1 - Episode 1") && rows.getChildCount() > 0));
        return series;
    }

    /** Taps the episode row at index, picks its first server and the built-in player, and starts the player it opens. */
    private static ActivityController<EasyPlexMainPlayer> playEpisode(SerieDetailsActivity series, int index) throws Exception {
        return play(series, ((RecyclerView) series.findViewById(R.id.recyclerViewEpisodes)).getChildAt(index), true);
    }

    /** Taps play and its first server; once a video host's page is read where the link is on one, the built-in player (from the chooser, where one opens) started. */
    private static ActivityController<EasyPlexMainPlayer> play(SerieDetailsActivity series, View play, boolean chooser) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        play.performClick();
        assertTrue("no server dialog", AppRun.waitFor(3000, v -> ShadowDialog.getLatestDialog() != before));
        Dialog servers = ShadowDialog.getLatestDialog();
        AppRun.waitFor(200, v -> false);
        ((androidx.appcompat.app.AlertDialog) servers).getListView().performItemClick(((androidx.appcompat.app.AlertDialog) servers).getListView().getChildAt(0), 0, 0);
        if (chooser) {
            assertTrue("no player chooser", AppRun.waitFor(5000, v -> ShadowDialog.getLatestDialog() != servers));
            ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        }
        Intent[] sent = new Intent[1];
        assertTrue("no player started", AppRun.waitFor(5000, v -> (sent[0] = shadowOf(series).peekNextStartedActivity()) != null));
        return PlaybackJobsTest.player(series);
    }

    /** Opens a movie of the popular row, scrolling the row (as a user swipes it) until its card shows. */
    private static MovieDetailsActivity openMovieScrolled(Activity main, String title) throws Exception {
        RecyclerView row = main.findViewById(R.id.popularRecycler);
        assertTrue(AppRun.waitFor(10000, v -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0));
        for (int i = 0; i < row.getAdapter().getItemCount() && PlaybackJobsTest.card(main, R.id.popularRecycler, title) == null; i++) {
            row.scrollToPosition(i);
            AppRun.waitFor(100, v -> false);
            row.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(row.getHeight(), View.MeasureSpec.EXACTLY));
            row.layout(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
        }
        return PlaybackJobsTest.openMovie(main, R.id.popularRecycler, title);
    }

    /** Changes one of the backend's settings as the app holds them. */
    private static void setServerSetting(Object settings, String field, int value) throws Exception {
        java.lang.reflect.Field f = settings.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.setInt(settings, value);
    }
}
