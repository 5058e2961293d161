/*
 * Walks the download flow through the app's screens. main waits for the home rows. downloadEpisode
 * and downloadMovie open a title's screen from its home card, take the first link and choose
 * withApp. openSettings goes through the home drawer, and openDownloads opens the settings'
 * downloads list and waits for a given number of rows. One test plays the movie row in the app's
 * player and checks the media URI against the backend address; the other deletes the episode row
 * and checks that the reopened list is empty.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.home.HomeFragment;
import app.network.Backend;
import app.player.actions.DownloadsFragment;
import app.start.AppRun;

/**
 * Downloads made with "This app" (a movie from its screen, an episode from its series' screen),
 * found in the app's downloads that the settings' Downloads entry opens, played there and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DownloadsJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before any test, because each download link and played file comes from this
        // backend.
        Backend.start();
    }

    @Test
    public void aMovieAndAnEpisodeDownloadedWithThisAppAreListedAndTheMoviePlaysInTheAppsPlayer() throws Exception {
        Activity main = main();
        downloadEpisode(main, "Coastline");
        // The episode is downloaded before the movie, yet the expected list puts the movie first.
        downloadMovie(main, "Night Signal");
        SettingsActivity settings = openSettings(main);
        RecyclerView list = openDownloads(settings, 2);
        // Each row adds all its texts, and an episode row reads series, season and episode joined
        // by " : ".
        assertEquals(List.of("Night Signal", "Coastline : 1 : 1 - Episode 1"), rows(list));

        list.getChildAt(0).performClick();
        // Tapping the movie row opens a dialog whose app-player button starts the player screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        // Robolectric records the started intent instead of running it, so the player is built
        // from that intent with its full lifecycle.
        Intent sent = shadowOf(settings).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), sent.getComponent().getClassName());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, sent).setup().get();
        // The predicate never holds, so this call only lets time pass while the player prepares.
        AppRun.waitFor(500, v -> false);
        // The played file is the backend's videos/2.mp4, under the address held in the
        // norviro.server system property.
        assertEquals(System.getProperty("norviro.server") + "videos/2.mp4",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.player.isPlaying());
    }

    @Test
    public void anEpisodeDeletedFromTheAppsDownloadsLeavesTheList() throws Exception {
        Activity main = main();
        downloadEpisode(main, "Coastline");
        SettingsActivity settings = openSettings(main);
        RecyclerView list = openDownloads(settings, 1);
        assertEquals(List.of("Coastline : 1 : 1 - Episode 1"), rows(list));

        // A long press on the row asks for confirmation before the delete.
        list.getChildAt(0).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is clicked only after this pause.
        AppRun.waitFor(200, v -> false); // shown: its OK button is the delete
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The adapter empties once the delete is done; it is polled for up to 5 s.
        assertTrue("the row is still listed", AppRun.waitFor(5000, v -> list.getAdapter().getItemCount() == 0));
        // Opened again, the list reads the table anew.
        settings.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(0, openDownloads(settings, 0).getAdapter().getItemCount());
    }

    /** From the launcher to the main screen, once its rows are in. */
    private static Activity main() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        // "Night Signal" on screen shows that the home rows have loaded from the backend.
        assertTrue(AppRun.waitFor(10000, v -> AppRun.visibleTexts(main).contains("Night Signal")));
        return main;
    }

    /** The series' screen from its home card; its first episode downloaded with "This app". */
    private static void downloadEpisode(Activity main, String serie) throws Exception {
        Activity screen = open(main, R.id.popularSeriesRecycler, serie);
        // Each poll moves the clock 100 ms, so the series screen's delayed reveal of its episodes
        // runs.
        assertTrue(AppRun.waitFor(8000, v -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return AppRun.visibleTexts(screen).contains("1 - Episode 1"); }));
        RecyclerView episodes = screen.findViewById(R.id.recyclerViewEpisodes);
        // A long press on the first episode opens a dialog listing servers, and the first server
        // is picked.
        episodes.getChildAt(0).performLongClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        // The first server's pick opens a dialog whose withApp button starts the download in the
        // app.
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
    }

    /** The movie's screen from its home card; its first link downloaded with "This app". */
    private static void downloadMovie(Activity main, String title) throws Exception {
        Activity screen = open(main, R.id.popularRecycler, title);
        assertTrue(AppRun.waitFor(8000, v -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return AppRun.visibleTexts(screen).contains(title); }));
        // The download icon opens a dialog with the movie's links in rv_servers.
        screen.findViewById(R.id.downloadIcon).performClick();
        RecyclerView links = ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers);
        // The link list is laid out by hand so that its first row exists as a child.
        layOut(links);
        links.getChildAt(0).findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        // This pause lets the withApp choice open its dialog before the dialog is looked up by its
        // tag.
        AppRun.waitFor(300, v -> false);
        // The add-download dialog that "This app" opens closes without an error.
        androidx.fragment.app.DialogFragment add = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        // The add-download dialog must exist and is then dismissed, and the last pause lets the
        // dismissal settle.
        assertNotNull("no add-download dialog", add);
        add.dismiss();
        AppRun.waitFor(300, v -> false);
    }

    private static Activity open(Activity main, int row, String title) throws Exception {
        // Unlike the details test, the row is found by a fixed id with no null guard, so it must
        // already be inflated on main.
        ViewGroup list = main.findViewById(row);
        View[] card = new View[1];
        AppRun.waitFor(10000, v -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(title)) card[0] = list.getChildAt(i);
            }
            return card[0] != null;
        });
        assertNotNull("no card " + title, card[0]);
        AppRun.clickable(card[0]).performClick();
        Activity screen = AppRun.next(main, 3000);
        assertNotNull("the card opened no screen", screen);
        return screen;
    }

    private static SettingsActivity openSettings(Activity main) throws Exception {
        // The home fragment sits in the frame container, and its drawer header's settings item
        // opens the settings screen.
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame);
        home.drawerHeaderBinding.settingsItem.performClick();
        SettingsActivity settings = (SettingsActivity) AppRun.next(main, 2000);
        assertNotNull("the settings entry opened no screen", settings);
        return settings;
    }

    /** The settings' Downloads entry: the app's downloads list, once it holds count rows. */
    private static RecyclerView openDownloads(SettingsActivity settings, int count) throws Exception {
        // The downloads entry adds a DownloadsFragment; the last one with a view is kept, and the
        // wait ends only when its adapter holds exactly count rows, so a count of 0 matches an
        // empty list.
        settings.binding.downloadsLayout.performClick();
        DownloadsFragment[] shown = new DownloadsFragment[1];
        assertTrue("no downloads list with " + count + " rows", AppRun.waitFor(5000, v -> {
            for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DownloadsFragment && fragment.getView() != null) shown[0] = (DownloadsFragment) fragment;
            }
            return shown[0] != null && shown[0].adapter.getItemCount() == count;
        }));
        // The fragment's root view is the RecyclerView itself, laid out here so that its rows
        // become children.
        RecyclerView list = (RecyclerView) shown[0].requireView();
        layOut(list);
        assertTrue(list.isShown());
        return list;
    }

    /**
     * Measures and lays out the view at exactly 1080 by 1920 px, so a RecyclerView binds and
     * attaches rows that getChildAt can reach.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Flattens the texts of the attached rows in order; only laid-out children count, not every
     * item in the adapter.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(texts(list.getChildAt(i)));
        return out;
    }

    /**
     * Collects the text of every TextView in the subtree, depth first with a parent before its
     * children.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
