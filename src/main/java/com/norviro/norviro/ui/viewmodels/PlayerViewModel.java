package com.norviro.norviro.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.genres.GenresByID;

import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaSearcher;
import app.network.CommentApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The player's data: the title playing, the episode's details, its subtitles and the genres. The
 * player starts most requests itself and keeps them in compositeDisposable.
 */
public class PlayerViewModel extends ViewModel {
    public final MediaLibrary mediaRepository;
    /** The searcher's API, which the player reads a movie from. */
    public final CommentApi movieRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<Episode> mediaDetailLiveData = new MutableLiveData<>();
    /** The episode's subtitles. */
    public final MutableLiveData<EpisodeLink> streamLiveData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();

    public PlayerViewModel(MediaLibrary mediaRepository, MediaSearcher mediaSearcher) {
        this.mediaRepository = mediaRepository;
        this.movieRepository = mediaSearcher.repository;
    }

    /** Loads the title's details into mediaLiveData. */
    public void loadMedia(String id, String apiToken) {
        compositeDisposable.add(mediaRepository.trendingRepository.getMediaDetails(id, apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaLiveData::setValue, error -> Log.e(getClass().getSimpleName(), "Title not loaded", error)));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
