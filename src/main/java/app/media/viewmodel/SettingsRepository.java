package app.media.viewmodel;

import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.data.model.settings.Settings;

import app.managers.AppComponent;
import app.network.CommentApi;
import app.ui2.AppConstants;

import io.reactivex.rxjava3.core.Observable;

/**
 * Loads the settings and the account's status from the backend. The graph fills its fields.
 */
public class SettingsRepository {
    public CommentApi commentApi;
    public AppComponent appContext;
    public CommentApi apiService;
    public CommentApi searchApi;

    public SettingsRepository() {
    }

    /** The settings, as the backend's settings endpoint sends them. */
    public Observable<Settings> fetchSettings() {
        return commentApi.getSettings(AppConstants.TOKEN);
    }

    /** The signed-in user's account (status, subscription, profiles). */
    public Observable<UserAuthInfo> fetchUserStatus() {
        return apiService.userInfo();
    }
}
