package com.applovin.impl.sdk.ad

import app.ui.browse.BrowseFragment
import app.ui.browse.GenresFragment
import app.ui.browse.GenresGridFragment
import app.ui.browse.GenresListFragment
import app.ui.browse.GenresSortFragment
import app.ui.browse.LanguagesFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norviro.norviro.R
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * Two callbacks, after what c is. The browse screen's tab naming: each tab is named after the page
 * that the pager shows at its position (movies, series, anime, genres, networks or languages).
 * The player's ads loader provider: an item with an ad configuration gets its ads from the
 * player's IMA ads loader.
 */
class j_2(@JvmField val c: Any) : TabLayoutMediator.TabConfigurationStrategy, AdsLoader.Provider {
    override fun getAdsLoader(adsConfiguration: MediaItem.AdsConfiguration): AdsLoader {
        return (c as EasyPlexMainPlayer).imaAdsLoader as AdsLoader
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = c as BrowseFragment
        tab.text = when (fragment.pagerAdapter.createFragment(position)) {
            is GenresGridFragment -> fragment.getString(R.string.movie)
            is GenresSortFragment -> fragment.getString(R.string.serie)
            is GenresFragment -> fragment.getString(R.string.anime)
            is GenresListFragment -> fragment.getString(R.string.all_genres)
            is LanguagesFragment -> "Languages"
            else -> fragment.getString(R.string.networks)
        }
    }
}
