/*
 * Opens each details screen as a user does, from a card in a named home row, against the test
 * backend, and checks what it shows: cast, related titles, downloads, resume rows, ratings,
 * comments, favourites and players. open() finds and taps the card, home() and signIn() supply
 * main screens, and rows(), drawn() and texts() read what lists lay out. play() and leave() take
 * the built-in player through its lifecycle so it saves a resume, while post(), get() and token()
 * call the backend directly to seed or check state. All share the server URL set once before any
 * test.
 */
package app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import com.norviro.norviro.ui.trailer.TrailerPreviewActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.home.HomeFragment;
import app.network.Backend;
import app.start.AppRun;
import app.ui2.AppUtils;

/** What the details screens show of the replacement's data, each opened from the main screen's cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DetailsContentJobsTest {
    /**
     * Base URL returned by Backend.start; expected player and trailer URLs are built from it, and
     * post() and get() call its api/ paths.
     */
    private static String server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    /** From the main screen (main), a tap on the card titled title in the home row, and the screen it opens. */
    private static Activity open(Activity main, String row, String title) throws Exception {
        // One-element arrays let the polling lambda record the list and card it finds, since a
        // lambda can only capture effectively final locals.
        ViewGroup[] list = new ViewGroup[1];
        View[] card = new View[1];
        // A row holds more cards than a phone shows at once: the user swipes it until the card shows.
        String[] names = {row};
        // Each poll looks for a child whose shown texts include the title; if none yet, it scrolls
        // each RecyclerView row 400 px on so further cards get laid out, for up to ten seconds. A
        // card never found leaves card[0] null and the assert below names the row and title.
        AppRun.waitFor(10000, v -> {
            for (String name : names) {
                // The row is looked up by resource name at run time, so callers pass names such as
                // popularRecycler rather than R.id values.
                list[0] = main.findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName()));
                for (int i = 0; list[0] != null && i < list[0].getChildCount() && card[0] == null; i++) {
                    if (texts(list[0].getChildAt(i)).contains(title)) card[0] = list[0].getChildAt(i);
                }
            }
            if (card[0] == null) {
                // Not among the cards shown: the user swipes the rows on.
                for (String name : names) {
                    View found = main.findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName()));
                    if (found instanceof RecyclerView) ((RecyclerView) found).scrollBy(400, 0);
                }
            }
            return card[0] != null;
        });
        assertNotNull("no card " + title + " in the home row " + row, card[0]);
        AppRun.clickable(card[0]).performClick();
        Activity details = AppRun.next(main, 3000);
        assertNotNull("the card opened no screen", details);
        // The details show once their delayed reveal has run (a few hundred milliseconds).
        AppRun.waitFor(300, v -> false);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return details;
    }

    private static Activity home() throws Exception {
        // The splash moves on once the settings are in (slower while other builds run).
        Activity main = AppRun.next(AppRun.launch(), 15000);
        assertNotNull("the splash opened no main screen", main);
        return main;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Builds a new list each call, depth first; texts of hidden views or views under hidden
        // parents are skipped, while empty texts are kept, which drawn() and episodeRows() then
        // remove.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The texts the list shows once it has laid out count rows. */
    private static List<String> rows(RecyclerView list, int count) throws InterruptedException {
        // Each poll advances the clock 100 ms, then measures the list at 1080 px wide and at most
        // 2000 px tall and lays it out, since no frame is drawn for it otherwise. It is done when
        // the list is shown and both the adapter's count and the laid-out children equal count;
        // rows beyond 2000 px are not children, so such a list never meets it. The wait's result
        // is unchecked: only the adapter is asserted after.
        AppRun.waitFor(8000, v -> {
            // The list is in the details, which show once their delayed reveal has run: time moves on.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
        assertNotNull("the list has no adapter", list.getAdapter());
        assertEquals(count, list.getAdapter().getItemCount());
        return texts(list);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The movie screen's own title (the related rows hold views of that id too). */
    private static String title(Activity screen) {
        // Reads MovieDetailsActivity's binding directly, so the cast fails if the opened screen is
        // of another type.
        return ((MovieDetailsActivity) screen).binding.titleText.getText().toString();
    }

    /** Signs the demo user in from the movie screen's login prompt; back on the main screen. */
    private static Activity signIn() throws Exception {
        // The guest path to login: Night Signal's screen from the popular row, its login prompt,
        // then the login screen.
        Activity details = open(home(), "popularRecycler", "Night Signal");
        // The comments button gets its listener with the movie's details.
        assertTrue(AppRun.waitFor(8000, v -> details.findViewById(R.id.mediaActionButton).hasOnClickListeners()));
        details.findViewById(R.id.mediaActionButton).performClick();
        assertTrue(AppRun.waitFor(5000, v -> details.findViewById(R.id.tv_undo) != null));
        details.findViewById(R.id.tv_undo).performClick();
        Activity login = AppRun.next(details, 3000);
        assertEquals(LoginActivity.class, login.getClass());
        ((TextInputLayout) login.findViewById(R.id.emailLayout)).getEditText().setText("demo@example.com");
        ((TextInputLayout) login.findViewById(R.id.passwordLayout)).getEditText().setText("demo-pass");
        login.findViewById(R.id.loginButton).performClick();
        // Up to fifteen seconds for a main screen after login; no rows are awaited here, as open()
        // waits for its card.
        Activity main = AppRun.next(login, 15000);
        assertNotNull("the login opened no main screen", main);
        return main;
    }

    @Test
    public void aMovieListsItsCastAndItsRelatedTitles() throws Exception {
        // Each case: the movie, its first cast member, its second or null when it has only one,
        // and a related title; null sets the expected cast count to 1, otherwise 2.
        String[][] cases = {
                {"The Quiet Harbor", "Ana Ribeiro", "Tom Hale", "Paper Kites"},
                {"Paper Kites", "Ana Ribeiro", null, "The Quiet Harbor"}};
        for (String[] c : cases) {
            Activity screen = open(home(), "popularRecycler", c[0]);
            assertEquals(MovieDetailsActivity.class, screen.getClass());
            // The related rows hold views of the title id too, so the screen's own title is polled
            // through title() until the data is in.
            assertTrue(AppRun.waitFor(8000, v -> c[0].equals(title(screen))));
            RecyclerView cast = screen.findViewById(R.id.castRecycler);
            assertNotNull("the cast list has no layout manager", cast.getLayoutManager());
            List<String> castRows = rows(cast, c[2] == null ? 1 : 2);
            assertTrue(castRows.toString(), castRows.contains(c[1]) && (c[2] == null || castRows.contains(c[2])));
            List<String> related = rows(screen.findViewById(R.id.relatedList), 1);
            assertTrue(related.toString(), related.contains(c[3]));
        }
    }

    @Test
    public void aFreeMovieListsItsDownloadsFromTheDownloadIcon() throws Exception {
        // Both titles are expected to offer download links; the dialog is taken as the latest one
        // shown.
        for (String title : new String[] {"The Quiet Harbor", "Paper Kites"}) {
            Activity screen = open(home(), "popularRecycler", title);
            assertTrue(AppRun.waitFor(8000, v -> title.equals(title(screen))));
            screen.findViewById(R.id.downloadIcon).performClick();
            Dialog downloads = ShadowDialog.getLatestDialog();
            assertTrue(downloads.isShowing());
            assertEquals(title, ((TextView) downloads.findViewById(R.id.movietitle)).getText().toString());
            RecyclerView links = downloads.findViewById(R.id.rv_servers);
            assertTrue(links.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void theMovieResumeBarShowsTheSignedInUsersResume() throws Exception {
        // Where the demo user stopped each movie on this device (the player saves it so).
        String token = token();
        String device = URLEncoder.encode(AppUtils.getDeviceId(RuntimeEnvironment.getApplication()), StandardCharsets.UTF_8);
        post("resume", token, "tmdb=1&profile_id=0&deviceId=" + device + "&resumeWindow=0&resumePosition=1800&movieDuration=5400");
        post("resume", token, "tmdb=3&profile_id=0&deviceId=" + device + "&resumeWindow=0&resumePosition=2700&movieDuration=5400");
        Activity main = signIn();
        String[][] cases = {{"The Quiet Harbor", "33"}, {"Paper Kites", "50"}};
        for (String[] c : cases) {
            Activity screen = open(main, "popularRecycler", c[0]);
            android.widget.ProgressBar bar = screen.findViewById(R.id.resumeProgressBar);
            // The bar is read only once the resume name shows the movie, so its progress is the
            // loaded value rather than the initial one.
            assertTrue(AppRun.waitFor(8000, v -> c[0].equals(text(screen, R.id.resumeMovieName))));
            assertEquals(c[1], String.valueOf(bar.getProgress()));
            assertEquals(View.VISIBLE, bar.getVisibility());
        }
    }

    private static String post(String path, String token, String form) throws Exception {
        // Posts form to server + "api/" + path with a bearer token when one is given; login passes
        // null. Any status but 200 fails the test, so callers never get an error body; the body is
        // read as UTF-8 and returned, which token() parses as JSON.
        HttpURLConnection http = (HttpURLConnection) new URL(server + "api/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) http.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void aSeriesShowsItsOverviewGenreCastAndRelatedTitles() throws Exception {
        // Each case: the series, its overview, its genre, a cast member and a related series.
        String[][] cases = {
                {"Coastline", "Coastline, a serie.", "Drama", "Ana Ribeiro", "Switchyard"},
                {"Switchyard", "Switchyard, a serie.", "Drama", "Tom Hale", "Coastline"}};
        for (String[] c : cases) {
            Activity screen = open(home(), "popularSeriesRecycler", c[0]);
            assertEquals(SerieDetailsActivity.class, screen.getClass());
            assertTrue(AppRun.visibleTexts(screen).toString(), AppRun.waitFor(8000,
                    v -> AppRun.visibleTexts(screen).containsAll(List.of(c[0], c[1], c[2]))));
            assertTrue(rows(screen.findViewById(R.id.castRecyclerView), 1).contains(c[3]));
            assertTrue(rows(screen.findViewById(R.id.relatedRecycler), 1).contains(c[4]));
        }
    }

    @Test
    public void anAnimeShowsItsDetailsAndItsCommentsButtonAsksAGuestToSignIn() throws Exception {
        // Lantern Fox is opened from the anime row and must show its title, year, overview and
        // genre.
        Activity screen = open(home(), "animesRecycler", "Lantern Fox");
        assertEquals(AnimeDetailsActivity.class, screen.getClass());
        assertTrue(AppRun.visibleTexts(screen).toString(), AppRun.waitFor(8000,
                v -> AppRun.visibleTexts(screen).containsAll(List.of("Lantern Fox", "2018", "Lantern Fox, a anime.", "Animation"))));
        assertTrue(rows(screen.findViewById(R.id.castRecyclerView), 1).contains("Mia Chen"));
        // The only anime has no related title: the list says so.
        assertTrue(AppRun.waitFor(5000, v -> AppRun.visibleTexts(screen).contains("No related titles")));
        screen.findViewById(R.id.commentsButton).performClick();
        // As a guest the comments button shows the sign-in prompt; its tv_undo view appearing
        // within two seconds is the pass condition.
        assertTrue(AppRun.waitFor(2000, v -> screen.findViewById(R.id.tv_undo) != null));
    }

    @Test
    public void aLatestEpisodeCardOpensTheEpisodesDetails() throws Exception {
        // Each case: the card's label in the latest episodes row, then what the episode screen
        // must show, the season and episode label and the series name.
        String[][] cases = {{"Coastline : S02E2 : Episode 2", "S02E2 : Episode 2", "Coastline"},
                {"Switchyard : S01E2 : Episode 2", "S01E2 : Episode 2", "Switchyard"}};
        for (String[] c : cases) {
            Activity main = home();
            RecyclerView row = main.findViewById(R.id.latestEpisodesRecycler);
            View[] card = new View[1];
            boolean found = AppRun.waitFor(10000, v -> {
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (texts(row.getChildAt(i)).contains(c[0])) card[0] = row.getChildAt(i);
                }
                // Not among the cards shown: the user swipes the row on.
                if (card[0] == null) row.scrollBy(400, 0);
                return card[0] != null;
            });
            assertTrue(texts(row).toString(), found);
            // The tap goes to the item's card view rather than to the row child itself.
            card[0].findViewById(R.id.card).performClick();
            Activity episode = AppRun.next(main, 3000);
            assertEquals(com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity.class, episode.getClass());
            assertTrue(AppRun.visibleTexts(episode).toString(), AppRun.visibleTexts(episode).containsAll(List.of(c[1], c[2])));
        }
    }

    @Test
    public void aLiveChannelListsItsRelatedChannelsAndKeepsItsWatchlist() throws Exception {
        // Each channel's related list holds the other, so both directions are checked.
        String[][] cases = {{"Harbor News 24", "Northwind Sports"}, {"Northwind Sports", "Harbor News 24"}};
        for (String[] c : cases) {
            Activity screen = open(home(), "streamingRecycler", c[0]);
            assertEquals(StreamingetailsActivity.class, screen.getClass());
            assertTrue(rows(screen.findViewById(R.id.relatedRecyclerView), 1).contains(c[1]));
        }
        // A guest's watchlist is the local one: added, still listed when reopened, then removed.
        Activity screen = open(home(), "streamingRecycler", "Harbor News 24");
        ImageView watch = screen.findViewById(R.id.watchBtn);
        // As a guest the watch button starts unfilled; the tap's toast confirms the add, and after
        // a second's pause a freshly opened screen shows the filled icon from the local watchlist
        // before a second tap removes it.
        assertEquals(R.drawable.add_from_queue, shadowOf(watch.getDrawable()).getCreatedFromResId());
        watch.performClick();
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        AppRun.waitFor(1000, v -> false);
        Activity again = open(home(), "streamingRecycler", "Harbor News 24");
        ImageView watchAgain = again.findViewById(R.id.watchBtn);
        assertTrue(AppRun.waitFor(3000, v -> shadowOf(watchAgain.getDrawable()).getCreatedFromResId() == R.drawable.ic_in_favorite));
        watchAgain.performClick();
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCastMemberListsTheTitlesTheyAreKnownFor() throws Exception {
        // Each case: a cast member and three titles that member is credited in.
        String[][] cases = {{"Ana Ribeiro", "The Quiet Harbor", "Paper Kites", "Coastline"},
                {"Tom Hale", "The Quiet Harbor", "Night Signal", "Switchyard"}};
        for (String[] c : cases) {
            Activity screen = open(home(), "castRecycler", c[0]);
            assertTrue(AppRun.waitFor(8000, v -> c[0].equals(text(screen, R.id.castName))));
            List<String> titles = rows(screen.findViewById(R.id.knownForList), 3);
            assertTrue(titles.toString(), titles.containsAll(List.of(c[1], c[2], c[3])));
            // The count label must match the three titles listed.
            assertEquals("(3)", text(screen, R.id.creditsCountText));
        }
    }

    @Test
    public void theTrailerPreviewShowsTheMovieAndStartsItsTrailer() throws Exception {
        // Each case: the movie, its overview and the trailer path expected under the backend's
        // URL.
        String[][] cases = {{"The Quiet Harbor", "A harbor town keeps a secret.", "trailers/1.mp4"},
                {"Paper Kites", "Two friends build kites for a contest.", "trailers/3.mp4"}};
        for (String[] c : cases) {
            Activity details = open(home(), "popularRecycler", c[0]);
            assertTrue(AppRun.waitFor(8000, v -> c[0].equals(title(details))));
            details.findViewById(R.id.trailerButton).performClick();
            Activity trailer = AppRun.next(details, 3000);
            assertEquals(TrailerPreviewActivity.class, trailer.getClass());
            Intent[] player = new Intent[1];
            // The preview starts the player itself, so the intent is taken from the trailer
            // screen's started activities. The media item travels as the easyplex_media_key extra,
            // and its URL must be the base URL plus the trailer path, e.g. server +
            // "trailers/1.mp4".
            assertTrue(AppRun.waitFor(8000, v -> (player[0] = shadowOf(trailer).getNextStartedActivity()) != null));
            assertEquals(EasyPlexMainPlayer.class.getName(), player[0].getComponent().getClassName());
            model.MediaIntentFactory item = (model.MediaIntentFactory) player[0].getExtras().get("easyplex_media_key");
            assertEquals(List.of("trailer", c[0], server + c[2]), List.of(item.type, item.title, item.url));
            assertEquals(List.of(c[0], c[1]), List.of(text(trailer, R.id.titleText), text(trailer, R.id.overviewText)));
        }
    }

    @Test
    public void theRatingBarsTakeADragAndTheRatingIsSentAndShown() throws Exception {
        Activity main = signIn();
        Activity details = open(main, "popularRecycler", "Paper Kites");
        assertTrue(AppRun.waitFor(8000, v -> "Paper Kites".equals(title(details))));
        // The score before any review; the review must move it to 7.1.
        assertEquals("8.1", text(details, R.id.ratingText));
        details.findViewById(R.id.dialogButton).performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        View root = review.getWindow().getDecorView();
        // The dialog is measured and laid out at 1080 by 2000 px so the seek bars get a width;
        // drag() places touches at fractions of that width, which would all be 0 on an unlaid
        // view.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        BubbleSeekBar story = review.findViewById(R.id.storySeekbar);
        BubbleSeekBar music = review.findViewById(R.id.musicSeekbar);
        // Story goes from the left edge to 90% and music to half; the other two bars stay at 0.
        drag(story, 0f, 0.9f);
        drag(music, 0f, 0.5f);
        // The bars run from 0 to 10, the title's scale; the label shows their average: (9 + 0 + 0 + 5) / 4.
        assertEquals(9f, story.getProgressFloat(), 0.01f);
        assertEquals(5f, music.getProgressFloat(), 0.01f);
        assertEquals("3", ((TextView) review.findViewById(R.id.userRating)).getText().toString());
        review.findViewById(R.id.view_report).performClick();
        assertTrue(AppRun.waitFor(5000, v -> !review.isShowing()));
        assertEquals("Your review was sent", ShadowToast.getTextOfLatestToast());
        // Sent (3.5 + 8.1) / 2 = 6 (the formula's whole halves); the backend averages it with 8.1.
        Activity again = open(main, "popularRecycler", "Paper Kites");
        assertTrue(AppRun.waitFor(8000, v -> "Paper Kites".equals(title(again))));
        assertEquals("7.1", text(again, R.id.ratingText));
    }

    @Test
    public void aSeasonLaysOutAllItsEpisodesAndTheCommentsAllTheirComments() throws Exception {
        Activity serie = open(home(), "popularSeriesRecycler", "Coastline");
        // All three episodes of the season must be laid out with their numbered labels.
        List<String> episodes = rows(serie.findViewById(R.id.recyclerViewEpisodes), 3);
        assertTrue(episodes.toString(), episodes.containsAll(List.of("1 - Episode 1", "2 - Episode 2", "3 - Episode 3")));
        // A second comment on The Quiet Harbor, beside the one in the data.
        String token = token();
        // The comment is posted through the API with the demo token on media_id 1 before the app
        // signs in, so the dialog must load it beside the one already in the data.
        post("media/comments", token, "media_id=1&comments_message=Worth+a+second+look");
        Activity movie = open(signIn(), "popularRecycler", "The Quiet Harbor");
        assertTrue(AppRun.waitFor(8000, v -> movie.findViewById(R.id.mediaActionButton).hasOnClickListeners()));
        movie.findViewById(R.id.mediaActionButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        assertTrue(AppRun.waitFor(5000, v -> total.getText().toString().endsWith(" Comments")));
        int count = Integer.parseInt(total.getText().toString().split(" ")[0]);
        // Laying out exactly the reported number of rows checks that the dialog's list holds every
        // comment, not only those that fit.
        List<String> comments = rows(dialog.findViewById(R.id.rv_comments), count);
        assertTrue(comments.toString(), count >= 2 && comments.containsAll(List.of("Quiet and lovely.", "Worth a second look")));
    }

    @Test
    public void theMovieScreenShowsNoStrayLoading() throws Exception {
        Activity screen = open(home(), "popularRecycler", "The Quiet Harbor");
        assertTrue(AppRun.waitFor(8000, v -> AppRun.visibleTexts(screen).contains("A harbor town keeps a secret.")));
        // The overview showing while no "Loading…" text remains means every loading label has been
        // replaced.
        assertTrue(AppRun.visibleTexts(screen).toString(), !AppRun.visibleTexts(screen).contains("Loading…"));
        // A guest has no resume (the backend answers 401): the resume spinner goes.
        View resumeLoading = screen.findViewById(R.id.resumeProgressLoading);
        assertTrue("the resume spinner stays", AppRun.waitFor(5000, v -> !resumeLoading.isShown()));
    }

    @Test
    public void aGuestsWatchlistButtonShowsTheStateOnItself() throws Exception {
        // A guest's tap changes the icon at once; a new screen after a one-second pause shows the
        // title listed, and the tap there removes it with a toast naming the title.
        Activity screen = open(home(), "popularRecycler", "Night Signal");
        assertTrue(AppRun.waitFor(8000, v -> "Night Signal".equals(title(screen))));
        ImageView button = screen.findViewById(R.id.favoriteButton);
        assertEquals(R.drawable.add_from_queue, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals("Added to your watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_in_favorite, shadowOf(button.getDrawable()).getCreatedFromResId());
        AppRun.waitFor(1000, v -> false);
        Activity again = open(home(), "popularRecycler", "Night Signal");
        ImageView shown = again.findViewById(R.id.favoriteButton);
        assertTrue(AppRun.waitFor(8000, v -> shadowOf(shown.getDrawable()).getCreatedFromResId() == R.drawable.ic_in_favorite));
        shown.performClick();
        assertEquals(R.drawable.add_from_queue, shadowOf(shown.getDrawable()).getCreatedFromResId());
        assertEquals("Removed from My List: Night Signal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSeriesEpisodeOffersThePlayersAndPlaysInTheBuiltInOne() throws Exception {
        Activity serie = open(home(), "popularSeriesRecycler", "Coastline");
        RecyclerView episodes = serie.findViewById(R.id.recyclerViewEpisodes);
        rows(episodes, 3);
        // The second episode row opens the server list; the 200 ms pause lets that list lay out
        // its rows before its first child is clicked.
        episodes.getChildAt(1).performClick();
        ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppRun.waitFor(200, v -> false);
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        Dialog players = ShadowDialog.getLatestDialog();
        assertTrue(players.isShowing());
        // Choosing a server opens the player chooser, which must offer all five entries.
        assertTrue(texts(players.getWindow().getDecorView()).toString(), texts(players.getWindow().getDecorView())
                .containsAll(List.of("Play with", "VLC", "MX Player", "Built-in player", "Web cast")));
        players.findViewById(R.id.easyplexPlayer).performClick();
        Activity player = AppRun.next(serie, 3000);
        assertEquals(EasyPlexMainPlayer.class, player.getClass());
        AppRun.waitFor(500, v -> false);
        // After half a second the player's current media item must point under the backend's
        // videos path, showing the episode's link was passed through.
        String played = ((EasyPlexMainPlayer) player).player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(played, played.startsWith(server + "videos/"));
    }

    @Test
    public void anEpisodeDownloadsFromItsMenu() throws Exception {
        Activity serie = open(home(), "popularSeriesRecycler", "Coastline");
        RecyclerView episodes = serie.findViewById(R.id.recyclerViewEpisodes);
        rows(episodes, 3);
        // The menu is a popup window, found through the application shadow's latest popup; its
        // adapter holds MenuItem objects.
        episodes.getChildAt(0).findViewById(R.id.episodeMenu).performClick();
        ListView menu = (ListView) shadowOf(serie.getApplication()).getLatestPopupWindow().getContentView();
        int play = 0;
        while (!"Play".equals(((android.view.MenuItem) menu.getAdapter().getItem(play)).getTitle().toString())) play++;
        menu.performItemClick(null, play, 0);
        // The episode's dialog shows its score's stars (7.0 of 10: three and a half of five) and the score beside them.
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Layout at the phone's 1080 px width gives the stars and score real sizes and positions
        // for the checks below.
        shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        shown.layout(0, 0, 1080, shown.getMeasuredHeight());
        android.widget.RatingBar stars = shown.findViewById(R.id.rating_bar);
        TextView score = shown.findViewById(R.id.view_movie_rating);
        assertEquals(List.of(5, 3.5f, "7.0"), List.of(stars.getNumStars(), stars.getRating(), score.getText().toString()));
        int[] at = new int[2];
        score.getLocationInWindow(at);
        // The score must have a width and end within the 1080 px window, and the stars must take
        // less than half of it, 540 px, so both fit side by side.
        assertTrue("the score is " + score.getWidth() + " px wide at " + at[0], score.getWidth() > 0 && at[0] + score.getWidth() <= 1080 && stars.getWidth() < 1080 / 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.episodeDownload).performClick();
        ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppRun.waitFor(200, v -> false);
        // After the 200 ms layout pause, the download server list's first entry must be Local, and
        // it is chosen.
        assertEquals("Local", ((TextView) servers.getChildAt(0)).getText().toString());
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        Dialog with = ShadowDialog.getLatestDialog();
        assertTrue(texts(with.getWindow().getDecorView()).toString(), with.isShowing()
                && texts(with.getWindow().getDecorView()).containsAll(List.of("Download with", "This app")));
        with.findViewById(R.id.withApp).performClick();
        // Picking this app as the downloader must show the download_running text.
        assertEquals(serie.getString(R.string.download_running), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInTheSeriesAndAnimeFavouriteIconsAddAndRemoveOnTheBackend() throws Exception {
        Activity main = signIn();
        String token = token();
        // The title, its home row, the backend's list of its kind and the drawer's entry that lists that kind.
        String[][] cases = {{"Coastline", "popularSeriesRecycler", "favorites/series", "Favourite series"},
                {"Lantern Fox", "animesRecycler", "favorites/animes", "Favourite animes"}};
        for (String[] c : cases) {
            Activity screen = open(main, c[1], c[0]);
            ImageView icon = screen.findViewById(R.id.favoriteIcon);
            assertTrue(AppRun.waitFor(8000, v -> icon.hasOnClickListeners()));
            icon.performClick();
            assertEquals(R.drawable.ic_in_favorite, shadowOf(icon.getDrawable()).getCreatedFromResId());
            // The backend's list for the kind is polled with the demo token for up to five seconds
            // until it holds the title; the last response is the failure message.
            assertTrue(get(c[2], token), AppRun.waitFor(5000, v -> get(c[2], token).contains(c[0])));
            // The drawer's favourite list must show the title too; drawerList returns to the home
            // afterwards so the next open() finds the rows.
            List<String> listed = drawerList(main, c[3], c[0]);
            assertTrue(listed.toString(), listed.contains(c[0]));
            // Opened again, the icon shows the title listed (the backend's state), and one tap takes it out.
            Activity again = open(main, c[1], c[0]);
            ImageView shown = again.findViewById(R.id.favoriteIcon);
            assertTrue(AppRun.waitFor(8000, v -> shadowOf(shown.getDrawable()).getCreatedFromResId() == R.drawable.ic_in_favorite));
            shown.performClick();
            assertEquals(R.drawable.add_from_queue, shadowOf(shown.getDrawable()).getCreatedFromResId());
            // After the second tap the backend list must drop the title within five seconds.
            assertTrue(get(c[2], token), AppRun.waitFor(5000, v -> !get(c[2], token).contains(c[0])));
            // The removed title never appears in the drawer list, so drawerList's wait finds
            // nothing and the rows it read last are returned for this check.
            List<String> left = drawerList(main, c[3], c[0]);
            assertTrue(left.toString(), !left.contains(c[0]));
        }
    }

    @Test
    public void aGuestsSeriesAndAnimeFavouriteIconsKeepTheLocalWatchlist() throws Exception {
        String[][] cases = {{"Coastline", "popularSeriesRecycler", "Added: Coastline", "Removed: Coastline"},
                {"Lantern Fox", "animesRecycler", "Added to My List Lantern Fox", "Removed from My List: Lantern Fox"}};
        // drawn[tap] is the icon after the tap and drawn[1 - tap] before it: on tap 0 it goes from
        // add_from_queue to ic_in_favorite, on tap 1 back. The toasts differ by kind, so c[2 +
        // tap] picks the add message first and the remove message second.
        int[] drawn = {R.drawable.ic_in_favorite, R.drawable.add_from_queue};
        for (String[] c : cases) {
            // The first tap adds the title; reopened, a tap finds it in the local watchlist and takes it out.
            for (int tap = 0; tap < 2; tap++) {
                Activity screen = open(home(), c[1], c[0]);
                ImageView icon = screen.findViewById(R.id.favoriteIcon);
                assertTrue(AppRun.waitFor(8000, v -> icon.hasOnClickListeners()));
                // The screen shows the title's state as it opens: not listed, then listed when reopened.
                assertEquals(drawn[1 - tap], shadowOf(icon.getDrawable()).getCreatedFromResId());
                icon.performClick();
                assertEquals(c[2 + tap], ShadowToast.getTextOfLatestToast());
                assertEquals(drawn[tap], shadowOf(icon.getDrawable()).getCreatedFromResId());
                // A second's pause before reopening, so the local watchlist holds the change when
                // the next screen reads it.
                AppRun.waitFor(1000, v -> false);
            }
        }
    }

    @Test
    public void aGuestsFavouriteSeriesListTheSeriesAddedAndARowRemovesOne() throws Exception {
        Activity main = home();
        for (String title : List.of("Coastline", "Switchyard")) {
            ImageView icon = open(main, "popularSeriesRecycler", title).findViewById(R.id.favoriteIcon);
            assertTrue(AppRun.waitFor(8000, v -> icon.hasOnClickListeners()));
            icon.performClick();
            assertEquals("Added: " + title, ShadowToast.getTextOfLatestToast());
        }
        // The home content is a HomeFragment in the frame container; its binding opens the drawer
        // and selects the favourite series entry by id, as a tap on the drawer item would.
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame);
        home.binding.drawerLayout.openDrawer(GravityCompat.START);
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_favourite_series, 0);
        RecyclerView[] list = new RecyclerView[1];
        // The drawer swaps the fragment in the frame, so each poll takes the current fragment's
        // view and its recyclerView until both series are drawn.
        assertTrue(AppRun.waitFor(5000, v -> {
            View section = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            list[0] = section == null ? null : section.findViewById(R.id.recyclerView);
            return list[0] != null && drawn(list[0]).containsAll(List.of("Switchyard", "Coastline"));
        }));
        // The newest first: Switchyard's remove button asks, and Delete takes it out of the list.
        assertEquals(List.of("Switchyard", "Coastline"), drawn(list[0]));
        // The first row is Switchyard, the one added last; its action button opens a confirmation
        // dialog naming it.
        list[0].getChildAt(0).findViewById(R.id.actionButton).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).toString(), ask.isShowing() && texts(ask.getWindow().getDecorView()).contains("Switchyard"));
        ask.findViewById(R.id.view_delete_from_history).performClick();
        assertTrue(drawn(list[0]).toString(), AppRun.waitFor(5000, v -> drawn(list[0]).equals(List.of("Coastline"))));
        // A tap on the row left opens that series' screen.
        list[0].getChildAt(0).performClick();
        Activity coastline = AppRun.next(main, 3000);
        assertEquals(SerieDetailsActivity.class, coastline.getClass());
        assertTrue(AppRun.visibleTexts(coastline).toString(), AppRun.waitFor(8000, v -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return AppRun.visibleTexts(coastline).containsAll(List.of("Coastline", "Coastline, a serie."));
        }));
    }

    /** The non-empty texts of the list's rows, laid out as on the phone. */
    private static List<String> drawn(RecyclerView list) {
        // Measures exactly 1080 by 1920 px so every row that fits is a child; each row's texts are
        // gathered in order and empty ones are dropped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) shown.addAll(texts(list.getChildAt(i)));
        shown.removeIf(String::isEmpty);
        return shown;
    }

    @Test
    public void theAnimeResumeRowShowsThePlayedEpisodeAndItsButtonResumesIt() throws Exception {
        Activity main = signIn();
        Activity screen = open(main, "animesRecycler", "Lantern Fox");
        RecyclerView episodes = screen.findViewById(R.id.recyclerViewEpisodes);
        rows(episodes, 3);
        // No resume row may show before anything is played.
        assertTrue("a resume row before any play", !screen.findViewById(R.id.resumeLayout).isShown());
        View second = null;
        // The second episode's row is found by its label rather than its position.
        for (int i = 0; i < episodes.getChildCount(); i++) if (texts(episodes.getChildAt(i)).contains("2 - Episode 2")) second = episodes.getChildAt(i);
        // An anime's episode plays from its row's miniPlay button; seeking to 60 000 ms (1:00) and
        // leaving gives the player a position to save.
        ActivityController<EasyPlexMainPlayer> first = play(screen, second.findViewById(R.id.miniPlay));
        first.get().player.seekTo(60_000);
        leave(first);
        // Back on the anime's screen: the row names the title played, its button plays that episode where it was left.
        View row = screen.findViewById(R.id.resumeLayout);
        TextView title = screen.findViewById(R.id.resumeTitle);
        assertTrue(texts(row).toString(), AppRun.waitFor(8000, v -> row.isShown() && "Lantern Fox".equals(title.getText().toString())));
        assertTrue(screen.findViewById(R.id.resumePlay).isShown());
        EasyPlexMainPlayer player = play(screen, screen.findViewById(R.id.resumePlay)).get();
        assertEquals(server + "videos/ep2002.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The resumed player must start at the 60 000 ms saved above, polled for up to three
        // seconds.
        assertTrue("resumed at " + player.player.getCurrentPosition(), AppRun.waitFor(3000, v -> player.player.getCurrentPosition() == 60_000));
        // Where the backend holds the episode (24 minutes long) stopped at 1:00: the reopened row's bar and time left.
        assertEquals(List.of("4", "23:00 remaining"), resumeRow(main, "animesRecycler", "Lantern Fox", "tmdb=2002&resumePosition=60000&movieDuration=1440000"));
    }

    @Test
    public void theSeriesResumeRowShowsThePlayedEpisode() throws Exception {
        Activity main = signIn();
        Activity serie = open(main, "popularSeriesRecycler", "Coastline");
        RecyclerView episodes = serie.findViewById(R.id.recyclerViewEpisodes);
        rows(episodes, 3);
        assertTrue("a resume row before any play", !serie.findViewById(R.id.resumeLayout).isShown());
        // A series episode plays from a tap on the row itself, here the second.
        leave(play(serie, episodes.getChildAt(1)));
        // Back on the series screen: the row names the episode played.
        View row = serie.findViewById(R.id.resumeLayout);
        TextView title = serie.findViewById(R.id.resumeTitle);
        assertTrue(texts(row).toString(), AppRun.waitFor(8000, v -> row.isShown() && "S01E2 : Episode 2".equals(title.getText().toString())));
        // The screen's play button plays that episode.
        ActivityController<EasyPlexMainPlayer> fromRow = play(serie, serie.findViewById(R.id.watchButton));
        EasyPlexMainPlayer player = fromRow.get();
        assertEquals(server + "videos/ep1002.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The player's media name must carry the episode label the resume row showed.
        assertEquals("S01E2 : Episode 2", player.getPlayerConfig().getMediaName());
        // Left at 1:40, it saves the episode's history and its resume on the backend as a play from the list does,
        // with nothing thrown that would end the app on a device.
        String token = token();
        // uncaughtDuring returns the throwables the block lets escape, so an empty list means
        // none. Inside, the position is set to 100 000 ms, the player is left, and episode 1002's
        // resume is polled until it holds 100000.
        assertEquals(new ArrayList<Throwable>(), AppRun.uncaughtDuring(() -> {
            player.player.seekTo(100_000);
            leave(fromRow);
            assertTrue(AppRun.waitFor(5000, v -> get("resume/1002", token).contains("100000")));
        }));
        // Where the backend holds the episode (42 minutes long) stopped at 2:30: the reopened row's bar and time left.
        assertEquals(List.of("5", "39:30 remaining"), resumeRow(main, "popularSeriesRecycler", "Coastline", "tmdb=1002&resumePosition=150000&movieDuration=2520000"));
    }

    /**
     * Signed in, another device's resume of the episode played hides the series' and the anime's
     * resume row; played again once this device's resume is the backend's, the row shows its bar
     * and its time left.
     */
    @Test
    public void aResumeRowThatAnotherDevicesResumeHidShowsItsTimeLeftForThisDevicesResume() throws Exception {
        Activity main = signIn();
        String token = token();
        String device = AppUtils.getDeviceId(RuntimeEnvironment.getApplication());
        // Each case: the home row, the title, the episode id, its row label, its length in ms, and
        // the bar and time left expected for a 150 000 ms resume: 150000 / 2520000 gives 5 and 2
        // 370 000 ms is 39:30; 150000 / 1440000 gives 10 and 1 290 000 ms is 21:30.
        String[][] cases = {{"popularSeriesRecycler", "Coastline", "1003", "3 - Episode 3", "2520000", "5", "39:30 remaining"},
                {"animesRecycler", "Lantern Fox", "2001", "1 - Episode 1", "1440000", "10", "21:30 remaining"}};
        for (String[] c : cases) {
            String resume = "tmdb=" + c[2] + "&resumePosition=150000&movieDuration=" + c[4] + "&profile_id=0&resumeWindow=0&deviceId=";
            // The first resume is saved under the device id another-device, which this device's
            // screen must not show.
            post("resume", token, resume + "another-device");
            Activity screen = open(main, c[0], c[1]);
            RecyclerView episodes = screen.findViewById(R.id.recyclerViewEpisodes);
            rows(episodes, 3);
            View episode = null;
            for (int i = 0; i < episodes.getChildCount(); i++) if (texts(episodes.getChildAt(i)).contains(c[3])) episode = episodes.getChildAt(i);
            // Anime rows play from their miniPlay button, series rows from the row.
            View tap = screen instanceof AnimeDetailsActivity ? episode.findViewById(R.id.miniPlay) : episode;
            leave(play(screen, tap));
            AppRun.waitFor(1000, v -> false);
            assertTrue("another device's resume shown: " + texts(screen.findViewById(R.id.resumeLayout)),
                    !screen.findViewById(R.id.resumeProgressBar).isShown() && !screen.findViewById(R.id.timeRemaining).isShown());
            // The player's save is this device's; the backend then holds 2:30 of the episode.
            assertTrue(AppRun.waitFor(5000, v -> get("resume/" + c[2], token).contains(device)));
            // Overwrites the backend's resume with this device's 2:30, its id encoded for the
            // form; the next play and leave reload the row from it.
            post("resume", token, resume + URLEncoder.encode(device, StandardCharsets.UTF_8));
            leave(play(screen, tap));
            assertEquals(List.of(c[5], c[6]), barAndTimeLeft(screen));
        }
    }

    /**
     * A series' episode rows show the part of each episode watched on this device, under the title,
     * download button and menu that every row keeps: a guest's resume kept on the device (resume_offline
     * 1) on return from the player and reopened; signed in, the backend's once it has saved it, where
     * another device's resume leaves the row without bar and time. (The test host's player knows no
     * duration: the resume it saves is of a whole episode.)
     */
    @Test
    public void aSeriesEpisodeRowsShowThePartWatchedOnThisDevice() throws Exception {
        // Guest pass: the first episode is played to 0:45 and left. The player here saves the
        // whole episode, so only the first row shows 00:00 remaining and bar 100.
        Activity main = homeKeepingResumeOnTheDevice();
        List<String> watched = List.of("1 - Episode 1, 00:00 remaining, bar 100, download, menu", "2 - Episode 2, download, menu", "3 - Episode 3, download, menu");
        assertEquals(watched, episodeRows(playFirstEpisode(main, "popularSeriesRecycler", "Coastline")));
        // Reopening the screen reads the same resume back from the device.
        assertEquals(watched, episodeRows(open(main, "popularSeriesRecycler", "Coastline")));
        main = signIn();
        String token = token();
        // Episodes 1002 and 1003 get another device's resume on the backend; the expected rows
        // still show no bar for them.
        for (String episode : new String[] {"1002", "1003"}) post("resume", token, "tmdb=" + episode + "&resumePosition=150000&movieDuration=2520000&profile_id=0&resumeWindow=0&deviceId=another-device");
        playFirstEpisode(main, "popularSeriesRecycler", "Coastline");
        // The player saves as it stops; until then the backend answers 404 or an earlier resume.
        assertTrue(AppRun.waitFor(5000, v -> {
            try {
                // get() turns a 404 into an AssertionError, caught here so the poll keeps waiting
                // for the 45 000 ms save.
                return get("resume/1001", token).contains("45000");
            } catch (AssertionError notYet) {
                return false;
            }
        }));
        // Signed in, the reopened screen must draw the backend's resume exactly as the guest's
        // local one.
        assertEquals(watched, episodeRows(open(main, "popularSeriesRecycler", "Coastline")));
    }

    /** A guest's anime episode played from its row and left: the row shows its time left, kept on the device (resume_offline 1). */
    @Test
    public void anAnimeEpisodeRowShowsThePartWatchedOnThisDevice() throws Exception {
        Activity anime = playFirstEpisode(homeKeepingResumeOnTheDevice(), "animesRecycler", "Lantern Fox");
        // The first anime row must show its time left once the saved resume is read.
        View first = ((RecyclerView) anime.findViewById(R.id.recyclerViewEpisodes)).getChildAt(0);
        assertTrue(texts(first).toString(), AppRun.waitFor(8000, v -> texts(first).contains("00:00 remaining")));
    }

    /** The main screen, its settings keeping the resume on the device (resume_offline 1). */
    private static Activity homeKeepingResumeOnTheDevice() throws Exception {
        Activity main = home();
        // Sets the private resumeOffline field by reflection on the settings object the main
        // screen's settings manager returns, changing that object in memory.
        java.lang.reflect.Field offline = com.norviro.norviro.data.model.settings.Settings.class.getDeclaredField("resumeOffline");
        offline.setAccessible(true);
        offline.setInt(((com.norviro.norviro.ui.base.BaseActivity) main).settingsManager.getSettings(), 1);
        return main;
    }

    /** The title's first episode played from its row (an anime's from the row's play button) and left at 0:45; the title's screen. */
    private static Activity playFirstEpisode(Activity main, String row, String title) throws Exception {
        Activity screen = open(main, row, title);
        RecyclerView episodes = screen.findViewById(R.id.recyclerViewEpisodes);
        rows(episodes, 3);
        View first = episodes.getChildAt(0);
        // Anime rows are played from the first row's miniPlay button; a series row from a tap on
        // the row.
        ActivityController<EasyPlexMainPlayer> player = play(screen, screen instanceof AnimeDetailsActivity ? first.findViewById(R.id.miniPlay) : first);
        player.get().player.seekTo(45_000);
        leave(player);
        return screen;
    }

    /** What each episode row of the screen draws, once the first shows a bar: its texts, its bar's progress, its download button and menu. */
    private static List<String> episodeRows(Activity serie) throws Exception {
        RecyclerView episodes = serie.findViewById(R.id.recyclerViewEpisodes);
        List<String> drawn = new ArrayList<>();
        // Polls up to 80 times at 100 ms, about eight seconds, until the first row shows a bar;
        // each pass lays the list out again and rebuilds every row's line, so the last pass is
        // returned even if no bar came.
        for (int wait = 0; wait < 80 && (drawn.isEmpty() || !drawn.get(0).contains("bar")); wait++) {
            AppRun.waitFor(100, v -> false);
            rows(episodes, 3);
            drawn.clear();
            for (int i = 0; i < episodes.getChildCount(); i++) {
                View row = episodes.getChildAt(i);
                List<String> parts = texts(row);
                parts.removeIf(String::isEmpty);
                android.widget.ProgressBar bar = row.findViewById(R.id.resumeProgressBar);
                // A part counts only when shown and laid out with a height, so a hidden view or
                // one collapsed to zero height is not reported.
                if (bar.isShown() && bar.getHeight() > 0) parts.add("bar " + bar.getProgress());
                if (row.findViewById(R.id.button).isShown() && row.findViewById(R.id.button).getHeight() > 0) parts.add("download");
                if (row.findViewById(R.id.episodeMenu).isShown() && row.findViewById(R.id.episodeMenu).getHeight() > 0) parts.add("menu");
                drawn.add(String.join(", ", parts));
            }
        }
        return drawn;
    }

    /** The demo user's resume saved on this device (the player's fields); the reopened screen's resume bar progress and time left, once shown. */
    private static List<String> resumeRow(Activity main, String row, String title, String resume) throws Exception {
        String token = token();
        String device = URLEncoder.encode(AppUtils.getDeviceId(RuntimeEnvironment.getApplication()), StandardCharsets.UTF_8);
        // The player's form fields with this device's encoded id appended; the screen is then
        // opened afresh to read the row.
        post("resume", token, resume + "&profile_id=0&resumeWindow=0&deviceId=" + device);
        return barAndTimeLeft(open(main, row, title));
    }

    /** The screen's resume bar progress and time left, once shown. */
    private static List<String> barAndTimeLeft(Activity screen) throws Exception {
        android.widget.ProgressBar bar = screen.findViewById(R.id.resumeProgressBar);
        TextView left = screen.findViewById(R.id.timeRemaining);
        // Waits up to eight seconds for both parts and a nonzero bar; a part not shown is returned
        // as "no bar" or "no time left" so the assert shows the difference.
        AppRun.waitFor(8000, v -> bar.isShown() && left.isShown() && bar.getProgress() > 0);
        return List.of(bar.isShown() ? String.valueOf(bar.getProgress()) : "no bar", left.isShown() ? left.getText().toString() : "no time left");
    }

    /** The demo user's access token, from the backend's login. */
    private static String token() throws Exception {
        // Logs in through the API with the form-encoded demo credentials and returns the
        // access_token field of the JSON answer.
        return new com.google.gson.JsonParser().parse(post("login", null, "email=demo%40example.com&password=demo-pass"))
                .getAsJsonObject().get("access_token").getAsString();
    }

    /** Taps play, picks the first server and the built-in player: the player started, created and resumed. */
    private static ActivityController<EasyPlexMainPlayer> play(Activity screen, View play) throws Exception {
        // The dialog showing before the tap is kept so the wait can tell when the server list
        // appears. After the first server is picked, the latest dialog is the player chooser,
        // whose built-in entry is clicked.
        Dialog before = ShadowDialog.getLatestDialog();
        play.performClick();
        assertTrue("no server list", AppRun.waitFor(3000, v -> ShadowDialog.getLatestDialog() != before));
        ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppRun.waitFor(200, v -> false);
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent[] sent = new Intent[1];
        // The player is started by the details screen, so its intent is taken from that screen's
        // started activities and checked to target EasyPlexMainPlayer.
        AppRun.waitFor(3000, v -> (sent[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(EasyPlexMainPlayer.class.getName(), sent[0].getComponent().getClassName());
        // The intent is not run by the test host, so the player is built from it with Robolectric
        // and taken through setup: created, started and resumed.
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, sent[0]).setup();
        AppRun.waitFor(500, v -> false);
        return player;
    }

    /** Back in the player, and the screen closing as the system then closes it: paused, the screen under it running, then stopped (the player saves where it was). */
    private static void leave(ActivityController<EasyPlexMainPlayer> player) throws Exception {
        // Back is pressed before pause; the stop and destroy after the half-second pause finish
        // the lifecycle the resume tests rely on.
        player.get().onBackPressed();
        player.pause();
        AppRun.waitFor(500, v -> false);
        player.stop().destroy();
    }

    /** The texts of the rows that the drawer's entry lists once title is among them, laid out as on the phone; back on the home after. */
    private static List<String> drawerList(Activity main, String entry, String title) throws Exception {
        androidx.fragment.app.FragmentManager frames = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        app.home.HomeFragment home = (app.home.HomeFragment) frames.findFragmentById(R.id.frame);
        home.binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
        android.view.Menu menu = home.binding.navigationView.getMenu();
        // The entry is matched by its visible title against every menu item and selected by its
        // item id.
        for (int i = 0; i < menu.size(); i++) if (entry.contentEquals(menu.getItem(i).getTitle())) menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
        List<String> shown = new ArrayList<>();
        AppRun.waitFor(5000, v -> {
            View section = frames.findFragmentById(R.id.frame).getView();
            RecyclerView list = section == null ? null : section.findViewById(R.id.recyclerView);
            if (list == null) return false;
            shown.clear();
            shown.addAll(drawn(list));
            return shown.contains(title);
        });
        ((androidx.activity.ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor(3000, v -> frames.findFragmentById(R.id.frame) instanceof app.home.HomeFragment);
        return shown;
    }

    /**
     * Unlike post(), no status is asserted and IOException is wrapped in AssertionError so lambdas
     * can call it; an error status such as 404 makes getInputStream throw, which callers see as
     * that AssertionError.
     */
    private static String get(String path, String token) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server + "api/" + path).openConnection();
            http.setRequestProperty("Authorization", "Bearer " + token);
            return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger put down at the fraction from of the bar's width, moved to the fraction to and lifted. */
    private static void drag(View bar, float from, float to) {
        // Down at from, one move at the midpoint and up at to, 50 ms apart, all at mid-height.
        // With a 1000 px bar, drag(bar, 0f, 0.9f) goes down at 0, moves to 450 and lifts at 900;
        // an unlaid bar puts every touch at 0.
        long down = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, bar.getWidth() * from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, bar.getWidth() * (from + to) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, bar.getWidth() * to, y, 0));
    }
}
