package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.managers.ActionListener;
import app.managers.AppComponent;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import app.media.paging3.MediaListSourceFactory;
import app.paging.CastersListPager;
import app.playback.CastListAdapter;
import androidx.lifecycle.LiveData;
import com.norviro.norviro.data.model.credits.Cast;
import com.norviro.norviro.ui.viewmodels.CastersViewModel;
import app.media.viewmodel.MediaLibrary;
import app.playback.GenreAdapter;
import android.app.Dialog;
import android.view.Gravity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * App-wide static helpers: sizes and formats, images, toasts, window and toolbar set-up, the
 * device's and the user's ids, and handing a stream to an external player or downloader.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Package names of the external apps the stream dialogs offer. */
    public static final String VLC_PACKAGE = "org.videolan.vlc";
    public static final String MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad";
    public static final String WEB_CASTER_PACKAGE = "com.instantbits.cast.webvideo";
    public static final String ADM_PACKAGE = "com.dv.adm";
    public static final String ONE_DM_PACKAGE = "idm.internet.download.manager";

    /** Paging of the local filtered lists: pages of 12, placeholders off. */
    public static final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setEnablePlaceholders(false)
            .build();

    /** Message the comment and review dialogs show when a login is needed. */
    public static final MutableLiveData<String> loginMessage = new MutableLiveData<>();
    /** Text shared between the details dialogs. */
    public static final MutableLiveData<String> textData = new MutableLiveData<>();

    /** Ads shown since the counters were last reset. */
    public static int adCounter;
    public static int interstitialCounter;
    /** Title of the stream being handed to an external player. */
    public static String streamTitle;
    /** Header and User-Agent of the link being played, sent to external players. */
    public static String currentHeader;
    public static String currentUseragent;

    // ------------------------------------------------------------------ sizes and formats

    /** Converts density-independent pixels to pixels. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int spacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int spacingPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** True when the locale is written right to left. */
    public static boolean isRtl(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Formats a time in milliseconds as "h:mm:ss", or "mm:ss" under an hour; with
     * {@code withRemaining} a " remaining" suffix follows.
     */
    public static String formatTime(long millis, boolean withRemaining) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = hours > 0
                ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
        return withRemaining ? time + " remaining" : time;
    }

    public static String formatDuration(long millis, boolean withRemaining) {
        return formatTime(millis, withRemaining);
    }

    /** A count as shown on the screens: 950, 1.2K, 3.4M. */
    public static String formatCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        DecimalFormat format = new DecimalFormat("0.#");
        if (count < 1_000_000) {
            return format.format(count / 1000.0) + "K";
        }
        return format.format(count / 1_000_000.0) + "M";
    }

    public static String formatNumber(int count) {
        return formatCount(count);
    }

    /** A size in bytes with its unit: 512 B, 1.5 MB ... */
    public static String formatFileSize(long bytes) {
        if (bytes <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min(units.length - 1, (int) (Math.log10(bytes) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, group)) + " " + units[group];
    }

    /**
     * The overall rating of a review: the average of its four part ratings. With {@code rounded}
     * the result is rounded to one decimal, as the dialogs show it.
     */
    public static float computeRating(float first, float second, float third, float fourth, boolean rounded) {
        float average = (first + second + third + fourth) / 4f;
        return rounded ? Math.round(average * 10f) / 10f : average;
    }

    public static float calculateAverageRating(float first, float second, float third, float fourth, boolean rounded) {
        return computeRating(first, second, third, fourth, rounded);
    }

    public static float averageRating(float first, float second, float third, float fourth, boolean rounded) {
        return computeRating(first, second, third, fourth, rounded);
    }

    public static float calculateRating(float first, float second, float third, float fourth, boolean rounded) {
        return computeRating(first, second, third, fourth, rounded);
    }

    public static float combineProgress(float first, float second, float third, float fourth, boolean rounded) {
        return computeRating(first, second, third, fourth, rounded);
    }

    public static float calculateProgress(float first, float second, float third, float fourth, boolean rounded) {
        return computeRating(first, second, third, fourth, rounded);
    }

    /** Shows a vote out of 10 on a five-star bar. */
    public static void setRating(RatingBar ratingBar, float voteAverage) {
        ratingBar.setRating(voteAverage / 2f);
    }

    /** Total size of the files under a folder. */
    public static long getFolderSize(File folder) {
        if (folder == null || !folder.exists()) {
            return 0;
        }
        if (folder.isFile()) {
            return folder.length();
        }
        long size = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    /** A random positive id, used for notifications that carry no id of their own. */
    public static int randomId() {
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    /** A fresh unique id (new profiles). */
    public static UUID userId() {
        return UUID.randomUUID();
    }

    // ------------------------------------------------------------------ ids

    /** The device's id; watch progress is kept per device. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String getSessionKey(Context context) {
        return getDeviceId(context);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /** Id of the logged-in user, or null when nobody is logged in. */
    public static Integer getUserId(Context context) {
        return new ActionListener(preferences(context)).getUser().getId();
    }

    public static Integer getCurrentUserId(Context context) {
        return getUserId(context);
    }

    /** Id of the profile in use, or null when no profile was chosen. */
    public static Integer getProfileId(Context context) {
        SharedPreferences preferences = preferences(context);
        return preferences.contains(ActionListener.PROFILE_ID_KEY)
                ? preferences.getInt(ActionListener.PROFILE_ID_KEY, 0) : null;
    }

    public static Integer getCurrentProfileId(Context context) {
        return getProfileId(context);
    }

    /** Keeps the access token the login answered with. */
    public static void saveToken(Context context, String accessToken) {
        preferences(context).edit().putString(app.managers.RegisterViewModel2.ACCESS_TOKEN_KEY, accessToken).apply();
    }

    // ------------------------------------------------------------------ network

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * Whether the app can reach its backend now (a network is connected). The splash goes straight
     * to the main screen (downloads stay usable) when it cannot.
     */
    public static boolean isAppConfigured(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** Whether the device can play streams in the app: a TV or a phone/tablet with a network. */
    public static boolean isSupportedDevice(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return uiMode == Configuration.UI_MODE_TYPE_TELEVISION || NetworkUtils.isNetworkAvailable(context);
    }

    // ------------------------------------------------------------------ messages

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** A message with an OK button. */
    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    // ------------------------------------------------------------------ images

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    public static void loadPoster(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void loadPreviewImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /** Shows the app's logo in a toolbar's logo view. */
    public static void loadLogo(Context context, ImageView logo) {
        Glide.with(context.getApplicationContext()).load(R.drawable.mainlogo).into(logo);
    }

    public static void loadToolbarLogo(Context context, ImageView logo) {
        loadLogo(context, logo);
    }

    public static void setUpActionBar(Context context, ImageView logo) {
        loadLogo(context, logo);
    }

    // ------------------------------------------------------------------ lists and cards

    /** A horizontal row of items. */
    public static void setupRecyclerView(RecyclerView recyclerView, Context context, RecyclerView.Adapter adapter) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Card look from the settings: the wide style (flag on) lets the card fill its row, the other
     * keeps the poster width of the layout.
     */
    public static void applyCardStyle(Context context, View card, boolean wide) {
        ViewGroup.LayoutParams params = card.getLayoutParams();
        if (wide && params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            card.setLayoutParams(params);
        }
        if (card instanceof CardView) {
            ((CardView) card).setRadius(wide ? 0f : dpToPx(context, 4));
        }
    }

    public static void applyCardLayout(Context context, View card, boolean wide) {
        applyCardStyle(context, card, wide);
    }

    public static void setupCard(Context context, View card, boolean wide) {
        applyCardStyle(context, card, wide);
    }

    // ------------------------------------------------------------------ window and toolbar

    /**
     * Lets the screen draw under a transparent status bar ({@code transparent}), with the given
     * extra window flags.
     */
    public static void configureWindow(Activity activity, boolean transparent, int flags) {
        Window window = activity.getWindow();
        if (transparent) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (flags != 0) {
            window.addFlags(flags);
        }
    }

    public static void setFullScreen(Activity activity, boolean transparent, int flags) {
        configureWindow(activity, transparent, flags);
    }

    public static void setFullscreen(Activity activity, boolean transparent, int flags) {
        configureWindow(activity, transparent, flags);
    }

    public static void setStatusBar(Activity activity, boolean transparent, int flags) {
        configureWindow(activity, transparent, flags);
    }

    public static void hideSystemBar(Activity activity, boolean transparent, int flags) {
        configureWindow(activity, transparent, flags);
    }

    public static void hideSystemUi(Activity activity, boolean transparent, int flags) {
        configureWindow(activity, transparent, flags);
    }

    public static void applyWindowStyle(Activity activity, boolean transparent, int flags) {
        configureWindow(activity, transparent, flags);
    }

    public static void setupWindow(Activity activity, boolean transparent, int flags) {
        configureWindow(activity, transparent, flags);
    }

    /** Hides the navigation bar (immersive: a swipe shows it for a moment). */
    public static void applyScreenSettings(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void adjustWindow(Activity activity) {
        applyScreenSettings(activity);
    }

    public static void applyScreenSetup(Activity activity) {
        applyScreenSettings(activity);
    }

    public static void applyWindowSettings(Activity activity) {
        applyScreenSettings(activity);
    }

    public static void applyActivitySettings(Activity activity) {
        applyScreenSettings(activity);
    }

    public static void setupStatusBar(Activity activity) {
        applyScreenSettings(activity);
    }

    public static void hideSystemNavigation(Activity activity) {
        applyScreenSettings(activity);
    }

    public static void setSystemBarTransparent(Activity activity) {
        applyScreenSettings(activity);
    }

    public static void setupWindow(Activity activity) {
        applyScreenSettings(activity);
    }

    /** The height of the system bar named by the framework dimension, 0 when it has none. */
    private static int systemBarHeight(Activity activity, String dimenName) {
        int id = activity.getResources().getIdentifier(dimenName, "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * On a screen drawn under transparent system bars, keeps the info block (and the extra view
     * when given) clear of the navigation bar at the bottom.
     */
    public static void setupInfoView(Activity activity, View infoView, View extra) {
        int bottom = systemBarHeight(activity, "navigation_bar_height");
        infoView.setPadding(infoView.getPaddingLeft(), infoView.getPaddingTop(), infoView.getPaddingRight(), bottom);
        if (extra != null) {
            extra.setPadding(extra.getPaddingLeft(), extra.getPaddingTop(), extra.getPaddingRight(), bottom);
        }
    }

    /** On a screen drawn under a transparent status bar, moves the header below the status bar. */
    public static void setupHeaderView(Activity activity, View headerView) {
        int top = systemBarHeight(activity, "status_bar_height");
        headerView.setPadding(headerView.getPaddingLeft(), top, headerView.getPaddingRight(), headerView.getPaddingBottom());
    }

    /** With the settings' flag at 1 the screen may not be captured (FLAG_SECURE). */
    public static void applySecureFlag(int flag, Activity activity) {
        if (flag == 1) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void applyWindowFlag(int flag, Activity activity) {
        applySecureFlag(flag, activity);
    }

    /** Makes the toolbar the screen's action bar, without a title and with the up arrow. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (appBar != null) {
            appBar.bringToFront();
        }
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        setupToolbar(activity, toolbar, null);
    }

    /** The screen's own action bar: no title, up arrow. */
    public static void setupToolbar(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void setSupportActionBar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (appBar != null) {
            appBar.bringToFront();
        }
    }

    /** Keeps the app bar above the scrolling content. */
    public static void setupAppBar(Activity activity, AppBarLayout appBar) {
        appBar.bringToFront();
    }

    /** Shows the installed version ("1.0") in the splash's version label. */
    public static void saveSetting(Context context, TextView appVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion.setText(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            appVersion.setText("");
        }
    }

    /** Applies a language code to the screen's resources. */
    public static void setLocale(String language, Activity activity) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ cache

    /** Empties the app's internal and external cache folders; {@code images} also drops the images held in memory. */
    public static void clearCache(Context context, AppComponent settings, Object authManager, boolean images) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        if (images) {
            Glide.get(context).clearMemory();
        }
    }

    /**
     * Applies the settings that the settings manager holds: the app's configuration takes them and
     * keeps them for the next start, and a message says so. The settings screen's call passes false
     * as the last argument, which nothing here reads.
     */
    public static void applySettings(Context context, AppComponent settingsManager, AppComponent appConfig, boolean flag) {
        appConfig.saveSettings(settingsManager.getSettings());
        Toast.makeText(context, R.string.settings_applied, Toast.LENGTH_SHORT).show();
    }

    private static void deleteContents(File folder) {
        if (folder == null) {
            return;
        }
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    // ------------------------------------------------------------------ links and files

    /** The file a content or file link points to, as a path; other links as they are. */
    public static String resolveUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (column >= 0) {
                        File file = new File(context.getCacheDir(), cursor.getString(column));
                        try (InputStream in = context.getContentResolver().openInputStream(uri);
                             OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            return uri.toString();
                        }
                        return file.getPath();
                    }
                }
            }
        }
        return uri.toString();
    }

    public static String resolvePath(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    /**
     * The episode subtitle switch's name for resolvePath: the subtitle link it puts in the item's
     * subtitle slot, as a path.
     */
    public static String resolveType(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    // ------------------------------------------------------------------ external players

    private static String titleOf(Object item) {
        if (item instanceof Episode) {
            return ((Episode) item).getName();
        }
        if (item instanceof LatestEpisodes) {
            LatestEpisodes episode = (LatestEpisodes) item;
            return episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName();
        }
        if (item instanceof Media) {
            Media media = (Media) item;
            return media.getTitle() != null ? media.getTitle() : media.getName();
        }
        return streamTitle;
    }

    private static String posterOf(Object item) {
        if (item instanceof Episode) {
            return ((Episode) item).getStillPath();
        }
        if (item instanceof LatestEpisodes) {
            return ((LatestEpisodes) item).getPosterPath();
        }
        if (item instanceof Media) {
            return ((Media) item).getPosterPath();
        }
        return null;
    }

    private static <T> T linkOf(Object[] extra, Class<T> type) {
        if (extra != null) {
            for (Object value : extra) {
                if (type.isInstance(value)) {
                    return type.cast(value);
                }
            }
        }
        return null;
    }

    private static String userAgentOf(Object[] extra) {
        if (extra != null) {
            for (Object value : extra) {
                if (value instanceof AppComponent) {
                    String userAgent = ((AppComponent) value).getSettings().getUserAgent();
                    if (!TextUtils.isEmpty(userAgent)) {
                        return userAgent;
                    }
                }
            }
        }
        return currentUseragent;
    }

    /**
     * Hands a stream to a player app; {@code packageName} null lets the user pick among the
     * installed ones. A missing app opens its store page.
     */
    private static void play(Context context, String url, Object item, String packageName, Object[] extra) {
        if (TextUtils.isEmpty(url)) {
            showToast(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        String title = titleOf(item);
        intent.putExtra("title", title);
        intent.putExtra("poster", posterOf(item));
        intent.putExtra("secure_uri", true);
        Bundle headers = new Bundle();
        // A caller that hands on the link played (a movie's or an episode's) gives the player that
        // link's headers; a latest episode's card is its own link.
        MediaLink link = linkOf(extra, MediaLink.class);
        EpisodeLink episodeLink = linkOf(extra, EpisodeLink.class);
        LatestEpisodes latest = item instanceof LatestEpisodes ? (LatestEpisodes) item : null;
        String userAgent = link != null ? link.getUserAgent() : episodeLink != null ? episodeLink.getUserAgent()
                : latest != null ? latest.getUserAgent() : userAgentOf(extra);
        String referer = link != null ? link.getHeader() : episodeLink != null ? episodeLink.getHeader()
                : latest != null ? latest.getHeader() : currentHeader;
        if (userAgent != null) {
            headers.putString("User-Agent", userAgent);
        }
        if (referer != null) {
            headers.putString("Referer", referer);
        }
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        streamTitle = title;
        if (packageName == null) {
            Intent chooser = Intent.createChooser(intent, title);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(chooser);
            } catch (ActivityNotFoundException e) {
                showToast(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
            }
            return;
        }
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openStorePage(context, packageName);
        }
    }

    private static void openStorePage(Context context, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity)) {
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            showToast(context, packageName);
        }
    }

    /** Offers the players (VLC, MX Player, Web Video Caster, the app's) for {@code url} of the episode's {@code link}; the app's plays through {@code inApp}. */
    public static void offerEpisodePlayers(Context context, String url, Episode episode, EpisodeLink link, Runnable inApp) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            openEpisodeInVlc(context, url, episode, link);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            streamEpisodeWithMxPlayer(context, url, episode, link);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
            openWebCasterForEpisode(context, url, episode, link);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
            inApp.run();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // VLC
    public static void openEpisodeInVlc(Context context, String url, Object item, Object... extra) {
        play(context, url, item, VLC_PACKAGE, extra);
    }

    public static void streamEpisodeWithVlc(Context context, String url, Object item, Object... extra) {
        play(context, url, item, VLC_PACKAGE, extra);
    }

    public static void streamLatestEpisodeWithVlc(Context context, String url, Object item, Object... extra) {
        play(context, url, item, VLC_PACKAGE, extra);
    }

    // MX Player
    public static void streamEpisodeWithMxPlayer(Context context, String url, Object item, Object... extra) {
        play(context, url, item, MX_PLAYER_PACKAGE, extra);
    }

    public static void streamMovieWithMxPlayer(Context context, String url, Object item, Object... extra) {
        play(context, url, item, MX_PLAYER_PACKAGE, extra);
    }

    public static void streamLatestEpisodeWithMxPlayer(Context context, String url, Object item, Object... extra) {
        play(context, url, item, MX_PLAYER_PACKAGE, extra);
    }

    // Web Video Caster
    public static void openWebCaster(Context context, String url, Object item, Object... extra) {
        play(context, url, item, WEB_CASTER_PACKAGE, extra);
    }

    public static void openWebCasterForEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, WEB_CASTER_PACKAGE, extra);
    }

    public static void openWebCasterForMedia(Context context, String url, Object item, Object... extra) {
        play(context, url, item, WEB_CASTER_PACKAGE, extra);
    }

    public static void openWebCasterForSeries(Context context, String url, Object item, Object... extra) {
        play(context, url, item, WEB_CASTER_PACKAGE, extra);
    }

    public static void streamEpisodeWithWebCast(Context context, String url, Object item, Object... extra) {
        play(context, url, item, WEB_CASTER_PACKAGE, extra);
    }

    public static void openLatestEpisodeWeb(Context context, String url, Object item, Object... extra) {
        play(context, url, item, WEB_CASTER_PACKAGE, extra);
    }

    // A player the user picks among the installed ones
    public static void openExternalPlayer(Context context, String title, String url, String poster) {
        streamTitle = title;
        play(context, url, null, null, null);
    }

    public static void openEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openEpisodeLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openEpisodeQuality(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openEpisodeQualityWithSettings(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openEpisodeSource(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openEpisodeStream(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openEpisodeWithSettings(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openLatestEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openLatestEpisodeLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openLinkWithPrefs(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openMedia(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openMediaLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    /** The movie player chooser's MX Player choice (its only caller). */
    public static void openMediaSource(Context context, String url, Object item, Object... extra) {
        play(context, url, item, MX_PLAYER_PACKAGE, extra);
    }

    public static void openMediaStream(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openQualityLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openStream(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openStreamLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openStreamLinkWithSettings(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void openPlayer(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playEpisodeLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playEpisodeSource(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playEpisodeStream(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playLatestEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playLatestEpisodeDirect(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playLatestEpisodeFromList(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playLatestLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playMedia(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playMediaLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playMediaStream(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void playMovieLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void startEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void startEpisodePlayback(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void startEpisodeStream(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void startLatestEpisodePlayback(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void startMedia(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void startPlayer(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void streamEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void streamEpisodeExternal(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void streamEpisodeExternally(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void streamEpisodeLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void streamEpisodeWithSettings(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void streamLatestEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void streamMedia(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void streamSerieEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void launchEpisode(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void launchEpisodeStream(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void launchMediaStream(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    public static void handleMediaLink(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    /** Plays the stream chosen in a list dialog ({@code key} names the item it belongs to). */
    public static void handleSelection(Context context, String key, String value, String title) {
        streamTitle = title;
        play(context, value, null, null, null);
    }

    public static void showEpisodeDetails(Context context, String url, Object item, Object... extra) {
        play(context, url, item, null, extra);
    }

    // ------------------------------------------------------------------ sharing and downloads

    /** Shares a stream link as text. */
    public static void shareEpisode(Context context, String url, Object item) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        String title = titleOf(item);
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title != null ? title + "\n" + url : url);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Hands a link to a download manager app; a missing app opens its store page. */
    private static void downloadWith(Context context, String url, Object item, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
        intent.putExtra("title", titleOf(item));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openStorePage(context, packageName);
        }
    }

    public static void downloadWithAdm(Context context, String url, Object item, Object... extra) {
        downloadWith(context, url, item, ADM_PACKAGE);
    }

    public static void downloadMediaLink(Context context, String url, Object item, Object... extra) {
        downloadWith(context, url, item, ADM_PACKAGE);
    }

    public static void downloadWith1DM(Context context, String url, Object item, Object... extra) {
        downloadWith(context, url, item, ONE_DM_PACKAGE);
    }

    /** Downloads a stream with the system's download manager into the public Downloads folder. */
    private static void download(Context context, String url, Object item) {
        if (TextUtils.isEmpty(url)) {
            showToast(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
            return;
        }
        String title = titleOf(item);
        Uri uri = Uri.parse(url);
        String fileName = (title != null ? title : uri.getLastPathSegment()) + ".mp4";
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName.replaceAll("[\\\\/:*?\"<>|]", "_"));
        String userAgent = currentUseragent;
        if (userAgent != null) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        showToast(context, context.getString(R.string.download_running));
    }

    public static void downloadEpisode(Context context, String url, Object item, Object... extra) {
        download(context, url, item);
    }

    public static void downloadLatestEpisode(Context context, String url, Object item, Object... extra) {
        download(context, url, item);
    }

    public static void downloadLink(Context context, String url, Object item, Object... extra) {
        download(context, url, item);
    }

    public static void downloadMedia(Context context, String url, Object item, Object... extra) {
        download(context, url, item);
    }

    public static void openDownload(Context context, String url, Object item, Object... extra) {
        download(context, url, item);
    }

    public static void startDownload(Context context, String url, Object item, Object... extra) {
        download(context, url, item);
    }

    /**
     * Keeps an episode downloaded with the app in the app's downloads table, the way the movie
     * screen's download list keeps a movie (DownloadAdapter.startDownload): the row is written
     * when the download starts, with status "0" and the link downloaded as its url.
     */
    public static void keepEpisodeDownload(MediaLibrary library, String url, Episode episode, String title,
                                           Media serie, String type, String genre) {
        com.norviro.norviro.data.local.entity.Download download = new com.norviro.norviro.data.local.entity.Download(
                String.valueOf(episode.getId()), serie != null ? serie.getTmdbId() : null, episode.getStillPath(), title, "");
        download.status = "0";
        download.setType(type);
        download.setOverview(episode.getOverview());
        if (serie != null) {
            download.setBackdropPath(serie.getBackdropPath());
            download.setImdbId(serie.getImdbId());
            download.setPremium(serie.getPremium());
        }
        download.rating = parseFloat(episode.getVoteAverage());
        download.setUrl(url);
        download.genre = genre;
        io.reactivex.rxjava3.core.Completable.fromAction(() -> library.filterFactory.insert(download))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
    }

    /** A number's text as a float: null or other text is 0. */
    public static float parseFloat(String value) {
        try {
            return value == null ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static void saveEpisode(Context context, String url, Object item, Object... extra) {
        download(context, url, item);
    }

    // ------------------------------------------------------------------ screens

    private static Class<?> detailsScreen(String type) {
        if ("serie".equals(type) || "series".equals(type) || "1".equals(type)) {
            return com.norviro.norviro.ui.seriedetails.SerieDetailsActivity.class;
        }
        if ("anime".equals(type) || "2".equals(type)) {
            return com.norviro.norviro.ui.animes.AnimeDetailsActivity.class;
        }
        if ("streaming".equals(type)) {
            return com.norviro.norviro.ui.streaming.StreamingetailsActivity.class;
        }
        return com.norviro.norviro.ui.moviedetails.MovieDetailsActivity.class;
    }

    /** Opens the details screen of a title known by id ("movie", "serie", "anime"). */
    public static void openDetails(Context context, String id, String title, String type, AppComponent settings, String mediaId) {
        Intent intent = new Intent(context, detailsScreen(type));
        intent.putExtra("id", mediaId != null ? mediaId : id);
        intent.putExtra("title", title);
        // The movie screen also reads the title as its "movie" extra (its resume lookup needs it).
        Media media = new Media();
        media.setId(mediaId != null ? mediaId : id);
        media.setTitle(title);
        intent.putExtra("movie", media);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The details screens' interstitial: shown once it has loaded, when the settings turn the
     * AppLovin interstitial on (1). A missing or not yet loaded ad shows nothing.
     */
    public static void setupAds(AppComponent settings, Activity activity,
                                com.applovin.mediation.ads.MaxInterstitialAd interstitial) {
        if (interstitial != null && settings.getSettings().getApplovinInterstitial() == 1
                && interstitial.isReady()) {
            interstitial.showAd();
        }
    }

    /**
     * Puts the banner views that are given (any of them may be null) into the details screen's
     * banner container, after clearing it; with none given the container is hidden.
     */
    public static void setupBannerAds(AppComponent settings, Activity activity,
                                      app.databinding.DetailsViewBinding binding, View banner,
                                      View secondBanner, View thirdBanner, View fourthBanner) {
        ViewGroup container = binding.bannerContainer;
        container.removeAllViews();
        for (View view : new View[]{banner, secondBanner, thirdBanner, fourthBanner}) {
            if (view != null) {
                container.addView(view);
            }
        }
        container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** The same as openDetails with the ids as strings, for models that keep numeric ids. */
    public static void openDetails(Context context, Integer id, String title, String type, AppComponent settings, Integer mediaId) {
        openDetails(context, id != null ? String.valueOf(id) : null, title, type, settings,
                mediaId != null ? String.valueOf(mediaId) : null);
    }

    /** Plays a movie known by id: its details screen loads it and offers its streams. */
    public static void launchMedia(Context context, String id, String name, String poster, AppComponent settings, String backdrop) {
        openDetails(context, id, name, "movie", settings, id);
    }

    /**
     * Stream mode (settings "stream_mode" 1) for a movie row: the row hands over the title's
     * artwork, overview and runtime but no link, so there is no stream to open and the user is
     * told so.
     */
    public static void openStreamSource(Context context, String poster, String backdrop, String overview, AppComponent settings, int runtime) {
        play(context, null, null, null, new Object[]{settings});
    }

    public static void startPlayback(Context context, String id, String title, String backdrop, AppComponent settings, String releaseDate) {
        openDetails(context, id, title, "movie", settings, id);
    }

    /** Plays a live channel's link. */
    public static void startStreaming(Context context, String link, String name, String poster, AppComponent settings, String streamType) {
        streamTitle = name;
        play(context, link, null, null, new Object[]{settings});
    }

    /**
     * Lists a title's servers ({@code Media.getVideos()}) and plays the one the user picks; with a
     * single server it plays at once.
     */
    public static void openMediaOptions(Context context, Media media, AppComponent settings, String type) {
        java.util.List<com.norviro.norviro.data.model.links.MediaLink> videos = media.getVideos();
        if (videos == null || videos.isEmpty()) {
            showToast(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
            return;
        }
        if (videos.size() == 1) {
            play(context, videos.get(0).getLink(), media, null, new Object[]{settings});
            return;
        }
        String[] names = new String[videos.size()];
        for (int i = 0; i < names.length; i++) {
            com.norviro.norviro.data.model.links.MediaLink link = videos.get(i);
            names[i] = link.getServer() + (link.getQuality() != null ? " - " + link.getQuality() : "");
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.choose_your_launch_player)
                .setItems(names, (dialog, which) -> play(context, videos.get(which).getLink(), media, null, new Object[]{settings}))
                .show();
    }

    public static void handleMediaAction(Context context, Media media, AppComponent settings, String type) {
        openMediaOptions(context, media, settings, type);
    }

    public static void openPlayer(Context context, Media media, AppComponent settings, String type) {
        openMediaOptions(context, media, settings, type);
    }

    /**
     * Plays a movie's chosen link in the app's player: the item the player gets (under
     * "easyplex_media_key", with the movie under "movie") carries the link's server, HLS and DRM
     * values.
     */
    public static void openPlayer(Context context, Media media, String url,
            com.norviro.norviro.data.model.links.MediaLink link) {
        model.MediaIntentFactory item = model.MediaIntentFactory.create(media.getId(), null, link.getServer(), "0",
                media.getTitle(), url, media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                media.getPremium(), link.getHls(), media.getImdbId(), media.getBackdropPath(), 0, 0, null, null,
                media.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm());
        Intent intent = new Intent(context, com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", item);
        intent.putExtra("movie", media);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a trailer link (the YouTube app or the browser takes it). */
    public static void startTrailer(Context context, String previewPath, String name, String backdrop, AppComponent settings, String trailerUrl) {
        if (TextUtils.isEmpty(trailerUrl)) {
            showToast(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(trailerUrl));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Plays a YouTube trailer known by its video key in the YouTube app. */
    public static void playTrailer(Context context, String key, String title, String poster, String trailerSource, String released) {
        if (TextUtils.isEmpty(key)) {
            showToast(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + key));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openStorePage(context, "com.google.android.youtube");
        }
    }

    /**
     * Shows one named list of the server (media/{key}) full screen, as the home screen's other
     * "see all" lists are shown: the title, a three-column grid paged into the given adapter, and
     * a close button. The list loads while the activity is alive.
     */
    public static void startListActivity(FragmentActivity activity, String key, String title,
            GenreAdapter adapter, MediaLibrary library) {
        androidx.paging.DataSource.Factory<Integer, Media> titles = new MediaListSourceFactory(library.api, library.session, key);
        if ("upcoming".equals(key)) {
            // The coming titles carry no type of their own: marked, a tap opens the coming title's
            // screen, as the home's upcoming cards do (MediaClickListener kind 2).
            titles = titles.map(media -> {
                media.setType("upcoming");
                return media;
            });
        }
        new LivePagedListBuilder<>(titles, pagingConfig)
                .build()
                .observe(activity, adapter::submitList);
        showListDialog(activity, title, adapter);
    }

    /**
     * The home screen's cast row "see all": the cast members (the casters list of the server, all
     * of them) in the same full-screen list, each shown by the cast list adapter.
     */
    @SuppressWarnings("unchecked")
    public static void startCastersList(FragmentActivity activity, String title, CastersViewModel viewModel) {
        CastListAdapter adapter = new CastListAdapter();
        adapter.context = activity;
        // The list handed over may still be loading its first page: its rows show as they come in.
        PagedList.Callback pagesIn = new PagedList.Callback() {
            @Override
            public void onChanged(int position, int count) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onInserted(int position, int count) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onRemoved(int position, int count) {
                adapter.notifyDataSetChanged();
            }
        };
        ((LiveData<PagedList<Cast>>) new CastersListPager(viewModel).invoke(null)).observe(activity, casts -> {
            adapter.casts = casts;
            casts.addWeakCallback(null, pagesIn);
            adapter.notifyDataSetChanged();
        });
        showListDialog(activity, title, adapter);
    }

    /** The title, a three-column grid showing the adapter, and a close button, full screen. */
    private static void showListDialog(FragmentActivity activity, String title, RecyclerView.Adapter<?> adapter) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, dpToPx(activity, 0)));
        recyclerView.setAdapter(adapter);
        dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The home screen's genre-list buttons: the same list screen, for the key given. */
    public static void openGenreList(FragmentActivity activity, String key, String title,
            GenreAdapter adapter, MediaLibrary library) {
        startListActivity(activity, key, title, adapter, library);
    }
}
