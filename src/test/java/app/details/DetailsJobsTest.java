/*
 * Drives each details screen end to end under Robolectric against the backend, which is started
 * once for the class. openFromHome launches the app, finds a card by its text in a named home row
 * and taps it. shows then moves the main looper's clock until the expected texts appear. Each test
 * checks the screen's class and the texts the backend serves, and the series tests also switch
 * seasons through the spinner. One test opens an episode's Play menu entry and reads the dialog it
 * shows.
 */
package app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.casts.CastDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.network.Backend;
import app.start.AppRun;

/** The details screens, each opened from a home row of the main screen as a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class DetailsJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before any test, since every title, overview and episode the tests expect
        // is read from this backend.
        Backend.start();
    }

    /** From the launcher to the main screen, a tap on the card titled title in the home row, and the screen it opens. */
    private static Activity openFromHome(String row, String title) throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        // One-element arrays let the polling lambda store the row and the card, because locals
        // captured by a lambda must be effectively final.
        ViewGroup[] list = new ViewGroup[1];
        View[] card = new View[1];
        AppRun.waitFor(10000, v -> {
            // The row is looked up by its id name on every poll, because the list may not be
            // inflated yet; while it is null the loop guard skips it and the wait keeps polling.
            list[0] = main.findViewById(main.getResources().getIdentifier(row, "id", main.getPackageName()));
            for (int i = 0; list[0] != null && i < list[0].getChildCount(); i++) {
                // Every child is scanned and a later match overwrites an earlier one, so with
                // duplicate titles the last card is tapped; a match needs one TextView's whole
                // text to equal title.
                if (texts(list[0].getChildAt(i)).contains(title)) card[0] = list[0].getChildAt(i);
            }
            return card[0] != null;
        });
        // If the wait ran out without a match, the test fails here with the row and title named.
        assertNotNull("no card " + title + " in the home row " + row, card[0]);
        AppRun.clickable(card[0]).performClick();
        Activity details = AppRun.next(main, 3000);
        assertNotNull("the card opened no screen", details);
        return details;
    }

    /**
     * Collects the text of every TextView in the view's subtree, depth first with a parent before
     * its children; a subtree with no TextView yields an empty list.
     */
    private static List<String> texts(View view) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }


    /**
     * Polls for up to 8 s, moving the main looper's clock 100 ms per poll, so two or three polls
     * reach a 200 or 300 ms reveal; it is true only when every given text is visible at the same
     * time.
     */
    private static boolean shows(Activity screen, String... texts) throws InterruptedException {
        // The details show once their delayed reveal runs (200 ms for a movie, 300 ms for a series): the clock moves on.
        return AppRun.waitFor(8000, v -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return AppRun.visibleTexts(screen).containsAll(List.of(texts)); });
    }

    @Test
    public void aMovieOpensItsDetailsFromTheBackend() throws Exception {
        Activity screen = openFromHome("popularRecycler", "Night Signal");
        assertEquals(MovieDetailsActivity.class, screen.getClass());
        // The visible texts are the failure message, so a mismatch shows what the screen held; the
        // year 2023 must appear as the whole text of one view.
        assertTrue(AppRun.visibleTexts(screen).toString(), shows(screen, "Night Signal", "A radio operator hears a call for help.", "2023"));
    }

    @Test
    public void aMovieOfTheLatestRowOpensFromItsIdAlone() throws Exception {
        // A card from another row must lead to the same title and year, whatever data that row
        // passes to the screen.
        Activity screen = openFromHome("latestRecycler", "Night Signal");
        assertTrue(AppRun.visibleTexts(screen).toString(), shows(screen, "Night Signal", "2023"));
    }

    @Test
    public void aSeriesListsTheEpisodesOfTheSeasonPicked() throws Exception {
        Activity screen = openFromHome("popularSeriesRecycler", "Coastline");
        assertEquals(SerieDetailsActivity.class, screen.getClass());
        assertTrue(AppRun.visibleTexts(screen).toString(), shows(screen, "Coastline", "Season 1", "1 - Episode 1"));
        RecyclerView episodes = screen.findViewById(R.id.recyclerViewEpisodes);
        // Season 1 holds 3 episodes on the backend; the same RecyclerView is read again after the
        // season switch.
        assertEquals(3, episodes.getAdapter().getItemCount());
        ((Spinner) screen.findViewById(R.id.seasonsSpinner)).setSelection(1);
        // Index 1 is the second spinner entry, so Season 2 shows, and its episode numbering starts
        // again at 1 - Episode 1.
        assertTrue(AppRun.visibleTexts(screen).toString(), shows(screen, "Season 2", "1 - Episode 1"));
        // Season 2 holds 2 episodes, so a count of 3 here would mean the list still showed the
        // first season.
        assertEquals(2, episodes.getAdapter().getItemCount());
    }

    @Test
    public void anAnimeListsTheEpisodesOfItsSeason() throws Exception {
        Activity screen = openFromHome("animesRecycler", "Lantern Fox");
        assertEquals(AnimeDetailsActivity.class, screen.getClass());
        // With no spinner change the first season's rows show their titles and overviews; 3 -
        // Episode 3 shows that more than one row was bound.
        assertTrue(AppRun.visibleTexts(screen).toString(),
                shows(screen, "Season 1", "1 - Episode 1", "Episode 1 of Lantern Fox.", "3 - Episode 3"));
    }

    @Test
    public void aLiveChannelOpensItsDetails() throws Exception {
        Activity screen = openFromHome("streamingRecycler", "Harbor News 24");
        assertEquals(StreamingetailsActivity.class, screen.getClass());
        // The Play label must be visible together with the channel's name and description.
        assertTrue(AppRun.visibleTexts(screen).toString(), shows(screen, "Harbor News 24", "Round-the-clock local news.", "Play"));
    }

    @Test
    public void aCastMemberOpensTheirDetailsFromTheBackend() throws Exception {
        Activity screen = openFromHome("castRecycler", "Ana Ribeiro");
        assertEquals(CastDetailsActivity.class, screen.getClass());
        assertTrue(AppRun.visibleTexts(screen).toString(), shows(screen, "Ana Ribeiro", "Stage and screen actor."));
    }

    @Test
    public void anEpisodeOfTheSeasonPickedShowsItsDetails() throws Exception {
        // As a guest: the episode's resume lookup reads a guest's user id as 0.
        Activity screen = openFromHome("popularSeriesRecycler", "Coastline");
        assertTrue(AppRun.visibleTexts(screen).toString(), shows(screen, "Coastline", "Season 1", "1 - Episode 1"));
        ((Spinner) screen.findViewById(R.id.seasonsSpinner)).setSelection(1);
        assertTrue(AppRun.visibleTexts(screen).toString(), shows(screen, "Season 2", "1 - Episode 1"));
        RecyclerView episodes = screen.findViewById(R.id.recyclerViewEpisodes);
        // After the switch, the first bound row is Season 2's first episode, and its menu icon
        // opens a popup menu.
        episodes.getChildAt(0).findViewById(R.id.episodeMenu).performClick();
        // The popup's content is a ListView of MenuItem entries, taken from the latest popup
        // window Robolectric recorded for the application.
        ListView menu = (ListView) shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        int play = 0;
        while (!"Play".equals(((android.view.MenuItem) menu.getAdapter().getItem(play)).getTitle().toString())) play++;
        // play is the index of the first item titled Play; if no item has that title, the search
        // runs past the end and the adapter throws, which fails the test.
        menu.performItemClick(null, play, 0);
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        // The expected values are the backend episode's title, overview and rating shown as 7.0,
        // plus the season label with the series' 2 seasons.
        assertEquals(List.of("Episode 1", "Episode 1 of Coastline.", "7.0", "Temporadas: 2"), List.of(text(details, R.id.epResumeTitle),
                text(details, R.id.text_overview_label), text(details, R.id.view_movie_rating), text(details, R.id.mseason)));
    }

    /**
     * Returns the text of the TextView with this id in the dialog; the call throws if the view is
     * absent or is not a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }
}
