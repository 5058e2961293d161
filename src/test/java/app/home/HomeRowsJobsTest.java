/*
 * Robolectric tests of the home screen's rows as a user sees them. They check the first start's
 * slider and sections, a live channel and an upcoming title opening their screens, the Upcoming
 * "see all" list, and a guest's My list. Each test marks the device online, launches, passes the
 * splash and waits in main until the popular row shows "Night Signal". rows lays out the window's
 * decor view at its current size and reads only rows with a nonzero height. texts keeps only
 * visible, non-empty TextViews. main and rows are package-visible, and MainScreenJobsTest reads
 * its home rows through rows too.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import com.norviro.norviro.ui.upcoming.UpcomingTitlesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.network.Backend;
import app.start.AppRun;
import app.ui.handlers.MoviesListFragment;
import app.ui.upcoming.UpcomingFragment;

/** The home's rows as a user sees them: the featured slider, the settings' sections, cards that open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeRowsJobsTest {
    /**
     * Runs once before the class's tests, so each test talks to the same backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void firstStartShowsTheSliderAndTheSectionsTheSettingsTurnOn() throws Exception {
        // Set before launch, so the splash sees a network from its start.
        AppRun.online();
        BaseActivity main = main(AppRun.pastSplash(AppRun.launch(), 5000));
        // The featured slider: the three best-rated titles, drawn at the top.
        RecyclerView slider = main.findViewById(R.id.featuredRecycler);
        assertTrue("the slider drew nothing: " + rows(main, slider), rows(main, slider).contains("Lantern Fox"));
        // A positive height means the slider was laid out rather than collapsed.
        assertTrue(slider.getHeight() > 0);
        // The replacement's settings turn on the latest row and the two extra sections.
        List<String> shown = AppRun.visibleTexts(main);
        // Read over the whole main screen, because the section headers sit outside any row.
        assertTrue("sections missing: " + shown, shown.containsAll(List.of("Latest added: see all", "More for you", "You may also like")));
        assertTrue(rows(main, main.findViewById(R.id.latestRecycler)).contains("Night Signal"));
    }

    @Test
    public void liveChannelInAMixedRowAndAnUpcomingTitleOpenTheirScreens() throws Exception {
        AppRun.online();
        BaseActivity main = main(AppRun.pastSplash(AppRun.launch(), 5000));
        RecyclerView thisWeek = main.findViewById(R.id.thisWeekRecycler);
        // This week's row mixes kinds of titles; the channel's card must open the streaming
        // screen.
        tap(main, thisWeek, "Northwind Sports");
        assertEquals(StreamingetailsActivity.class, AppRun.next(main, 3000).getClass());

        HomeFragment home = (HomeFragment) section(main);
        // The drawer is opened first, as a user's swipe would, and 300 ms pass before its menu is
        // used.
        home.binding.drawerLayout.openDrawer(GravityCompat.START);
        AppRun.waitFor(300, v -> false);
        android.view.Menu menu = home.binding.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Items are matched by title, and performIdentifierAction runs the matching item's
            // action as a tap would.
            if ("Upcoming".contentEquals(menu.getItem(i).getTitle())) menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
        }
        assertTrue(AppRun.waitFor(3000, v -> section(main) instanceof UpcomingFragment));
        RecyclerView upcoming = ((UpcomingFragment) section(main)).binding.recyclerView;
        // The upcoming list loads after the section is shown, so its rows are polled.
        assertTrue("no upcoming titles drawn", AppRun.waitFor(5000, v -> rows(main, upcoming).contains("Winter Ferry")));
        tap(main, upcoming, "Winter Ferry");
        assertEquals(UpcomingTitlesActivity.class, AppRun.next(main, 3000).getClass());
    }

    /** A title of the Upcoming "See all" list opens its coming title's screen. */
    @Test
    public void upcomingSeeAllRowsOpenTheirTitlesScreens() throws Exception {
        AppRun.online();
        BaseActivity main = main(AppRun.pastSplash(AppRun.launch(), 5000));
        for (String title : new String[] {"Winter Ferry", "Static"}) {
            // The list is opened again for each title, because the end of the pass dismisses it.
            main.findViewById(R.id.upcomingMore).performClick();
            Dialog list = ShadowDialog.getLatestDialog();
            RecyclerView grid = list.findViewById(R.id.rv_movies_genres);
            // Both titles must be drawn before either is tapped.
            assertTrue("the list drew: " + rows(list, grid), AppRun.waitFor(5000, v -> rows(list, grid).containsAll(List.of("Winter Ferry", "Static"))));
            tap(main, grid, title);
            Activity upcoming = AppRun.next(main, 3000);
            // A null screen fails as a plain mismatch against null instead of throwing on
            // getClass.
            assertEquals(UpcomingTitlesActivity.class, upcoming == null ? null : upcoming.getClass());
            // The title text is filled after the screen starts, so it is polled.
            assertTrue(title, AppRun.waitFor(5000, v -> title.contentEquals(((UpcomingTitlesActivity) upcoming).binding.titleText.getText())));
            list.dismiss();
        }
    }

    /** A guest's My list draws the movies the guest added, and each opens its screen. */
    @Test
    public void aGuestsMyListDrawsTheAddedMoviesAndEachOpensItsScreen() throws Exception {
        AppRun.online();
        BaseActivity main = main(AppRun.pastSplash(AppRun.launch(), 5000));
        String[] added = {"Night Signal", "The Quiet Harbor"};
        for (String title : added) {
            tap(main, main.findViewById(R.id.popularRecycler), title);
            Activity movie = AppRun.next(main, 3000);
            assertTrue(AppRun.waitFor(8000, v -> title.contentEquals(((MovieDetailsActivity) movie).binding.titleText.getText())));
            // Adds the movie to the guest's list; the next second gives the add time to finish.
            movie.findViewById(R.id.favoriteButton).performClick();
            AppRun.waitFor(1000, v -> false);
        }
        // My list is opened anew for each title, because Back returns to the home section.
        for (String title : added) {
            HomeFragment home = (HomeFragment) section(main);
            home.binding.drawerLayout.openDrawer(GravityCompat.START);
            home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_my_list, 0);
            assertTrue(AppRun.waitFor(3000, v -> section(main) instanceof MoviesListFragment));
            RecyclerView list = ((MoviesListFragment) section(main)).getBinding().listView;
            assertTrue("My list drew: " + rows(main, list), AppRun.waitFor(5000, v -> rows(main, list).containsAll(List.of(added))));
            // The empty-state view stays gone while the list has rows.
            assertEquals(View.GONE, ((MoviesListFragment) section(main)).getBinding().emptyView.getVisibility());
            tap(main, list, title);
            Activity movie = AppRun.next(main, 3000);
            assertEquals(MovieDetailsActivity.class, movie == null ? null : movie.getClass());
            assertTrue(AppRun.waitFor(8000, v -> title.contentEquals(((MovieDetailsActivity) movie).binding.titleText.getText())));
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(AppRun.waitFor(3000, v -> section(main) instanceof HomeFragment));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The main screen, once its home rows are drawn. */
    static BaseActivity main(Activity main) throws Exception {
        // Fails at once if the splash led anywhere but the main screen.
        assertEquals(BaseActivity.class, main.getClass());
        // The popular row fills only after its load, which can take up to 10 seconds here.
        assertTrue(AppRun.waitFor(10000, v -> rows(main, main.findViewById(R.id.popularRecycler)).contains("Night Signal")));
        return (BaseActivity) main;
    }

    private static Fragment section(BaseActivity main) {
        // The drawer's sections replace one another in this container, so it holds the current
        // one.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Taps the drawn row that shows the text, where a user's finger would land. */
    private static void tap(Activity activity, RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                // The first row holding the text gets the tap; the rest are not searched.
                AppRun.clickable(list.getChildAt(i)).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(activity, list));
    }

    /** The texts of the list's drawn rows, the screen laid out at its size as a frame would. */
    static List<String> rows(Activity activity, RecyclerView list) {
        // Activities and dialogs both measure through their window, so the overloads share one
        // body.
        return rows(activity.getWindow(), list);
    }

    private static List<String> rows(Dialog dialog, RecyclerView list) {
        return rows(dialog.getWindow(), list);
    }

    private static List<String> rows(android.view.Window window, RecyclerView list) {
        View root = window.getDecorView();
        // Measured at the window's present size, so rows are placed as the next frame would place
        // them.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows with zero height were not placed on screen and would not be seen by a user.
            if (list.getChildAt(i).getHeight() > 0) rows.addAll(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView counts only when its own visibility is VISIBLE and it has text.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
