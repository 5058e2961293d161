package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.streaming.StreamingFragment;
import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import com.norviro.norviro.ui.users.UserProfiles;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import app.media.viewmodel.MediaLibrary;
import app.network.Backend;
import app.network.CommentApi;
import app.start.AppRun;
import app.ui.browse.BrowseFragment;
import app.ui.browse.GenresGridFragment;
import app.ui.browse.GenresSortFragment;
import app.ui.browse.NetworksCompactFragment;
import app.ui.handlers.HistoryFragment;
import app.ui.upcoming.UpcomingFragment;

/** The main screen's jobs: the drawer's sections, history, "see all" lists, search and live TV. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerItemOpensItsSection() throws Exception {
        BaseActivity main = main(AppRun.launch());
        tapDrawerItem(main, "Browse");
        // Its tabs (TabLayout over a ViewPager) open, and Back brings the home section back.
        assertTrue("the browse section did not open", AppRun.waitFor(3000, v -> section(main) instanceof BrowseFragment));
        // Each tab's label reads whole, on one line and within the screen's width (real fonts).
        TabLayout tabs = ((BrowseFragment) section(main)).binding.tabLayout;
        layout(main);
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = (TextView) find(tabs.getTabAt(i).view, tabs.getTabAt(i).getText().toString());
            assertEquals(label.getText().toString(), 1, label.getLayout().getLineCount());
            assertTrue(label.getText() + " is cut off", tabs.getTabAt(i).view.getRight() <= tabs.getWidth());
        }
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppRun.waitFor(3000, v -> section(main) instanceof HomeFragment));
        tapDrawerItem(main, "Upcoming");
        assertTrue("the upcoming section did not open",
                AppRun.waitFor(3000, v -> section(main) instanceof UpcomingFragment));
    }

    @Test
    public void watchedTitleIsListedInHistoryAndRemovedFromIt() throws Exception {
        BaseActivity main = signedIn();
        watch(main, "Night Signal");

        HomeFragment home = (HomeFragment) section(main);
        assertTrue("no history entry", AppRun.waitFor(5000, v -> home.homeRepository.historyDao.hasMainAccountEntry(2, 1)));
        RecyclerView row = main.findViewById(R.id.historyRecycler);
        // The continue-watching card is drawn with the title.
        assertTrue("not drawn in the continue-watching row", AppRun.waitFor(5000, v ->
                HomeRowsJobsTest.rows(main, row).equals(List.of("Night Signal"))));
        tapDrawerItem(main, "History");
        assertTrue("the history did not list the title",
                AppRun.waitFor(5000, v -> section(main) instanceof HistoryFragment && shown(main, "Night Signal")));
        HistoryFragment history = (HistoryFragment) section(main);
        history.requireView().findViewById(R.id.removeButton).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(main.getString(R.string.are_you_sure_to_delete_from_your_watching_history))));
        ask.findViewById(R.id.view_delete_from_history).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue("the title stayed in the history", AppRun.waitFor(5000, v -> history.adapter.getItemCount() == 0));
        assertFalse(shown(main, "Night Signal"));
    }

    /** History and Favourite series, shown when the main screen is re-created (the device turned), show again. */
    @Test
    public void drawerListsShowAgainWhenTheMainScreenIsRecreated() throws Exception {
        for (String item : new String[] {"History", "Favourite series"}) {
            BaseActivity main = main(AppRun.launch());
            tapDrawerItem(main, item);
            assertTrue(AppRun.waitFor(3000, v -> !(section(main) instanceof HomeFragment)));
            Class<?> list = section(main).getClass();
            android.os.Bundle state = new android.os.Bundle();
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);
            BaseActivity again = Robolectric.buildActivity(BaseActivity.class, main.getIntent()).setup(state).get();
            assertTrue(item, AppRun.waitFor(3000, v -> list.isInstance(section(again)) && section(again).getView() != null));
        }
    }

    @Test
    public void continueWatchingCardsOpenOrPlayTheTitleTheyShow() throws Exception {
        BaseActivity main = onNetwork();
        watch(main, "Night Signal");
        watch(main, R.id.popularSeriesRecycler, "Coastline", series -> episodeRow(series, 0, View.NO_ID));
        watch(main, R.id.animesRecycler, "Lantern Fox", anime -> episodeRow(anime, 1, R.id.miniPlay));
        RecyclerView row = main.findViewById(R.id.historyRecycler);
        assertTrue("the cards drawn: " + HomeRowsJobsTest.rows(main, row), AppRun.waitFor(5000, v ->
                HomeRowsJobsTest.rows(main, row).containsAll(List.of("Night Signal", "S01E1 : Episode 1", "Lantern Fox"))));
        // The movie's card opens its details screen (it has no link to play) on the movie.
        tap(row, "Night Signal");
        Activity details = AppRun.next(main, 3000);
        assertEquals(MovieDetailsActivity.class, details.getClass());
        // (Its details show 200 ms after they are bound: the clock is moved on as it waits.)
        assertTrue("the details show: " + AppRun.visibleTexts(details), AppRun.waitFor(5000, v -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return AppRun.visibleTexts(details).contains("Night Signal");
        }));
        // An episode's card plays the episode again, as the title of its series (id and type).
        tap(row, "S01E1 : Episode 1");
        EasyPlexMainPlayer episode = (EasyPlexMainPlayer) AppRun.next(main, 3000);
        assertTrue(AppRun.visibleTexts(episode).contains("S01E1 : Episode 1"));
        assertEquals(System.getProperty("norviro.server") + "videos/ep1001.mp4", episode.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("101/1", episode.getPlayerConfig().getMediaId() + "/" + episode.getPlayerConfig().getMediaType());
        tap(row, "Lantern Fox");
        EasyPlexMainPlayer anime = (EasyPlexMainPlayer) AppRun.next(main, 3000);
        assertTrue(AppRun.visibleTexts(anime).contains("Lantern Fox"));
        assertEquals(System.getProperty("norviro.server") + "videos/ep2002.mp4", anime.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("201/anime", anime.getPlayerConfig().getMediaId() + "/" + anime.getPlayerConfig().getMediaType());
    }

    @Test
    public void seeAllShowsTheRowsTitlesAndATappedTitleOpensItsDetails() throws Exception {
        BaseActivity main = main(AppRun.launch());
        main.findViewById(R.id.topMore).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertNotNull("see all opened no list", list);
        assertTrue("the list showed no titles: " + texts(list.getWindow().getDecorView()), AppRun.waitFor(5000, v ->
                texts(list.getWindow().getDecorView()).containsAll(List.of("Top 10", "Night Signal", "Paper Kites"))));
        RecyclerView grid = list.findViewById(R.id.rv_movies_genres);
        View card = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains("Paper Kites")) card = grid.getChildAt(i).findViewById(R.id.rootLayout);
        }
        card.performClick();
        Activity details = AppRun.next(main, 3000);
        assertNotNull("the title opened no screen", details);
        assertEquals(MovieDetailsActivity.class, details.getClass());
    }

    @Test
    public void castGenresAndNewestSeeAllListTheirRows() throws Exception {
        BaseActivity main = onNetwork();
        // The cast members (people), the titles of every genre (Action's first), the newest first.
        seeAll(main, R.id.castMore, List.of("Ana Ribeiro", "Tom Hale", "Mia Chen"));
        seeAll(main, R.id.genresMore, List.of("Night Signal", "Switchyard", "Northwind Sports"));
        seeAll(main, R.id.newestMore, List.of("Switchyard", "Night Signal", "Deep Blue Lines"));
    }

    @Test
    public void searchListsBothMatchingTitles() throws Exception {
        BaseActivity main = signedIn();
        ((HomeFragment) section(main)).drawerHeaderBinding.profileButton.performClick();
        UserProfiles profiles = (UserProfiles) AppRun.next(main, 3000);
        profiles.binding.searchLayout.getEditText().setText("harbor");
        profiles.binding.menuButton.performClick();
        assertTrue("the matches were not listed: " + AppRun.visibleTexts(profiles), AppRun.waitFor(5000, v ->
                AppRun.visibleTexts(profiles).containsAll(List.of("The Quiet Harbor", "Harbor News 24"))));
        assertEquals(2, profiles.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void liveTvGenrePickedListsItsChannels() throws Exception {
        BaseActivity main = onNetwork();
        main.findViewById(R.id.liveMore).performClick();
        assertTrue(AppRun.waitFor(3000, v -> section(main) instanceof StreamingFragment));
        StreamingFragment live = (StreamingFragment) section(main);
        assertTrue("no genres in the spinner", AppRun.waitFor(5000, v -> live.binding.genreSpinner.getCount() == 5));
        assertEquals("Action", live.binding.genreSpinner.getItemAtPosition(0).toString());
        // The first genre's list is in (as a user sees it) before another genre is picked.
        assertTrue(AppRun.waitFor(8000, v -> live.genresAdapter.getItemCount() > 0));
        // The pick hid the spinner; one tap on the genre selector offers the genres (as frames
        // lay it out) and one pick hides them and names the genre picked: Drama, then Documentary.
        List<String> asked = pagesAsked(live.viewModel.repository, "getStreamingGenrePage");
        for (int pick : new int[] {1, 4}) {
            live.binding.genreSelector.performClick();
            AppRun.waitFor(300, v -> {
                layout(main);
                return false;
            });
            assertTrue("one tap does not offer the genres", live.binding.genreSpinner.isShown());
            live.binding.genreSpinner.setSelection(pick);
            layout(main);
            assertFalse(live.binding.genreSpinner.isShown());
            assertEquals(live.binding.genreSpinner.getItemAtPosition(pick).toString(), live.binding.selectedGenreName.getText().toString());
        }
        // The picked genre's name is drawn beside the selector.
        assertTrue("the genre's name is 0 px wide", live.binding.selectedGenreName.getWidth() > 0 && live.binding.selectedGenreName.isShown());
        // The genre's channels (Documentary: Harbor News 24, Northwind Sports) are drawn in place of
        // the first genre's (Action: Northwind Sports) once they are in; a drawn channel opens.
        RecyclerView channels = live.binding.recyclerView;
        assertTrue("the genre's channels were not drawn: " + HomeRowsJobsTest.rows(main, channels), AppRun.waitFor(8000, v ->
                HomeRowsJobsTest.rows(main, channels).containsAll(List.of("Harbor News 24", "Northwind Sports"))));
        // Each genre's pages were asked once (the earlier picks' lists ask nothing more).
        assertTrue("asked: " + asked, asked.containsAll(List.of("2#1", "5#1")) && new HashSet<>(asked).size() == asked.size());
        AppRun.clickable(channels.getChildAt(0)).performClick();
        assertEquals(StreamingetailsActivity.class, AppRun.next(main, 3000).getClass());
    }

    @Test
    public void liveTvListsOpenATappedChannel() throws Exception {
        BaseActivity main = onNetwork();
        HomeFragment home = (HomeFragment) section(main);
        // The drawer's Live TV and the home's Live TV "see all" list the channels; a tap opens its screen.
        for (View open : List.of(home.drawerHeaderBinding.streamingItem, main.findViewById(R.id.streamingMore))) {
            open.performClick();
            Dialog list = ShadowDialog.getLatestDialog();
            assertTrue("the list showed: " + texts(list.getWindow().getDecorView()), AppRun.waitFor(5000, v ->
                    texts(list.getWindow().getDecorView()).containsAll(List.of("Harbor News 24", "Northwind Sports"))));
            tap(list.findViewById(R.id.rv_movies_genres), "Harbor News 24");
            Activity channel = AppRun.next(main, 3000);
            assertEquals(StreamingetailsActivity.class, channel.getClass());
            assertTrue(AppRun.waitFor(3000, v -> AppRun.visibleTexts(channel).contains("Harbor News 24")));
            list.dismiss();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerHeaderButtonsSayWhatTheyDo() throws Exception {
        // On a network, where the header's account buttons get their listeners.
        AppRun.online();
        BaseActivity guest = main(AppRun.pastSplash(AppRun.launch(), 5000));
        // A guest's header offers none of the buttons that only a signed-in user's info wires.
        List<String> shown = headerWords(guest);
        assertFalse("a guest's header shows: " + shown, shown.contains("Verify the account") || shown.contains("Cancel the subscription"));
        BaseActivity main = signedIn(guest);
        View header = ((HomeFragment) section(main)).drawerHeaderBinding.getRoot();
        List<String> words = headerWords(main);
        assertTrue("the header shows: " + words, words.containsAll(List.of("Edit profile", "Delete the account", "YouTube", "Open the link")));
        assertFalse("a button that nothing wires is shown: " + words, words.contains("Upgrade"));
        // Each label reads whole, on one line (none breaks inside a word; drawn with real fonts).
        for (String label : words) {
            if (find(header, label) instanceof Button) assertEquals(label, 1, ((Button) find(header, label)).getLayout().getLineCount());
        }
        find(header, "Edit profile").performClick();
        assertEquals(EditProfileActivity.class, AppRun.next(main, 3000).getClass());
        find(header, "Delete the account").performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.lay_delete_your_account_this_cannot_be_undon)));
        find(header, "YouTube").performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        // The favourites entry that lists the favourite animes says so.
        tapDrawerItem(main, "Favourite animes");
        assertTrue(AppRun.waitFor(3000, v -> section(main) instanceof app.ui.handlers.FavouriteMoviesFragment));
    }

    @Test
    public void guestsHistoryRowOpensTheTitleAndDeleteRemovesIt() throws Exception {
        BaseActivity main = main(AppRun.launch());
        watch(main, "Night Signal");
        tapDrawerItem(main, "History");
        assertTrue("the history did not list the title",
                AppRun.waitFor(5000, v -> section(main) instanceof HistoryFragment && shown(main, "Night Signal")));
        RecyclerView rows = section(main).requireView().findViewById(R.id.recyclerView);
        rows.getChildAt(0).performClick();
        Activity details = AppRun.next(main, 3000);
        assertNotNull("the row opened nothing", details);
        assertEquals(MovieDetailsActivity.class, details.getClass());
        rows.getChildAt(0).findViewById(R.id.removeButton).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("the dialog asks: " + texts(ask.getWindow().getDecorView()), texts(ask.getWindow().getDecorView()).contains(
                main.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " Night Signal" + main.getString(R.string.from_your_lists)));
        ask.findViewById(R.id.view_delete_from_history).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue("the title stayed in the history", AppRun.waitFor(5000, v -> !shown(main, "Night Signal")));
    }

    @Test
    public void browseListsAGenresASortsAndANetworksTitles() throws Exception {
        BaseActivity main = main(AppRun.launch());
        tapDrawerItem(main, "Browse");
        assertTrue(AppRun.waitFor(3000, v -> section(main) instanceof BrowseFragment));
        Fragment browse = section(main);
        // The Movie tab: the genres in their spinner; a picked genre's movies, then a sort's, drawn.
        assertTrue(AppRun.waitFor(5000, v -> page(browse, GenresGridFragment.class) != null));
        GenresGridFragment movies = page(browse, GenresGridFragment.class);
        assertTrue("no genres", AppRun.waitFor(5000, v -> movies.binding.genresSpinner.getCount() == 5));
        // The first genre's or sort's movies are drawn before another genre is picked.
        assertTrue("no movies drawn", AppRun.waitFor(8000, v -> {
            layout(main);
            return !drawn(movies.binding.recyclerView).isEmpty();
        }));
        movies.binding.genresSpinner.setSelection(1);
        assertTrue("Drama's movies: " + drawn(movies.binding.recyclerView), AppRun.waitFor(8000, v ->
                drawn(movies.binding.recyclerView).equals(List.of("The Quiet Harbor", "Paper Kites"))));
        movies.binding.sortSpinner.setSelection(2);
        assertTrue("the movies by rating: " + drawn(movies.binding.recyclerView), AppRun.waitFor(8000, v ->
                drawn(movies.binding.recyclerView).equals(List.of("Paper Kites", "Deep Blue Lines", "The Quiet Harbor", "Night Signal"))));
        // A tapped title opens its details screen, as the home's cards do.
        tap(movies.binding.recyclerView, "Paper Kites");
        Activity movie = AppRun.next(main, 3000);
        assertEquals(MovieDetailsActivity.class, movie.getClass());
        assertEquals("Paper Kites", movie.getIntent().<Media>getParcelableExtra("movie").getTitle());
        // The Serie tab: a genre with titles draws them and no message, a genre without titles
        // says so under its own name, and each pick fetches each of its genre's pages once.
        GenresSortFragment series = page(browse, GenresSortFragment.class);
        assertTrue("no series drawn", AppRun.waitFor(8000, v -> {
            layout(main);
            return !drawn(series.binding.recyclerView).isEmpty();
        }));
        List<String> asked = pagesAsked(series.viewModel.getRepository(), "getSeasonGenreItems");
        series.binding.genresSpinner.setSelection(1);
        assertTrue("Drama's series: " + drawn(series.binding.recyclerView), AppRun.waitFor(8000, v ->
                drawn(series.binding.recyclerView).equals(List.of("Coastline", "Switchyard")) && !series.binding.noResultsText.isShown()));
        series.binding.genresSpinner.setSelection(4);
        assertTrue("Documentary's message: " + series.binding.noResultsText.getText(), AppRun.waitFor(8000, v ->
                drawn(series.binding.recyclerView).isEmpty() && series.binding.noResultsText.isShown()));
        assertEquals("No Results found for Documentary", series.binding.noResultsText.getText().toString());
        // Drama's drawn titles ask for its next page, which is empty; Documentary, with none, asks for no more.
        assertEquals(List.of("2#1", "2#2", "5#1"), asked.stream().sorted().collect(java.util.stream.Collectors.toList()));
        // Its sorts list every series in their order, in place of the genre and its message.
        series.binding.sortSpinner.setSelection(3);
        assertTrue("the series by year: " + drawn(series.binding.recyclerView), AppRun.waitFor(8000, v ->
                drawn(series.binding.recyclerView).equals(List.of("Switchyard", "Coastline")) && !series.binding.noResultsText.isShown()));
        series.binding.sortSpinner.setSelection(2);
        assertTrue("the series by rating: " + drawn(series.binding.recyclerView), AppRun.waitFor(8000, v ->
                drawn(series.binding.recyclerView).equals(List.of("Coastline", "Switchyard"))));
        // The Networks tab: both networks in their spinner, the picked network's titles drawn.
        NetworksCompactFragment networks = page(browse, NetworksCompactFragment.class);
        assertTrue("no networks", AppRun.waitFor(5000, v -> networks.binding.networkSpinner.getCount() == 2));
        networks.binding.networkSpinner.setSelection(1);
        assertTrue("Harbor Studios' titles: " + drawn(networks.binding.recyclerView), AppRun.waitFor(8000, v ->
                drawn(networks.binding.recyclerView).containsAll(List.of("Night Signal", "Paper Kites", "Switchyard", "Lantern Fox"))));
        // The spinner shows the picked network by its name; an anime of its grid opens the anime's screen.
        layout(main);
        assertEquals("Harbor Studios", ((TextView) networks.binding.networkSpinner.getSelectedView()).getText().toString());
        tap(networks.binding.recyclerView, "Lantern Fox");
        Activity anime = AppRun.next(main, 3000);
        assertEquals(AnimeDetailsActivity.class, anime.getClass());
        assertEquals("Lantern Fox", anime.getIntent().<Media>getParcelableExtra("movie").getName());
    }

    // ---------------------------------------------------------------- helpers

    /** The browse screen's page of this class, once its view is made. */
    private static <T extends Fragment> T page(Fragment browse, Class<T> type) {
        for (Fragment page : browse.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) return type.cast(page);
        }
        return null;
    }

    /**
     * The pages that the app asks of its API's method from now on ("id#page"): its calls pass
     * through to the backend as before, and are noted as they go.
     */
    private static List<String> pagesAsked(MediaLibrary library, String method) {
        CommentApi api = library.apiService;
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        library.apiService = (CommentApi) Proxy.newProxyInstance(CommentApi.class.getClassLoader(), new Class<?>[] {CommentApi.class}, (proxy, called, args) -> {
            if (called.getName().equals(method)) asked.add(args[0] + "#" + args[2]);
            try {
                return called.invoke(api, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
        return asked;
    }

    /** The texts of the list's rows, laid out at a phone's width as a frame would lay them out. */
    private static List<String> drawn(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.addAll(texts(list.getChildAt(i)));
        return texts;
    }

    /** The main screen that the given screen opens, once its home rows are in. */
    private static BaseActivity main(Activity from) throws Exception {
        Activity main = from instanceof BaseActivity ? from : AppRun.next(from, 5000);
        assertEquals(BaseActivity.class, main.getClass());
        assertTrue(AppRun.waitFor(10000, v -> AppRun.visibleTexts(main).contains("Night Signal")));
        return (BaseActivity) main;
    }

    /**
     * The main screen of a device on a network, past the first-launch screen. Offline, the app's
     * shared client (once any list has used ApiClient.getApiService, as earlier tests of a long run
     * do) only asks its response cache, and a list nobody fetched before stays empty.
     */
    private static BaseActivity onNetwork() throws Exception {
        AppRun.online();
        return main(AppRun.pastSplash(AppRun.launch(), 5000));
    }

    /** Taps a "see all" button, checks that its list shows the items, and closes it. */
    private static void seeAll(BaseActivity main, int button, List<String> items) throws Exception {
        main.findViewById(button).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        // Frames pass while the list loads, as on a device: rows that come later show too.
        assertTrue("the list showed: " + texts(list.getWindow().getDecorView()), AppRun.waitFor(5000, v -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return texts(list.getWindow().getDecorView()).containsAll(items);
        }));
        list.findViewById(R.id.bt_close).performClick();
    }

    /** The main screen of the replacement's user, signed in on the login screen. */
    private static BaseActivity signedIn() throws Exception {
        return signedIn(AppRun.next(AppRun.launch(), 5000));
    }

    /** The same, from the screen that the splash opened. */
    private static BaseActivity signedIn(Activity splashNext) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(splashNext, LoginActivity.class)).setup().get();
        login.binding.emailLayout.getEditText().setText("demo@example.com");
        login.binding.passwordLayout.getEditText().setText("demo-pass");
        login.binding.loginButton.performClick();
        return main(AppRun.next(login, 10000));
    }

    private static Fragment section(BaseActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Opens the drawer and taps the item with this title (the menu runs the tapped item's action). */
    private static void tapDrawerItem(BaseActivity main, String title) throws Exception {
        HomeFragment home = (HomeFragment) section(main);
        home.binding.drawerLayout.openDrawer(GravityCompat.START);
        AppRun.waitFor(300, v -> false);
        android.view.Menu menu = home.binding.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** Plays the title from the popular row and leaves the player, as a user who watched it. */
    private static void watch(BaseActivity main, String title) throws Exception {
        watch(main, R.id.popularRecycler, title, details -> ((MovieDetailsActivity) details).binding.playFab);
    }

    /**
     * Opens the title from the home row, presses the play view that {@code play} finds on its
     * details screen, picks the first server and the app's player, and leaves the player.
     */
    private static void watch(BaseActivity main, int rowId, String title, Function<Activity, View> play) throws Exception {
        ViewGroup row = main.findViewById(rowId);
        assertTrue(title + " not in the row", AppRun.waitFor(10000, v -> HomeRowsJobsTest.rows(main, (RecyclerView) row).contains(title)));
        View card = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (texts(row.getChildAt(i)).contains(title)) card = row.getChildAt(i).findViewById(R.id.itemLayout);
        }
        card.performClick();
        // As on a device, the main screen is stopped while the details and the player are in front.
        Instrumentation lifecycle = InstrumentationRegistry.getInstrumentation();
        lifecycle.callActivityOnPause(main);
        lifecycle.callActivityOnStop(main);
        Activity details = AppRun.next(main, 3000);
        View[] button = new View[1];
        assertTrue("nothing to play on " + title, AppRun.waitFor(8000, v -> {
            button[0] = play.apply(details);
            return button[0] != null && button[0].hasOnClickListeners();
        }));
        Dialog before = ShadowDialog.getLatestDialog();
        button[0].performClick();
        assertTrue(AppRun.waitFor(3000, v -> ShadowDialog.getLatestDialog() != before));
        ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppRun.waitFor(200, v -> false);
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent sent = shadowOf(details).getNextStartedActivity();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, sent).setup();
        AppRun.waitFor(500, v -> false);
        // Back, as a user leaves it: the player stores what was played.
        player.get().onBackPressed();
        player.pause().stop().destroy();
        AppRun.waitFor(1000, v -> false);
        lifecycle.callActivityOnRestart(main);
        lifecycle.callActivityOnStart(main);
        lifecycle.callActivityOnResume(main);
    }

    /** The drawn row of the details screen's episode list at the index (or its view of that id); null before. */
    private static View episodeRow(Activity details, int index, int id) {
        RecyclerView episodes = details.findViewById(R.id.recyclerViewEpisodes);
        View row = episodes.getChildCount() > index ? episodes.getChildAt(index) : null;
        return row == null || id == View.NO_ID ? row : row.findViewById(id);
    }

    /** Taps the drawn row or cell of the list that shows the text, where a finger would land. */
    private static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                AppRun.clickable(list.getChildAt(i)).performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + drawn(list));
    }

    /** Opens the drawer at once (its slide runs in frames never drawn here); the header's shown texts. */
    private static List<String> headerWords(BaseActivity main) throws Exception {
        HomeFragment home = (HomeFragment) section(main);
        home.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        View header = home.drawerHeaderBinding.getRoot();
        assertTrue("the drawer's header is not shown", AppRun.waitFor(3000, v -> {
            layout(main);
            return header.isShown();
        }));
        List<String> words = new ArrayList<>();
        for (String text : texts(header)) if (find(header, text).isShown()) words.add(text);
        return words;
    }

    private static boolean shown(Activity activity, String text) {
        layout(activity);
        return AppRun.visibleTexts(activity).contains(text);
    }

    /** Lays the screen out at its size, as a frame would: rows that arrived since are drawn too. */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
