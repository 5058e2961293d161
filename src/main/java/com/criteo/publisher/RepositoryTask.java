package com.criteo.publisher;

import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.functions.Action;

/**
 * A library job run on io; kind picks the job. 1 (the home screen's "clear resume"): empties the
 * resume table, so no title offers to continue where it stopped.
 */
public final class RepositoryTask implements Action {
    public final MediaLibrary repository;
    public final int kind;

    public RepositoryTask(MediaLibrary repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.resumeDao.deleteAll();
    }
}
