/*
 * Drives the app in a Robolectric sandbox sized like a phone, 411 by 891 dp, against a backend
 * that is started once before the class's tests. Each test reaches the home screen the same way:
 * the launcher screen opens the main screen, and its home fragment is then inspected through its
 * view bindings. The checks walk the view tree and skip views that are not visible. They compare
 * label texts with their id names and measure a row's offset inside the scrolling content to
 * decide whether it sits below the first screen.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.home.HomeFragment;
import app.network.Backend;

/** The screens' layouts at a phone's size: rows reached by scrolling, words in place of ids, dialogs that work. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LayoutJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test of this class, so both tests talk to the same backend.
        Backend.start();
    }

    private static HomeFragment home() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        // Waits up to 10 s of real time for the text "Night Signal" to appear; the result of the
        // wait is not checked here.
        AppRun.waitFor(10000, v -> AppRun.visibleTexts(main).contains("Night Signal"));
        // The fragment is found in the container with id frame and is expected to be the home one.
        return (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void theMainScreenScrollsToItsLowerRowsAndShowsWordsNotIds() throws Exception {
        HomeFragment home = home();
        View window = home.requireActivity().getWindow().getDecorView();
        assertTrue("the rows are hidden", home.binding.scrollView.isShown());
        assertFalse(home.binding.progressLayout.isShown());

        // A row with titles that starts below the first screen is inside the scroll view and comes up when scrolled to.
        RecyclerView lower = null;
        for (RecyclerView row : shown(home.binding.homeContent, RecyclerView.class)) {
            // The loop keeps the last matching row, which is a visible row with at least one item
            // whose top inside homeContent is greater than the window height.
            if (row.getAdapter() != null && row.getAdapter().getItemCount() > 0 && top(row, home.binding.homeContent) > window.getHeight()) lower = row;
        }
        assertNotNull("no row with titles below the first screen", lower);
        int[] at = new int[2];
        lower.getLocationOnScreen(at);
        assertTrue(at[1] >= window.getHeight());
        // Scrolls so that the row's top is at the top of the scroll view. The wait that follows
        // always returns false, so it just runs the looper for 300 ms.
        home.binding.scrollView.scrollTo(0, top(lower, home.binding.homeContent));
        AppRun.waitFor(300, v -> false);
        lower.getLocationOnScreen(at);
        assertTrue("the row did not come up: " + at[1], at[1] < window.getHeight());

        // No label shows its own id as words: the toolbar, the drawer, the rows' headers and their cards.
        List<String> idWords = new ArrayList<>();
        for (TextView text : shown(window, TextView.class)) {
            // Only labels that have an id can be compared with one; text views without an id are
            // skipped.
            if (text.getId() != View.NO_ID && showsItsId(text)) idWords.add(text.getText().toString());
        }
        assertTrue("labels show their ids: " + idWords, idWords.isEmpty());

        // A guest sees the Login button inside its prompt; hiding the prompt hides the button.
        View header = home.drawerHeaderBinding.getRoot();
        assertTrue(shownWithin(home.drawerHeaderBinding.loginButton, header));
        // The button is still VISIBLE itself, but shownWithin() fails once any parent on its way
        // to the header is hidden.
        home.drawerHeaderBinding.loginPrompt.setVisibility(View.GONE);
        assertFalse(shownWithin(home.drawerHeaderBinding.loginButton, header));
    }

    @Test
    public void theClearWatchHistoryDialogClosesWithItsCloseButton() throws Exception {
        HomeFragment home = home();
        home.drawerHeaderBinding.settingsItem.performClick();
        // Tapping the settings entry in the drawer header is expected to open SettingsActivity
        // within 2 s.
        SettingsActivity settings = (SettingsActivity) AppRun.next(home.requireActivity(), 2000);
        View entry = settings.findViewById(R.id.clearMyWatchHistory);
        assertEquals("Clear watch history", ((TextView) ((ViewGroup) entry).getChildAt(0)).getText().toString());

        entry.performClick();
        // The dialog that the entry's click showed is the latest one that Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The text is the view's id name in words ("Cast header" for castHeader, "Title" for titleView). */
    private static boolean showsItsId(TextView view) {
        String text = letters(view.getText().toString());
        String id = view.getResources().getResourceEntryName(view.getId());
        // Example: for id castHeader and text "Cast header", both reduce to "castheader" and
        // match. For id titleView, the trailing "View" is dropped before the comparison, so
        // "Title" matches "title". An empty label never counts as showing its id.
        return !text.isEmpty() && (text.equals(letters(id)) || text.equals(letters(id.replaceAll("(View|Text|Label)$", ""))));
    }

    private static boolean shownWithin(View view, View root) {
        // The root must be an ancestor of the view, because the walk up the parents stops only
        // when it reaches the root.
        for (View v = view; v != root; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return root.getVisibility() == View.VISIBLE;
    }

    private static String letters(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
    }

    private static int top(View view, View ancestor) {
        int y = 0;
        // Adds each view's top within its parent, up to but not including the ancestor. Example: a
        // row at 40 inside a layout at 1200 gives 1240.
        for (View v = view; v != ancestor; v = (View) v.getParent()) y += v.getTop();
        return y;
    }

    private static <T extends View> List<T> shown(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree, and the rest of
        // the tree is visited depth first in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}
