package com.norviro.norviro.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.media.viewmodel.MediaLibrary;

/**
 * The search screen's view model: it holds the media repository the screen searches through.
 */
public class SearchViewModel extends ViewModel {
    public final MediaLibrary mediaRepository;

    public SearchViewModel(MediaLibrary mediaRepository) {
        this.mediaRepository = mediaRepository;
    }
}
