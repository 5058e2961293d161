package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.ui.splash.ConfiigurationFirstLaunch;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Opens the app as a user would, from the manifest's launcher, and follows the screens it opens. */
public final class AppRun {
    private AppRun() {
    }

    /** The launcher activity that the manifest names, created, started and resumed. */
    public static Activity launch() throws Exception {
        // A launch is a new process: the architecture components' I/O threads start free, not
        // held by the tasks that an earlier test's screens left waiting.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor());
        // An installed app is signed; Robolectric's package has no signature until one is given.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[] {new Signature("0a0b0c0d")};
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    /** Runs the main looper, in real time, until the condition holds or the time is out. */
    public static boolean waitFor(long millis, Predicate<Void> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.test(null)) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Steps of a test that may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /** What was thrown uncaught, on any thread, while the steps ran. */
    public static List<Throwable> uncaughtDuring(Steps steps) throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            steps.run();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return uncaught;
    }

    /** The next screen that the given one opens within the time, created, started and resumed; null if none. */
    public static Activity next(Activity from, long millis) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(millis, v -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (started[0] == null) return null;
        Class<? extends Activity> screen;
        try {
            screen = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /**
     * On a device Retrofit answers a Call's callback on the main thread; it tells a device by the
     * VM's name, which the test host does not have. Retrofit reads it once, as it starts (a test
     * class that calls this needs Retrofit in a sandbox of its own: instrumentedPackages).
     */
    public static void deviceVm() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The device is on Wi-Fi with internet, as a phone in use is. */
    public static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
    }

    /**
     * The screen that the splash opens on a network. On a first start that is the first-launch
     * screen: the first language of its list (English) is tapped there and Next goes back to the
     * splash, whose next screen is returned. A later start (a language stored) goes straight on.
     */
    public static Activity pastSplash(Activity splash, long millis) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(millis, v -> (started[0] = shadowOf(splash).peekNextStartedActivity()) != null);
        if (started[0] == null || !ConfiigurationFirstLaunch.class.getName().equals(started[0].getComponent().getClassName())) {
            return next(splash, millis);
        }
        shadowOf(splash).getNextStartedActivity();
        ActivityController<ConfiigurationFirstLaunch> first = Robolectric.buildActivity(ConfiigurationFirstLaunch.class, started[0]).setup();
        ConfiigurationFirstLaunch shown = first.get();
        RecyclerView languages = shown.binding.languagesList;
        waitFor(3000, v -> {
            languages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            languages.layout(0, 0, 1080, 1920);
            return languages.getChildCount() > 0 && ((TextView) languages.getChildAt(0)).getText().toString().equals("en");
        });
        languages.getChildAt(0).performClick();
        // The choice recreates the screen in the language; Next is tapped on the new one.
        waitFor(3000, v -> first.get() != shown);
        first.get().binding.nextButton.performClick();
        return next(next(first.get(), 3000), millis);
    }

    /** The view itself, or the first view inside it, that reacts to a click; null if none. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The texts that the screen shows now, in the order of its views. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Draws the screen into a PNG file. */
    public static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        // Lays the screen out at its size first: rows that arrived since the last frame are drawn too.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
