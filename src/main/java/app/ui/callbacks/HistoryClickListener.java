/*
 * Serves three different buttons from one click listener, chosen by the action code given at
 * construction. Action 0 clears watch history from the settings screen and closes its dialog.
 * Action 1 fetches a media item for a player-list row and passes it to a StreamObserver. Any other
 * code shows a certification's rating as a toast. Owner and extra are untyped and cast inside each
 * case, so a mismatched pair fails with ClassCastException on click.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.certifications.Certification;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

import app.ui.dialog.PlayerMoviesAdapter;
import app.ui.dialog.StreamObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object extra;

    /**
     * Pairs expected per action: 0 takes a SettingsActivity and a Dialog, 1 takes a
     * PlayerMovieViewHolder and a Media, and any other code takes an AnimeDetailsActivity and a
     * Certification.
     */
    public HistoryClickListener(int action, Object owner, Object extra) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final SettingsActivity settingsActivity = (SettingsActivity) owner;
                settingsActivity.moviesListViewModel.clearHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                ((Dialog) extra).dismiss();
                break;

            case 1:
                PlayerMoviesAdapter.PlayerMovieViewHolder cb = (PlayerMoviesAdapter.PlayerMovieViewHolder) owner;
                PlayerMoviesAdapter episodeDialogs = cb.outer;

                // If the remote settings require login and the stored user has no token, only a
                // toast is shown and the fetch is skipped.
                if (episodeDialogs.settingsManager.getSettings().getLoginRequired() == 1 &&
                        episodeDialogs.user.get().getToken() == null) {
                    Toast.makeText(episodeDialogs.context,
                            R.string.you_must_be_logged_in_to_watch_the_stream,
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                Media info = (Media) extra;
                // The lookup runs on the IO scheduler, and StreamObserver receives the result on
                // the main thread, where it may update the row's views.
                episodeDialogs.mediaRepository.fetchById(info.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StreamObserver(cb, info));
                break;

            default:
                AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity) owner;
                Certification cert = (Certification) extra;
                Toast.makeText(detailsActivity.getApplicationContext(),
                        cert.getRating(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
