/*
 * Robolectric tests that take the app from its launcher through the first-launch language pick to
 * the main screen, then check that screen's locale and its collection and anime-episode rows.
 * Every test goes through throughFirstLaunch, which marks the device as online, follows the intent
 * the splash starts, builds the first-launch screen from it, taps the language's row and then
 * Next. The helpers textsOf, viewWithText and cardWithText find views by the text in their
 * subtrees. layOut forces a measure and layout pass, so a RecyclerView binds its rows when no
 * frame is drawn.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.splash.ConfiigurationFirstLaunch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import app.network.Backend;
import app.start.AppRun;

/**
 * The main screen's cards and the first start: a collection's card lists its titles, an anime
 * episode's card plays it, and the language chosen on the first-launch screen is the app's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CardsAndLanguageJobsTest {
    /**
     * Runs once before the class's tests, so every test here talks to one backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void firstStartAsksTheLanguageAndTheMainScreenIsShownInIt() throws Exception {
        Activity main = throughFirstLaunch("fr");
        assertEquals(BaseActivity.class, main.getClass());
        // The first locale of the main screen's configuration is read, so the pick made on the
        // first-launch screen must have lasted through the splash.
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(AppRun.waitFor(10000, v -> AppRun.visibleTexts(main).contains("Night Signal")));
    }

    @Test
    public void collectionCardListsTheCollectionsTitles() throws Exception {
        Activity main = throughFirstLaunch("en");
        ViewGroup row = main.findViewById(R.id.collectionsRecycler);
        assertTrue("no collection card: " + AppRun.visibleTexts(main),
                AppRun.waitFor(10000, v -> textsOf(row).contains("Harbor stories (2)")));
        cardWithText(row, "Harbor stories (2)").performClick();
        // Read just after the click, so it is the dialog that the click opened, if it opened one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no titles dialog", dialog);
        assertEquals("Harbor stories", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView titles = dialog.findViewById(R.id.rv_movies_genres);
        assertTrue("titles listed: " + textsOf(titles), AppRun.waitFor(10000, v -> {
            // The dialog's list gets no frames here; without this pass its rows stay unbound and
            // textsOf finds nothing.
            layOut(titles);
            return textsOf(titles).containsAll(List.of("The Quiet Harbor", "Coastline"));
        }));
        // containsAll would also pass with extra rows; the adapter count pins the list at exactly
        // the 2 titles.
        assertEquals(2, titles.getAdapter().getItemCount());
    }

    @Test
    public void animeEpisodeCardPlaysTheEpisode() throws Exception {
        Activity main = throughFirstLaunch("en");
        ViewGroup row = main.findViewById(R.id.animeEpisodesRecycler);
        assertTrue(AppRun.waitFor(10000, v -> row.getChildCount() > 0));
        View card = row.getChildAt(0);
        String shown = ((TextView) card.findViewById(R.id.title)).getText().toString();
        // Only the prefix is fixed; the episode number follows it.
        assertTrue(shown, shown.startsWith("Lantern Fox S1E"));
        // Kept so the wait below can tell a new dialog from one that an earlier step left open.
        Dialog before = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.watchButton).performClick();
        // The episode's sources come from the backend; the settings ask for a choice among them.
        assertTrue("no source dialog", AppRun.waitFor(5000, v -> ShadowDialog.getLatestDialog() != before));
        Dialog offered = ShadowDialog.getLatestDialog();
        assertTrue("not the source choice: " + textsOf(offered.getWindow().getDecorView()),
                offered instanceof androidx.appcompat.app.AlertDialog);
        ListView sources = ((androidx.appcompat.app.AlertDialog) offered).getListView();
        // The condition never holds, so the call waits out its whole 200 ms before the list's
        // first row is read.
        AppRun.waitFor(200, v -> false);
        // Position 0 with id 0 picks the first offered source.
        sources.performItemClick(sources.getChildAt(0), 0, 0);
        Activity player = AppRun.next(main, 5000);
        assertNotNull("the tap played nothing", player);
        assertEquals(EasyPlexMainPlayer.class, player.getClass());
        String played = ((EasyPlexMainPlayer) player).player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(played, played.startsWith(System.getProperty("norviro.server") + "videos/ep200"));
    }

    /**
     * From the launcher as a new user on a network: the splash opens the first-launch screen, the language's
     * row is tapped (the screen is recreated in it), the button that reads Next goes back through the splash to the main
     * screen.
     */
    private static Activity throughFirstLaunch(String language) throws Exception {
        // A device on a network: the splash runs its whole start (without one it goes straight on
        // to the main screen).
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A shadow-made capabilities object that is given Wi-Fi transport and internet below, as a
        // connected device reports.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Attached to the active network, which is what the app's connectivity check reads.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        Activity splash = AppRun.launch();
        // A one-element array, because the lambda cannot assign a local; it carries the started
        // intent out of the poll.
        Intent[] started = new Intent[1];
        AppRun.waitFor(5000, v -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertNotNull("the splash opened no screen", started[0]);
        assertEquals(ConfiigurationFirstLaunch.class.getName(), started[0].getComponent().getClassName());
        // The splash's intent is only recorded, so the first-launch screen is built from it by
        // hand.
        ActivityController<ConfiigurationFirstLaunch> controller =
                Robolectric.buildActivity(ConfiigurationFirstLaunch.class, started[0]).setup();
        ConfiigurationFirstLaunch first = controller.get();
        RecyclerView list = first.binding.languagesList;
        assertTrue(AppRun.waitFor(3000, v -> {
            // Laid out on each poll so that language rows that arrive later are bound before their
            // text is read.
            layOut(list);
            return textsOf(list).contains(language);
        }));
        cardWithText(list, language).performClick();
        // Recreation swaps the controller's activity, so a new instance proves the language was
        // applied.
        assertTrue("the screen was not recreated", AppRun.waitFor(3000, v -> controller.get() != first));
        // Next is tapped as the user finds it, by its word.
        View next = viewWithText(controller.get().getWindow().getDecorView(), "Next");
        assertNotNull("the first-launch screen shows no Next: " + AppRun.visibleTexts(controller.get()), next);
        next.performClick();
        // Next goes back to the splash, and the screen the splash then opens is returned.
        Activity splashAgain = AppRun.next(controller.get(), 3000);
        assertNotNull("Next opened no screen", splashAgain);
        return AppRun.next(splashAgain, 5000);
    }

    private static void layOut(View view) {
        // Fixed 1080 by 1920 pixel bounds, whatever the window's own size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views and empty texts are included, unlike in viewWithText.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static View viewWithText(View view, String text) {
        // Only shown views match, so a hidden view with the same word is skipped; contentEquals
        // compares characters, so styled text matches too.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the list that shows the text, as the view that takes its tap. */
    private static View cardWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row holding the text wins; AppRun.clickable picks the view that takes its
            // tap.
            if (textsOf(list.getChildAt(i)).contains(text)) return AppRun.clickable(list.getChildAt(i));
        }
        // Lists every text in the list, so a failure shows what was drawn.
        throw new AssertionError("no row shows " + text + ": " + textsOf(list));
    }
}
