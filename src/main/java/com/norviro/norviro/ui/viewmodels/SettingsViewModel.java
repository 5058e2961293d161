package com.norviro.norviro.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.settings.Settings;

import java.util.List;

import app.managers.AppComponent;
import app.media.remote.Language;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.SettingsRepository;
import app.ui2.AppConstants;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the backend's settings (and keeps them in the settings manager, so the next start has
 * them before the backend answers), the account's status and the subscription plans.
 */
public class SettingsViewModel extends ViewModel {
    public final SettingsRepository repository;
    public final MediaLibrary mediaRepository;
    public final AppComponent settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The settings the backend last sent. */
    public final MutableLiveData<Settings> settingsData = new MutableLiveData<>();
    /** The signed-in user's account as the backend last sent it. */
    public final MutableLiveData<UserAuthInfo> userStatus = new MutableLiveData<>();
    /** The subscription plans. */
    public final MutableLiveData<CommentsResponse> plansLiveData = new MutableLiveData<>();
    /** The subtitle languages, as the settings screen last loaded them. */
    public final MutableLiveData<List<Language>> languages = new MutableLiveData<>();

    public SettingsViewModel(SettingsRepository repository, MediaLibrary mediaRepository, AppComponent settingsManager) {
        this.repository = repository;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /** Fetches the settings; on success they are saved and published. A failure keeps the saved ones. */
    public void loadSettings() {
        compositeDisposable.add(repository.fetchSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> {
                    settingsManager.saveSettings(settings);
                    settingsData.setValue(settings);
                }, error -> settingsData.setValue(settingsManager.getSettings())));
    }

    /** Fetches the signed-in user's account; without a login the request fails and nothing is published. */
    public void loadUserStatus() {
        compositeDisposable.add(repository.fetchUserStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userStatus::setValue, error -> { }));
    }

    public void loadStatus() {
        loadUserStatus();
    }

    /** Fetches the subscription plans. */
    public void fetchPlans() {
        compositeDisposable.add(repository.commentApi.getPlans(AppConstants.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plansLiveData::setValue, error -> { }));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
