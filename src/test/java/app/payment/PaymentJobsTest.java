/*
 * Drives the subscription flows through the app's own screens, each test starting from the
 * launcher so the splash and main screen run first. The shared helpers chain in order:
 * subscriptionScreen opens the subscription screen, plans opens the plans dialog and lays it out,
 * and payFirstPlan clicks the first plan to reach a payment screen. Which payment screen appears
 * depends on the saved settings, which the PayPal test changes before clicking. The coupon test
 * works on a freshly registered account and then asks the backend over plain HTTP whether that
 * account became paid.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.settings.Settings;
import com.norviro.norviro.ui.assinatura.AssinaturaActivity;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.SplashActivity;
import com.norviro.norviro.ui.payment.PaymentPaypal;
import com.norviro.norviro.ui.payment.PaymentStripe;
import com.norviro.norviro.ui.webview.WebViewActivity;
import com.stripe.android.Stripe;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.network.Backend;
import app.provider.AppModule;
import app.start.AppRun;

/** The plans, Stripe, PayPal, PIX and a coupon, each reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Backend.start only launches the server once per run, so this shares the server already
        // started by any other test class.
        Backend.start();
    }

    /** Launcher, splash, main screen; then the subscription screen as the app's "go pro" buttons open it. */
    private static Activity subscriptionScreen() throws Exception {
        // A null result means the splash opened nothing within the 5000 ms limit, which the
        // assertion reports.
        Activity main = AppRun.next(AppRun.launch(), 5000);
        assertNotNull("the splash opened no screen", main);
        // setup() takes the screen through create, start and resume, so its buttons are ready to
        // click.
        return Robolectric.buildActivity(AssinaturaActivity.class, new Intent(main, AssinaturaActivity.class)).setup().get();
    }

    /** The plans dialog that the premium button opens, laid out. */
    private static RecyclerView plans(Activity screen) throws Exception {
        screen.findViewById(R.id.btn_assinar_premium).performClick();
        // The dialog appears only after the plans are loaded, so this polls for it for up to 5000
        // ms instead of reading it at once.
        AppRun.waitFor(5000, v -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest toast goes into the message so a failed plan load shows its reason.
        assertNotNull("no plans dialog; toast: " + ShadowToast.getTextOfLatestToast(), dialog);
        RecyclerView list = dialog.findViewById(R.id.recycler_view_plans);
        // A RecyclerView has no child views until it is measured and laid out; without these two
        // steps getChildAt(0) would be null. The exact 1000 by 2000 size is tall enough to hold
        // both plans.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The payment screen that the first plan's subscribe button opens. */
    private static Activity payFirstPlan(Activity screen) throws Exception {
        // Child 0 is the first plan, Monthly in the backend's list.
        plans(screen).getChildAt(0).findViewById(R.id.plan_subscribe).performClick();
        Activity payment = AppRun.next(screen, 2000);
        assertNotNull("the plan opened no payment screen", payment);
        return payment;
    }

    @Test
    public void premiumButtonListsThePlansFromTheBackend() throws Exception {
        RecyclerView list = plans(subscriptionScreen());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.plan_name)).getText().toString());
        }
        // The list comparison also checks the order, Monthly before Yearly.
        assertEquals(List.of("Monthly", "Yearly"), names);
    }

    @Test
    public void stripePaymentAnsweredUnpaidShowsPaymentFailed() throws Exception {
        Activity payment = payFirstPlan(subscriptionScreen());
        // With the settings left unchanged, the first plan opens the Stripe screen.
        assertEquals(PaymentStripe.class, payment.getClass());
        assertTrue(AppRun.visibleTexts(payment).containsAll(List.of("Monthly", "R$ 4.99")));
        // Stripe's payment flow hands its result back to the screen.
        ((PaymentStripe) payment).onActivityResult(Stripe.PAYMENT_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("client_secret", "pi_1_secret_x"));
        // The condition never holds, so the wait serves only as a pause for the screen to handle
        // the result before the checks.
        AppRun.waitFor(1000, v -> false);
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        // The payment layout stays visible after the failure rather than being hidden.
        assertEquals(View.VISIBLE, ((PaymentStripe) payment).getBinding().paymentLayout.getVisibility());
        assertNull("an unpaid answer opened a screen", shadowOf(payment).getNextStartedActivity());
    }

    @Test
    public void paypalPaymentNeverApprovedLeavesTheSubscriptionOff() throws Exception {
        Activity screen = subscriptionScreen();
        // The backend's operator chose PayPal.
        JsonObject settings = new Gson().toJsonTree(AppModule.provideSettingsManager(RuntimeEnvironment.getApplication()).getSettings()).getAsJsonObject();
        settings.addProperty("payment_method", "Paypal");
        // Saved after the launch and before the plan click, so the click reads the PayPal choice.
        AppModule.provideSettingsManager(RuntimeEnvironment.getApplication()).saveSettings(new Gson().fromJson(settings, Settings.class));
        Activity payment = payFirstPlan(screen);
        assertEquals(PaymentPaypal.class, payment.getClass());
        // The PayPal checkout is configured with the client id the settings carry.
        assertEquals("local-paypal-client", com.paypal.checkout.PayPalCheckout.INSTANCE.getConfig().getClientId());
        AppRun.waitFor(1000, v -> false);
        // Without an approval the payment screen neither finishes nor starts another screen.
        assertFalse(payment.isFinishing());
        assertNull("an unapproved payment opened a screen", shadowOf(payment).getNextStartedActivity());
    }

    @Test
    public void pixButtonOpensTheSettingsPixPage() throws Exception {
        Activity screen = subscriptionScreen();
        // The PIX button opens a web view rather than a payment screen.
        screen.findViewById(R.id.btn_vip_pix).performClick();
        Activity web = AppRun.next(screen, 1000);
        assertEquals(WebViewActivity.class, web.getClass());
        // The loaded URL is the PIX page from the settings.
        assertEquals("https://pix.norviro.example/assinar", shadowOf(((WebViewActivity) web).webView).getLastLoadedUrl());
    }

    @Test
    public void couponIsAppliedThroughTheBackendAndAWrongOneRefused() throws Exception {
        // A fresh account, so the data user stays unpaid for the other tests.
        HttpURLConnection register = (HttpURLConnection) new URL(Backend.start() + "register").openConnection();
        // setDoOutput turns the request into a POST carrying the form body written below.
        register.setDoOutput(true);
        register.getOutputStream().write("name=Coupon&email=coupon@example.com&password=coupon-pass".getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request; 200 means the account was created.
        assertEquals(200, register.getResponseCode());

        Activity main = AppRun.next(AppRun.launch(), 5000);
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(main, LoginActivity.class)).setup().get();
        ((LoginActivity) login).binding.emailLayout.getEditText().setText("coupon@example.com");
        ((LoginActivity) login).binding.passwordLayout.getEditText().setText("coupon-pass");
        ((LoginActivity) login).binding.loginButton.performClick();
        // The login screen finishing is taken as a successful sign-in, waited for up to 5000 ms.
        assertTrue("not signed in", AppRun.waitFor(5000, v -> login.isFinishing()));

        Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(main, SettingsActivity.class)).setup().get();
        // The apply button opens the coupon dialog, read back as the latest dialog.
        settings.findViewById(R.id.applyCoupon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.coupon_code)).setText("NOPE");
        dialog.findViewById(R.id.bt_getcode).performClick();
        // A wrong code produces the toast checked here, and the dialog stays open for another try.
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), AppRun.waitFor(5000, v -> "Unknown coupon".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.coupon_code)).setText("WELCOME30");
        dialog.findViewById(R.id.bt_getcode).performClick();
        // A valid code finishes the settings screen.
        assertTrue("the coupon was not taken", AppRun.waitFor(5000, v -> settings.isFinishing()));
        // After the coupon the app restarts from the splash screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The backend now reads the account as paid, and the app is still signed in.
        HttpURLConnection user = (HttpURLConnection) new URL(Backend.start() + "user").openConnection();
        // The token comes from the login screen's token manager, so this also shows the app is
        // still signed in.
        user.setRequestProperty("Authorization", "Bearer " + ((LoginActivity) login).tokenManager.getToken().getAccessToken());
        // The raw user JSON must show the premium flag set to 1.
        assertTrue(new String(user.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"premium\":1"));
    }
}

