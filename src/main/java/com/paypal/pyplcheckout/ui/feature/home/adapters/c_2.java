package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import app.media.viewmodel.MediaLibrary;
import app.network.CommentApi;
import com.norviro.norviro.data.model.responses.StatusResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click listener; b selects the body. 1: the movie screen's favourite button adds the movie to the
 * local watchlist or removes it, as the screen's favourite state shows (the write runs on the io
 * scheduler; the icon and a toast change at once). With online favourites on and a signed-in user
 * the screen follows the server's favourite state (isFavorite): the button asks the backend to add
 * or remove the movie, and the flag and icon change at once, as the featured row's button does.
 */
public final class c_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    public final Object d;

    public c_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.c;
        Media media = (Media) this.d;
        if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.registerViewModel.getToken().getAccessToken() != null) {
            CommentApi api = activity.loginViewModel.authRepository.apiService;
            boolean remove = activity.isFavorite;
            Observable<StatusResponse> request = remove ? api.removeMovieFavorite(media.getId()) : api.addMovieFavorite(media.getId());
            com.adjust.sdk.network.a_2.d(request.subscribeOn(Schedulers.io())).subscribe(status -> { },
                    error -> Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show());
            activity.isFavorite = !remove;
            activity.binding.favoriteButton.setImageResource(remove ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
            Toast.makeText(activity, remove ? activity.getString(R.string.removed_mylist) + media.getTitle() : activity.getString(R.string.added_to_watchlist), Toast.LENGTH_SHORT).show();
            return;
        }
        MediaLibrary library = activity.mediaRepository;
        if (library.mediaDao.hasFavorite(Integer.parseInt(media.getId()))) {
            new CompletableFromAction(() -> library.removeMedia(media)).subscribeOn(Schedulers.io()).subscribe();
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, activity.getString(R.string.removed_mylist) + media.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            new CompletableFromAction(() -> library.mediaDao.insert(media)).subscribeOn(Schedulers.io()).subscribe();
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
        }
    }
}
