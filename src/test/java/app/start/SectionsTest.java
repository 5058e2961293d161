/*
 * Checks that each of the two "more" buttons on the main screen, searchMore and then liveMore,
 * swaps the HomeFragment in R.id.frame for another fragment, and that Back brings HomeFragment
 * back. Each loop pass first waits for HomeFragment and the button again, so the second button is
 * tried only once the first round trip is back home.
 */
package app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norviro.norviro.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.home.HomeFragment;
import app.network.Backend;

/** The main screen's sections: a "See all" replaces the home section, and Back brings it back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SectionsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Reads whichever fragment currently fills the R.id.frame container; the cast requires a
     * FragmentActivity.
     */
    private static Fragment shown(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void discoverAndLiveOpenInPlaceOfHomeAndBackReturns() throws Exception {
        Activity main = AppRun.next(AppRun.launch(), 5000);
        for (int more : new int[] {R.id.searchMore, R.id.liveMore}) {
            // This wait is not asserted: if the button never appears, the click below fails with a
            // NullPointerException.
            AppRun.waitFor(5000, v -> shown(main) instanceof HomeFragment && main.findViewById(more) != null);
            main.findViewById(more).performClick();
            // The fragment must also be non-null, so an emptied frame does not count as an opened
            // section.
            assertTrue("no section opened", AppRun.waitFor(5000, v -> !(shown(main) instanceof HomeFragment) && shown(main) != null));
            ((FragmentActivity) main).getOnBackPressedDispatcher().onBackPressed();
            assertTrue("Back did not bring the home section back", AppRun.waitFor(5000, v -> shown(main) instanceof HomeFragment));
        }
    }
}
