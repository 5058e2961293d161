package com.norviro.norviro.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.media.viewmodel.MediaListViewModel;

/**
 * The sign-up screen's view model: it holds the list view model whose signed-in API the screen
 * registers through.
 */
public class RegisterViewModel extends ViewModel {
    public final MediaListViewModel mediaListViewModel;

    public RegisterViewModel(MediaListViewModel mediaListViewModel) {
        this.mediaListViewModel = mediaListViewModel;
    }
}
