package com.paypal.pyplcheckout.ui.feature.addcard.view.customview

import android.util.Log
import androidx.lifecycle.Observer
import app.listeners.SourceSpinnerListener
import app.ui.handlers.DataChangeObserver
import app.ui.handlers.DialogActionClickListener
import com.norviro.norviro.data.local.entity.Series
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner
import com.norviro.norviro.R
import com.norviro.norviro.data.model.seasons.SeasonItem
import app.home.HomeFragment
import app.playback.sources.GenreSpinnerHost
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.data.model.auth.SerieFavoriteState
import com.norviro.norviro.data.model.genres.GenresByID
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.player.activities.GenreSpinnerListener
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.p_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.SerieFavoriteChangeListener
import com.google.android.exoplayer2.analytics.y_2
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * LiveData observer; b selects the body. 2: the series' details have arrived: they are filled as
 * the movie's details observer fills the same fields (name, year, overview, genre, cast, related
 * titles; the related list is filled by authcommon.ui.webview.c_2 kind 2), and the content is
 * revealed once a season is chosen. 3: the genres for the
 * player's genres panel fill its spinner, whose choice loads that genre's titles. 4: the home
 * screen's payment status (neither PayPal nor card): only "expired" asks for the user's info again
 * and follows it, as the PayPal status observer does.
 */
class b_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (b) {
            2 -> {
                val activity = c as SerieDetailsActivity
                val media = value as Media
                activity.binding!!.toolbarTitle.text = media.getName()
                activity.showReleaseYear(media.getReleaseDate())
                activity.binding!!.overviewText!!.text = media.getOverview()
                // As on the movie screen, each genre overwrites the text, so the last one shows.
                for (genre in media.getGenres()) {
                    activity.binding!!.genreText!!.text = genre.getName()
                }
                activity.recyclerAdapter.setCast(media.getCast())
                activity.serieDetailViewModel.loadRelated(media.id)
                activity.serieDetailViewModel.relatedLiveData.observe(activity,
                    com.paypal.android.platform.authsdk.authcommon.ui.webview.c_2(activity, 2))
                // The seasons fill the spinner; picking one lists its episodes (SourceSpinnerListener).
                val seasons = activity.findViewById<SmartMaterialSpinner<SeasonItem>>(R.id.seasonsSpinner)
                seasons.setItem(media.getSeasons())
                seasons.onItemSelectedListener = SourceSpinnerListener(activity, media)
                // The favourite icon adds the series to the favourites or removes it (DialogActionClickListener
                // kind 1, whose local path keeps activity.series); the series' history shows or hides the
                // resume row and gives the watch button its entry (DataChangeObserver kind 1).
                activity.series = Series(media.id, media.tmdbId, media.posterPath, media.getName())
                activity.binding!!.favoriteIcon.setOnClickListener(DialogActionClickListener(1, activity, media))
                // The icon shows the series' state as the screen opens, read where its tap looks, as the movie
                // screen reads its own: the local watchlist for a guest, else the backend's favourites, whose
                // status SerieFavoriteChangeListener kind 1 draws and keeps as the tap's flag.
                if (activity.settings.getSettings().getFavoriteOnline() != 1 || activity.adManager.getCurrent().getValue() == null) {
                    val listed = activity.repository.seriesDaoHelper.hasSerie(media.id.toInt())
                    activity.binding!!.favoriteIcon.setImageResource(if (listed) R.drawable.ic_in_favorite else R.drawable.add_from_queue)
                } else {
                    activity.loginViewModel.favoriteState.observe(activity, SerieFavoriteChangeListener(activity, 1))
                    activity.loginViewModel.compositeDisposable.add(activity.cache.repository.getSerieFavoriteState(media.id)
                        .subscribeOn(Schedulers.io()).subscribe(y_2(activity.loginViewModel.favoriteState, 5))
                        { Log.e("SerieDetailsActivity", "Favourite state not loaded", it) })
                }
                activity.repository.historyDao.getHistoryById(media.id).observe(activity, DataChangeObserver(1, activity, media))
            }
            3 -> {
                val player = c as EasyPlexMainPlayer
                val genres = (value as GenresByID).getGenres()
                if (genres.isNotEmpty()) {
                    player.binding.genreSpinner.setItem(genres)
                    player.binding.genreSpinner.setOnItemSelectedListener(GenreSpinnerListener(GenreSpinnerHost(player)))
                }
            }
            else -> {
                val homeFragment = c as HomeFragment
                if ((value as SerieFavoriteState).getStatus() == "expired") {
                    homeFragment.loginViewModel.refreshUserInfo()
                    homeFragment.loginViewModel.userAuthInfo.observe(homeFragment.requireActivity(), p_2(homeFragment, 3))
                }
            }
        }
    }
}
