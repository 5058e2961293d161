/*
 * Checks playback under Robolectric. Each test launches the app, opens a title (a movie, a
 * latest-episode card, a live channel or an anime episode), passes through the quality dialog and
 * the player chooser, and then checks either the stream the built-in player loads or the intent
 * sent to an external player. The static helpers are shared. openMovie, openChannel and
 * openAnimeEpisodes find a card, tap it and wait until the next screen is ready. chooseServer
 * presses play and picks a server row. player builds EasyPlexMainPlayer from the intent the screen
 * recorded as started. Robolectric records that intent instead of launching it, so player must be
 * called after the chooser tap, and it consumes the intent. Expected URLs are built from a system
 * property holding the server's base address.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.network.Backend;
import app.start.AppRun;

/** Playback from the main screen: a details screen's play button, its server and player choices, the player. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before the first test of the class.
        Backend.start();
    }

    @Test
    public void playButtonOpensThePlayerOnTheChosenStream() throws Exception {
        // The launched activity's next screen, reached within 5 s, is the main screen the movie
        // card is looked up on.
        MovieDetailsActivity details = openMovie(AppRun.next(AppRun.launch(), 5000), R.id.popularRecycler, "Night Signal");
        chooseServer(details, 0).findViewById(R.id.easyplexPlayer).performClick();
        EasyPlexMainPlayer player = player(details).get();
        // The loaded item's localConfiguration.uri is the stream that the chosen server row
        // resolved to.
        assertEquals(System.getProperty("norviro.server") + "videos/2.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // For ExoPlayer, isPlaying is true only when playback is both requested and ready.
        // Playback has therefore started without any further tap.
        assertTrue(player.player.isPlaying());
    }

    @Test
    public void leavingThePlayerKeepsHistoryAndResumePointForTheNextPlay() throws Exception {
        Activity splashNext = AppRun.next(AppRun.launch(), 5000);
        // The login screen is built directly from the main screen's intent instead of being
        // reached through the drawer. setup runs it through create, start and resume.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(splashNext, LoginActivity.class)).setup().get();
        login.binding.emailLayout.getEditText().setText("demo@example.com");
        login.binding.passwordLayout.getEditText().setText("demo-pass");
        login.binding.loginButton.performClick();
        MovieDetailsActivity details = openMovie(AppRun.next(login, 5000), R.id.popularRecycler, "Night Signal");
        chooseServer(details, 0).findViewById(R.id.easyplexPlayer).performClick();
        ActivityController<EasyPlexMainPlayer> first = player(details);
        // The player is moved to 90 500 ms. Pausing, stopping and destroying the controller then
        // runs the player's exit path, which saves that position.
        first.get().player.seekTo(90_500);
        first.pause().stop().destroy();

        // The history write is polled for up to 3 s rather than checked once.
        assertTrue("no history entry", AppRun.waitFor(3000, v -> details.mediaLibrary.historyDao.hasMainAccountEntry(2, 1)));
        chooseServer(details, 0).findViewById(R.id.easyplexPlayer).performClick();
        EasyPlexMainPlayer again = player(details).get();
        // The second play of the same title must start at the exact position where the first one
        // was left.
        assertTrue("not resumed: " + again.player.getCurrentPosition(),
                AppRun.waitFor(3000, v -> again.player.getCurrentPosition() == 90_500));
    }

    @Test
    public void latestEpisodeOfTheMainScreenPlaysInThePlayer() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        ViewGroup row = main.findViewById(R.id.latestEpisodesRecycler);
        // The latest-episodes row fills after launch, so its first card is awaited before use.
        assertTrue(AppRun.waitFor(10000, v -> row.getChildCount() > 0));
        // The card's own watch button stands in for the details screen's play button, through the
        // View overload of chooseServer.
        chooseServer(row.getChildAt(0).findViewById(R.id.watchButton), 0).findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(System.getProperty("norviro.server") + "videos/ep1005.mp4", player(main).get().player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void liveChannelPlaysInThePlayer() throws Exception {
        Activity channel = openChannel(AppRun.next(AppRun.launch(), 5000));
        channel.findViewById(R.id.playButton).performClick();
        // No quality dialog is awaited for the channel: the latest dialog right after the tap is
        // used directly as the player chooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(System.getProperty("norviro.server") + "live/301.m3u8", player(channel).get().player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void externalPlayersGetTheStreamUrl() throws Exception {
        MovieDetailsActivity details = openMovie(AppRun.next(AppRun.launch(), 5000), R.id.popularRecycler, "Night Signal");
        List<String> sent = new ArrayList<>();
        // Each pass presses play again and reopens both dialogs, because the previous choice
        // closed them.
        for (int choice : new int[] {R.id.vlc, R.id.mxPlayer, R.id.webCast}) {
            chooseServer(details, 0).findViewById(choice).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent of its own choice.
            Intent intent = shadowOf(details).getNextStartedActivity();
            sent.add(intent.getAction() + " " + intent.getPackage() + " " + intent.getData());
        }
        // The expected lines match the choices in order: one package per external player, all with
        // a VIEW action and the same stream URL.
        assertEquals(List.of("android.intent.action.VIEW org.videolan.vlc " + System.getProperty("norviro.server") + "videos/2.mp4",
                "android.intent.action.VIEW com.mxtech.videoplayer.ad " + System.getProperty("norviro.server") + "videos/2.mp4",
                "android.intent.action.VIEW com.instantbits.cast.webvideo " + System.getProperty("norviro.server") + "videos/2.mp4"), sent);
    }

    @Test
    public void choosingTheSecondQualityPlaysItsStream() throws Exception {
        // Server index 1 is the second quality row. For this title it resolves to the 1080 stream.
        MovieDetailsActivity details = openMovie(AppRun.next(AppRun.launch(), 5000), R.id.topTenRecycler, "Paper Kites");
        chooseServer(details, 1).findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(System.getProperty("norviro.server") + "videos/3-1080.mp4", player(details).get().player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void animeEpisodePlaysInThePlayer() throws Exception {
        Activity anime = openAnimeEpisodes();
        chooseServer(episodePlay(anime, "2 - Episode 2"), 0).findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(System.getProperty("norviro.server") + "videos/ep2002.mp4", player(anime).get().player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void embedLinkOpensInTheWebPlayer() throws Exception {
        Activity anime = openAnimeEpisodes();
        Dialog before = ShadowDialog.getLatestDialog();
        episodePlay(anime, "3 - Episode 3").performClick();
        // Comparing against the dialog that was current before the tap makes the wait end only on
        // a new dialog, not on a leftover one.
        assertTrue("no server dialog", AppRun.waitFor(3000, v -> ShadowDialog.getLatestDialog() != before));
        ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The condition is never true, so the call only lets 200 ms pass while the list creates
        // its rows for getChildAt.
        AppRun.waitFor(200, v -> false);
        // Server row 1 of this episode is an embed link. The assertion that follows expects it to
        // start EmbedActivity rather than the player.
        servers.performItemClick(servers.getChildAt(1), 1, 1);
        Intent sent = shadowOf(anime).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), sent.getComponent().getClassName());
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class, sent).setup().get();
        // Robolectric's WebView shadow keeps the last URL passed to it, which here is the embed
        // page for the episode.
        assertEquals(System.getProperty("norviro.server") + "embed/2003.html", shadowOf(embed.webView).getLastLoadedUrl());
    }

    /** Opens Lantern Fox from the main screen's anime row and waits for its episode rows. */
    static Activity openAnimeEpisodes() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        // A one-slot array lets the lambda keep the card it found on the same poll that ends the
        // wait.
        View[] card = new View[1];
        assertTrue("no anime card", AppRun.waitFor(10000, v -> (card[0] = card(main, R.id.animesRecycler, "Lantern Fox")) != null));
        card[0].performClick();
        Activity anime = AppRun.next(main, 3000);
        assertEquals(AnimeDetailsActivity.class, anime.getClass());
        // The wait ends only when the third episode's row text is visible, so all three rows used
        // by the tests are present before returning.
        assertTrue("no episodes", AppRun.waitFor(8000, v -> AppRun.visibleTexts(anime).contains("3 - Episode 3")));
        return anime;
    }

    /** The play button of the episode row showing the title. */
    static View episodePlay(Activity anime, String title) {
        ViewGroup list = anime.findViewById(R.id.recyclerViewEpisodes);
        // Only the list's current child views are scanned. An episode whose row is not bound is
        // not found and fails with an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.eptitle);
            if (title.contentEquals(name.getText())) return list.getChildAt(i).findViewById(R.id.miniPlay);
        }
        throw new AssertionError("no episode " + title);
    }

    /** Opens the home's first Live TV card (Harbor News 24); its screen once its play button is ready. */
    static Activity openChannel(Activity main) throws Exception {
        ViewGroup row = main.findViewById(R.id.streamingRecycler);
        assertTrue(AppRun.waitFor(10000, v -> row.getChildCount() > 0));
        row.getChildAt(0).performClick();
        Activity channel = AppRun.next(main, 3000);
        // The channel screen is ready only when its play button has a listener and the channel
        // name is visible.
        assertTrue(AppRun.waitFor(5000, v -> channel.findViewById(R.id.playButton).hasOnClickListeners()
                && AppRun.visibleTexts(channel).contains("Harbor News 24")));
        return channel;
    }

    /** Taps the title's card in a home row and waits for its details screen to offer play. */
    static MovieDetailsActivity openMovie(Activity main, int row, String title) throws Exception {
        View[] card = new View[1];
        assertTrue(title + " not in the row", AppRun.waitFor(10000, v -> (card[0] = card(main, row, title)) != null));
        card[0].performClick();
        MovieDetailsActivity details = (MovieDetailsActivity) AppRun.next(main, 3000);
        // The details screen is returned only after its play button is wired, so a chooseServer
        // call that follows does not tap a button that does nothing.
        assertTrue("no play button", AppRun.waitFor(5000, v -> details.binding.playFab.hasOnClickListeners()));
        return details;
    }

    static View card(Activity main, int row, String title) {
        ViewGroup list = main.findViewById(row);
        // A missing row view, or a child without a title view, yields null instead of an
        // exception, so a waitFor around this call keeps polling.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.titleView);
            // The card's itemLayout is returned as the view to tap, not its title text.
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i).findViewById(R.id.itemLayout);
        }
        return null;
    }

    /** Presses play, picks a server in the quality dialog and gives the player chooser that opens. */
    static Dialog chooseServer(MovieDetailsActivity details, int server) throws Exception {
        return chooseServer(details.binding.playFab, server);
    }

    static Dialog chooseServer(View play, int server) throws Exception {
        // The current dialog is captured before the tap, so the wait that follows recognises the
        // quality dialog as new.
        Dialog before = ShadowDialog.getLatestDialog();
        play.performClick();
        assertTrue("no quality dialog", AppRun.waitFor(3000, v -> ShadowDialog.getLatestDialog() != before));
        ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppRun.waitFor(200, v -> false);
        // The row index is passed as both the position and the id, so index 1 selects the second
        // server.
        servers.performItemClick(servers.getChildAt(server), server, server);
        // The chooser is read right after the item click, without waiting. It must already hold
        // the built-in player button.
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull(chooser.findViewById(R.id.easyplexPlayer));
        return chooser;
    }

    /** The app's player, started with the intent the details screen sent. */
    static ActivityController<EasyPlexMainPlayer> player(Activity details) throws Exception {
        // The intent is removed from the recorded list. It must target EasyPlexMainPlayer, or the
        // assertion fails.
        Intent sent = shadowOf(details).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), sent.getComponent().getClassName());
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, sent).setup();
        // Lets 500 ms pass after setup so the player has time to prepare its media item before
        // callers read it.
        AppRun.waitFor(500, v -> false);
        // The controller is returned so that callers can drive the player's lifecycle further, as
        // the resume test does with pause, stop and destroy.
        return player;
    }
}
