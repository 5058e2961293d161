package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview

import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adlisteners.EpisodeSpinnerListener
import adlisteners.HistoryObserver
import app.ui.callbacks.MediaActionClickListener
import app.streaming.SettingsCommentsClickListener
import app.ui2.AppUtils
import app.ui2.GridSpacingDecoration
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.data.model.responses.CommentsResponse
import com.norviro.norviro.data.model.seasons.SeasonItem
import com.norviro.norviro.ui.animes.AnimeDetailsActivity
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.AddCardObserver
import com.norviro.norviro.data.model.favorites.SerieFavoriteState
import com.google.android.exoplayer2.analytics.y_2
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * LiveData observer; b selects the body. 4: the settings screen's user info, read again after the
 * payment service reported the subscription expired; handled as the settings screen's named
 * observer handles it (the user is told and sent back to the splash). 5: the anime's details have
 * arrived: the spinner gives way to the details, filled as the movie's details observer fills the
 * same fields (name, year, overview, genre, cast, related titles), and the comments button opens
 * the anime's comments. 6: the anime's related titles have arrived: they fill the related list.
 * 7: the signed-in user's favourite state of the anime (status 1: listed) is drawn on its icon.
 */
class h_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (b) {
            4 -> AddCardObserver(c as KeyEvent.Callback, 3).onChanged(value)
            7 -> {
                val activity = c as AnimeDetailsActivity
                activity.isFavorite = (value as SerieFavoriteState).getStatus() == 1
                activity.layoutBinding!!.favoriteImage.setImageResource(if (activity.isFavorite) R.drawable.ic_in_favorite else R.drawable.add_from_queue)
            }
            6 -> {
                val activity = c as AnimeDetailsActivity
                val binding = activity.layoutBinding!!
                val adapter = activity.reviewHelper
                adapter.items = (value as CommentsResponse).getData()
                adapter.notifyDataSetChanged()
                binding.relatedRecycler!!.adapter = adapter
                binding.relatedRecycler!!.setHasFixedSize(true)
                binding.relatedRecycler!!.isNestedScrollingEnabled = false
                binding.relatedRecycler!!.layoutManager = LinearLayoutManager(activity, 0, false)
                binding.relatedRecycler!!.addItemDecoration(GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0)))
                binding.emptyRelated!!.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
            else -> {
                val activity = c as AnimeDetailsActivity
                val media = value as Media
                val binding = activity.layoutBinding!!
                binding.progressBar.visibility = View.GONE
                binding.itemDetailContainer.visibility = View.VISIBLE
                binding.titleText!!.text = media.getName()
                binding.releaseYear!!.text = media.getReleaseYear()
                binding.overviewText!!.text = media.getOverview()
                // As on the movie screen, each genre overwrites the text, so the last one shows.
                for (genre in media.getGenres()) {
                    binding.genreText!!.text = genre.getName()
                }
                activity.recyclerAdapter.setCast(media.getCast())
                activity.animeViewModel.loadRelated(media.id)
                activity.animeViewModel.relatedLiveData.observe(activity, h_2(activity, 6))
                binding.commentsButton.setOnClickListener(SettingsCommentsClickListener(1, activity, media))
                // The seasons fill the spinner; picking one pages in its episodes (EpisodeSpinnerListener).
                val seasons = activity.findViewById<SmartMaterialSpinner<SeasonItem>>(R.id.seasonsSpinner)
                seasons.setItem(media.getSeasons())
                seasons.onItemSelectedListener = EpisodeSpinnerListener(activity, value)
                // The favourite icon adds the anime to the favourites or removes it (MediaActionClickListener
                // kind 3); the anime's history shows or hides the resume row (HistoryObserver).
                binding.favoriteImage.setOnClickListener(MediaActionClickListener(3, activity, media))
                // The icon shows the anime's state as the screen opens, read where its tap looks, as the movie
                // screen reads its own: the backend's favourites signed in (kind 7 draws it and keeps it as
                // isFavorite, the tap's flag), else the local watchlist.
                if (activity.settingsProvider.get().getFavoritesEnabled() == 1 && activity.userProvider.get().getToken() != null) {
                    activity.loginViewModel.favoriteState.observe(activity, h_2(activity, 7))
                    activity.loginViewModel.compositeDisposable.add(activity.mediaViewModel!!.repository.getAnimeFavoriteState(media.id)
                        .subscribeOn(Schedulers.io()).subscribe(y_2(activity.loginViewModel.favoriteState, 5))
                        { Log.e("AnimeDetailsActivity", "Favourite state not loaded", it) })
                } else {
                    val listed = activity.mediaLibrary!!.mediaFilter.isInWatchlist(media.id.toInt())
                    binding.favoriteImage.setImageResource(if (listed) R.drawable.ic_in_favorite else R.drawable.add_from_queue)
                }
                activity.repository.historyDao.getHistoryById(media.id).observe(activity, HistoryObserver(activity, media))
            }
        }
    }
}
