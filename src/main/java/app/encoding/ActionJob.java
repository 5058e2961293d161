/*
 * Builds and runs background jobs for an EventDispatcher, and uses the same target field to copy
 * dependencies from an AppComponent into an EpisodeDetailsActivity. buildJob packs an action code,
 * a response body and a URL list into a bundle, and onRunJob reads them back under the same keys.
 * The URL actions write the remaining URLs back into that bundle before returning 2.
 */
package app.encoding;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import app.di.AppComponent;
import events.EventDispatcher;
import jobs.JobAction;
import jobs.JobParams;
import jobs.JobRequest;

public final class ActionJob implements dagger.android.AndroidInjector, JobAction {
    /**
     * Shared by onRunJob, which casts it to EventDispatcher, and inject, which casts it to
     * AppComponent; a target of the other type throws ClassCastException.
     */
    public Object target;
    public static final int version = 0;

    public ActionJob(Object target) {
        this.target = target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    /**
     * The request is not persisted and allows up to five retries, starting from a 2000 ms backoff
     * with policy 1; res and urls are stored exactly as given, null included.
     */
    public static JobRequest buildJob(String res, int action, int jobId, String[] urls) {
        Bundle bundle = new Bundle();
        bundle.putInt("action_extra", action);
        bundle.putString("extra_body", res);
        bundle.putStringArray("extra_urls", urls);
        JobRequest request = new JobRequest("e");
        request.persisted = false;
        request.extras = bundle;
        request.backoffMs = 2000L;
        request.backoffPolicy = 1;
        request.jobId = jobId;
        request.maxRetries = 5;
        return request;
    }

    public ActionJob() {
    }

    @Override
    public int onRunJob(Bundle bundle, JobParams callback) {
        // A missing action extra reads as -1, matches no case and returns 0.
        int action = bundle.getInt("action_extra", -1);
        switch (action) {
            case 0:
                // The body must be JSON text for an object, since getAsJsonObject rejects any
                // other element.
                String response = bundle.getString("extra_body");
                ((EventDispatcher) target).handleBody(new Gson().fromJson(response, JsonElement.class).getAsJsonObject());
                break;
            case 1:
                String[] urlsA = bundle.getStringArray("extra_urls");
                // Only the URLs that retryUrls returns are kept: with three stored URLs of which
                // one comes back, the bundle then holds that one and 2 is returned; an empty
                // result or no stored list falls through to 0.
                if (urlsA != null && (urlsA = ((EventDispatcher) target).retryUrls(urlsA)).length != 0) {
                    bundle.putStringArray("extra_urls", urlsA);
                    return 2;
                }
                break;
            case 2:
                String[] selectedUrls = ((EventDispatcher) target).pendingUrls();
                if (selectedUrls.length != 0) {
                    bundle.putStringArray("extra_urls", selectedUrls);
                    return 2;
                }
                break;
            case 3:
                String[] urlsD = bundle.getStringArray("extra_urls");
                if (urlsD != null) {
                    ((EventDispatcher) target).completeUrls(urlsD);
                    break;
                }
                break;
        }
        return 0;
    }

    @Override
    public void inject(Object o) {
        AppComponent appComponent = ((AppComponent) this.target);
        EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) o;
        // premiumEnabled yields a boxed Boolean, so a null value would throw on unboxing.
        episodeDetailsActivity.settingFlag = appComponent.premiumEnabled.get().booleanValue();
        episodeDetailsActivity.sharedPreferences = appComponent.sharedPreferences.get();
        episodeDetailsActivity.preferencesEditor = appComponent.sharedPreferencesEditor.get();
        episodeDetailsActivity.settingsManager = appComponent.appComponentProvider.get();
        episodeDetailsActivity.authManager = appComponent.actionListener.get();
        episodeDetailsActivity.mediaRepository = appComponent.mediaLibrary.get();
        episodeDetailsActivity.tokenManager = appComponent.registerViewModel.get();
    }
}
