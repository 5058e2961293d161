package com.norviro.norviro.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;

/**
 * The profile editor's view model: it holds the list view model whose signed-in API updates the
 * account, with the media repository and the settings manager.
 */
public class UserViewModel extends ViewModel {
    public final MediaListViewModel mediaListViewModel;
    public final MediaLibrary mediaRepository;
    public final AppComponent settingsManager;

    public UserViewModel(MediaListViewModel mediaListViewModel, MediaLibrary mediaRepository,
                         AppComponent settingsManager) {
        this.mediaListViewModel = mediaListViewModel;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }
}
