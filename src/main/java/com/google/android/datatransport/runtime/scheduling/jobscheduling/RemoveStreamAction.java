/*
 * An RxJava Action that deletes one captured stream through the view model's media library DAO;
 * the view model and stream are fixed when it is built, so each instance removes the same stream.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.norviro.norviro.data.local.entity.Stream;
import com.norviro.norviro.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Removes a channel from the local watchlist (run off the main thread). */
public final class RemoveStreamAction implements Action {
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public RemoveStreamAction(StreamingDetailViewModel viewModel, Stream stream) {
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public void run() {
        // The DAO call runs on whatever scheduler the caller picks; the view model only supplies
        // the library reference here.
        viewModel.mediaLibrary.mediaDao.delete(stream);
    }
}
