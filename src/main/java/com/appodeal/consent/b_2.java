package com.appodeal.consent;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's error callback; b selects the body. 3: a view model's request (comments, credits,
 * cast details, reports) failed: the failure is logged under the view model's name and the
 * LiveData keeps what it held. 4: the movie screen's resume request failed (a guest's 401, no
 * resume's 404): logged, and the resume LiveData gets null, which hides the resume views and their
 * spinner.
 */
public final class b_2 implements Consumer<Throwable> {
    public final int b;
    public final Object c;

    public b_2(Object viewModel, int i) {
        this.b = i;
        this.c = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(this.c.getClass().getSimpleName(), "Request failed", throwable);
        if (this.b == 4) ((com.norviro.norviro.ui.viewmodels.MovieDetailViewModel) this.c).resumeLiveData.setValue(null);
    }
}
