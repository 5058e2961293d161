/*
 * Drives the app from the launcher through Robolectric against the test backend, and checks the
 * movie screen's trailer, favourite, comment and report actions and the home's upcoming row. The
 * helpers chain: home() waits for the main screen's rows, details() opens the trending row's first
 * card and advances the main looper until the year shows, and signIn() goes from that screen's
 * login prompt through the login screen back to a ready main screen. Tests that need a user call
 * signIn() before opening details.
 */
package app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.trailer.TrailerPreviewActivity;
import com.norviro.norviro.ui.upcoming.UpcomingTitlesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.Backend;
import app.start.AppRun;

/** The movie screen's actions and the home's upcoming row, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ActionsJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test of the class; the rows, details, sign-in, favourites and
        // comments below all come from this backend.
        Backend.start();
    }

    private static View view(View root, int id) {
        return root.findViewById(id);
    }

    private static View view(Activity screen, int id) {
        return view(screen.getWindow().getDecorView(), id);
    }

    /** The main screen once its rows are in. */
    private static Activity home() throws Exception {
        // The launch result gets five seconds to reach the main screen; the rows count as loaded
        // once "Night Signal" is among the visible texts, within ten seconds.
        Activity main = AppRun.next(AppRun.launch(), 5000);
        assertTrue(AppRun.waitFor(10000, v -> AppRun.visibleTexts(main).contains("Night Signal")));
        return main;
    }

    /** Night Signal's screen, opened from the home's trending row. */
    private static Activity details(Activity main) throws Exception {
        ViewGroup row = (ViewGroup) view(main, R.id.trendingRecycler);
        // Only the first laid-out card is tapped, so this depends on the backend listing Night
        // Signal first in the trending row.
        view(row.getChildAt(0), R.id.itemLayout).performClick();
        Activity details = AppRun.next(main, 3000);
        assertEquals(MovieDetailsActivity.class, details.getClass());
        // The details show once their delayed reveal (200 ms) runs: the clock moves on.
        assertTrue(AppRun.waitFor(10000, v -> { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return AppRun.visibleTexts(details).contains("2023"); }));
        return details;
    }

    /** Signs the demo user in from the movie screen's login prompt; back on the main screen. */
    private static Activity signIn() throws Exception {
        Activity details = details(home());
        // As a guest, this action shows a sign-in prompt instead of comments; its tv_undo view
        // leads to the login screen and is waited for up to two seconds.
        view(details, R.id.mediaActionButton).performClick();
        assertTrue(AppRun.waitFor(2000, v -> view(details, R.id.tv_undo) != null));
        view(details, R.id.tv_undo).performClick();
        Activity login = AppRun.next(details, 3000);
        assertEquals(LoginActivity.class, login.getClass());
        ((TextInputLayout) view(login, R.id.emailLayout)).getEditText().setText("demo@example.com");
        ((TextInputLayout) view(login, R.id.passwordLayout)).getEditText().setText("demo-pass");
        view(login, R.id.loginButton).performClick();
        // Login hands back to a main screen, waited for again by its rows, so callers get a screen
        // ready for details().
        Activity main = AppRun.next(login, 5000);
        assertTrue(AppRun.waitFor(10000, v -> AppRun.visibleTexts(main).contains("Night Signal")));
        return main;
    }

    /**
     * Walks the tree depth first and appends the text of every shown TextView, buttons included,
     * since they extend TextView; isShown also checks every ancestor, so text inside hidden
     * containers is left out. The caller's list is filled and returned.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static int favouriteIcon(Activity details) {
        // The shadow records which drawable resource the image was created from, so tests can tell
        // the two favourite icons apart by R.drawable id.
        return shadowOf(((ImageView) view(details, R.id.favoriteButton)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void trailerButtonOpensThePreviewOfTheMovie() throws Exception {
        Activity details = details(home());
        view(details, R.id.trailerButton).performClick();
        Activity trailer = AppRun.next(details, 3000);
        assertEquals(TrailerPreviewActivity.class, trailer.getClass());
        assertTrue(AppRun.visibleTexts(trailer).toString(), AppRun.waitFor(5000,
                v -> AppRun.visibleTexts(trailer).contains("Action") && AppRun.visibleTexts(trailer).contains("MOVIE")));
    }

    @Test
    public void upcomingTitleAndUpcomingListShowTheComingTitle() throws Exception {
        Activity main = home();
        ViewGroup row = (ViewGroup) view(main, R.id.upcomingRecycler);
        assertTrue(AppRun.waitFor(3000, v -> row.getChildCount() > 0));
        view(row.getChildAt(0), R.id.itemLayout).performClick();
        Activity upcoming = AppRun.next(main, 3000);
        assertEquals(UpcomingTitlesActivity.class, upcoming.getClass());
        assertTrue(AppRun.waitFor(5000, v -> AppRun.visibleTexts(upcoming).contains("A ferry stuck in ice.")));
        assertTrue(AppRun.visibleTexts(upcoming).contains("Winter Ferry"));

        view(main, R.id.upcomingMore).performClick();
        // The full upcoming list is a dialog with its own window, so its texts are read from that
        // window's decor view, not the activity's.
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.waitFor(5000, v -> texts(list.getWindow().getDecorView(), new ArrayList<>()).contains("Winter Ferry")));
    }

    @Test
    public void favouriteIsAddedAndRemovedOnTheBackendForTheSignedInUser() throws Exception {
        Activity main = signIn();
        Activity details = details(main);
        view(details, R.id.favoriteButton).performClick();
        assertEquals("Added to your watchlist", ShadowToast.getTextOfLatestToast());
        // The condition never holds, so the result is ignored; the call only gives the backend
        // request a second before the state is read back.
        AppRun.waitFor(1000, v -> false);
        // A new screen reads the state back from the backend.
        Activity again = details(main);
        assertTrue(AppRun.waitFor(5000, v -> favouriteIcon(again) == R.drawable.ic_in_favorite));
        view(again, R.id.favoriteButton).performClick();
        AppRun.waitFor(1000, v -> false);
        Activity third = details(main);
        // The icon is read once after a pause rather than polled, since the unfilled icon is also
        // what a screen could show before its state loads.
        AppRun.waitFor(2000, v -> false);
        assertEquals(R.drawable.add_from_queue, favouriteIcon(third));
    }

    @Test
    public void commentIsPostedAndListedAndAnEmptyOneIsRefused() throws Exception {
        Activity details = details(signIn());
        view(details, R.id.mediaActionButton).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView total = (TextView) view(dialog, R.id.comment_total);
        assertTrue(AppRun.waitFor(5000, v -> total.getText().toString().endsWith(" Comments")));
        // The total is the number before the space, e.g. "4 Comments" gives 4, and the posted
        // comment must make it 5.
        int before = Integer.parseInt(total.getText().toString().split(" ")[0]);
        ((TextView) view(dialog, R.id.comment_message)).setText("Great radio drama");
        view(dialog, R.id.add_comment_btn).performClick();
        assertTrue(AppRun.waitFor(5000, v -> total.getText().toString().equals((before + 1) + " Comments")));
        List<String> shown = texts(dialog, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Great radio drama") && shown.contains("Demo User"));

        ((TextView) view(dialog, R.id.comment_message)).setText("");
        view(dialog, R.id.add_comment_btn).performClick();
        AppRun.waitFor(1000, v -> false);
        assertEquals("Type a comment first", ShadowToast.getTextOfLatestToast());
        assertEquals((before + 1) + " Comments", total.getText().toString());
    }

    @Test
    public void reportIsSentFromTheMovieScreen() throws Exception {
        Activity details = details(home());
        view(details, R.id.infoButton).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertEquals("Night Signal", ((TextView) view(report.getWindow().getDecorView(), R.id.movietitle)).getText().toString());
        ((TextView) view(report.getWindow().getDecorView(), R.id.et_post)).setText("No sound after 10 minutes");
        view(report.getWindow().getDecorView(), R.id.view_report).performClick();
        assertTrue(AppRun.waitFor(5000, v -> !report.isShowing()));
        assertEquals("Your report was sent", ShadowToast.getTextOfLatestToast());
    }
}
