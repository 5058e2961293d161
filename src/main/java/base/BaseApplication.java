package base;

import android.app.Application;

/**
 * The application base that EasyPlexApp extends; the app's own start-up (graph, settings, ad SDKs,
 * notifications) lives in EasyPlexApp.
 */
public class BaseApplication extends Application {
}
