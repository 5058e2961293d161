/*
 * Drives the app under Robolectric from launch through sign-in, the settings screen, the upgrade
 * button, the plans screen and its plan dialog to the card payment screen, then checks how that
 * screen answers its pay button. The backend is started once for the class, before any test.
 * stripeScreen walks each step by clicking a view and then waiting, through AppRun.next or
 * AppRun.waitFor, for the next activity or condition. The test checks three things: an empty card
 * leaves the form in place, a filled card swaps the form for a progress bar, and the declined
 * answer brings the form back with a toast and opens no screen.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.assinatura.AssinaturaActivity;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.payment.PaymentStripe;
import com.norviro.norviro.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;
import app.network.Backend;
import app.start.AppRun;

import databinding.PaymentStripeBinding;

/** A plan paid with a card on the Stripe screen, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StripePayJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before the first test of the class, so each test's screens reach a backend
        // that is already up.
        Backend.start();
    }

    /** Launcher, login, settings, the free user's upgrade button, the plans, the first plan. */
    private static PaymentStripe stripeScreen() throws Exception {
        AppRun.online();
        // The screen after the splash is allowed 5000 ms and is cast to BaseActivity, so any other
        // screen type fails here with a ClassCastException.
        BaseActivity main = (BaseActivity) AppRun.pastSplash(AppRun.launch(), 5000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        home.drawerHeaderBinding.loginButton.performClick();
        LoginActivity login = (LoginActivity) AppRun.next(main, 2000);
        login.binding.emailLayout.getEditText().setText("demo@example.com");
        login.binding.passwordLayout.getEditText().setText("demo-pass");
        login.binding.loginButton.performClick();
        // The sign-in step gets 10000 ms, the longest limit of the walk. AppRun.next can return
        // null, which the next assertion turns into a clear failure.
        BaseActivity signedIn = (BaseActivity) AppRun.next(login, 10000);
        assertNotNull("not signed in", signedIn);
        ((HomeFragment) signedIn.getSupportFragmentManager().findFragmentById(R.id.frame)).drawerHeaderBinding.settingsItem.performClick();
        SettingsActivity settings = (SettingsActivity) AppRun.next(signedIn, 2000);
        // A click on a view with no listener does nothing. The walk therefore waits up to 8 s for
        // the upgrade button to be wired before tapping it.
        AppRun.waitFor(8000, v -> settings.binding.upgradeButton.hasOnClickListeners());
        settings.binding.upgradeButton.performClick();
        AssinaturaActivity plans = (AssinaturaActivity) AppRun.next(settings, 3000);
        plans.findViewById(R.id.btn_assinar_premium).performClick();
        // The plan dialog appears after the tap rather than at once, so its arrival is polled.
        AppRun.waitFor(5000, v -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view_plans);
        // Measuring at an exact 1000 by 2000 px and laying out the list makes it create its rows,
        // so getChildAt(0) returns the first plan's row and not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.plan_subscribe).performClick();
        Activity payment = AppRun.next(plans, 2000);
        // The exact class is checked before the cast, so a wrong screen fails as an assertion and
        // not as a cast error.
        assertEquals(PaymentStripe.class, payment.getClass());
        return (PaymentStripe) payment;
    }

    @Test
    public void aCardPaidWithEndsInTheUnpaidAnswerAndTheFormComesBack() throws Exception {
        PaymentStripe payment = stripeScreen();
        PaymentStripeBinding screen = payment.getBinding();
        // isShown is true only when the button and all its ancestors are visible.
        assertTrue("no pay button shown", screen.payButton.isShown());
        // An empty card makes no payment method: nothing is sent.
        screen.payButton.performClick();
        // With no card entered the form is still visible, which shows that the first tap started
        // no payment.
        assertEquals(View.VISIBLE, screen.paymentLayout.getVisibility());
        screen.cardInputWidget.cardNumberEditText.setText("4242 4242 4242 4242");
        screen.cardInputWidget.expiryDateEditText.setText("12/34");
        screen.cardInputWidget.cvcEditText.setText("123");
        screen.payButton.performClick();
        // With the card filled in, the form is hidden and the progress bar shown in the same step
        // as the tap.
        assertEquals(View.GONE, screen.paymentLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        // The form returning within 3 s marks the arrival of the declined answer.
        assertTrue(AppRun.waitFor(3000, v -> screen.paymentLayout.getVisibility() == View.VISIBLE));
        assertEquals("Error : Your card was declined: no payment can be made here.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        // Robolectric records started intents. Null here means the declined answer started no
        // activity.
        assertNull("an unpaid answer opened a screen", shadowOf(payment).getNextStartedActivity());
    }
}
