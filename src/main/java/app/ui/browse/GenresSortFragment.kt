/*
 * Shows series in a three-column grid ordered by the sort chosen in a spinner, while a genre
 * spinner is filled from the genre LiveData. onCreateView inflates, gets the view model, and fills
 * five sort labels. It then wires both tabs and the sort spinner, starts the genre fetch, applies
 * RTL backgrounds and attaches the grid. Each sort pick sends the lowercased label to the view
 * model and calls showSortedSeries, which detaches the previous series LiveData and observes the
 * one for the new position. sortedSeries is the only state carried between picks, so at most one
 * sort's list reaches the adapter at a time.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.LayoutGenresBinding
import app.ui2.AppUtils
import app.ui2.GridSpacingDecoration
import app.ui.callbacks.OnSortSelectedListener
import com.paypal.pyplcheckout.ui.feature.home.customviews.d0_2
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.di.Injectable
import com.norviro.norviro.ui.viewmodels.GenresViewModel
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class GenresSortFragment : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * Not injected here; stays null unless assigned from outside, and every use is null-safe.
     */
    var adapter: GenresGridAdapter? = null
    /**
     * Positions 0 to 4 must line up with the five LiveData entries chosen in showSortedSeries.
     */
    lateinit var sortLabels: ArrayList<String>
    /** The picked sort's series, as the grid observes them (one sort at a time). */
    private var sortedSeries: LiveData<PagedList<Media>>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        // The factory must be injected before this call; the lateinit read throws otherwise.
        viewModel = ViewModelProvider(this, factory)[GenresViewModel::class.java]

        sortLabels = ArrayList()
        sortLabels.add(getString(R.string.all_genres))
        sortLabels.add(getString(R.string.latest_added))
        sortLabels.add(getString(R.string.by_rating))
        sortLabels.add(getString(R.string.by_year))
        sortLabels.add(getString(R.string.by_views))


        // The end tab switches the adapter's search on; the start tab below switches it off.
        binding.endTab.setOnClickListener {
            adapter?.setActivateSearch(true)
        }
        binding.optionalPanel.visibility = View.GONE
        binding.sortSpinner.setItem(sortLabels)

        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.setOnItemSelectedListener(object : OnSortSelectedListener() {
            override fun onItemSelected(position: Int) {
                // lowercase() uses the invariant locale, so for example "ABC" becomes "abc".
                viewModel.setOrderBy(sortLabels[position].lowercase())
                // The picked sort's series fill the grid in its order.
                showSortedSeries(position)
            }
        })
        binding.startTab.setOnClickListener {
            adapter?.setActivateSearch(false)
        }
        viewModel.fetchGenres()
        // Observed for the view's lifetime; each emission is passed to onChanged of a new d0_2
        // built with this fragment and 2.
        viewModel.genresLiveData.observe(viewLifecycleOwner) {
            // The genres fill the genre spinner; a picked genre's series fill the grid.
            d0_2(this, 2).onChanged(it)
        }
        // Mirror the tab backgrounds for right-to-left locales
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.startTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startTab.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endTab.setBackgroundResource(R.drawable.bg_episodes)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                3,
                AppUtils.dpToPx(requireActivity(), 0)
            )
        )
        // Default animator for item changes as sorted pages are submitted.
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // A null adapter means the grid stays empty and sorted pages are dropped.
        binding.recyclerView.adapter = adapter

        return binding.root

    }

    /**
     * Lists the series in the order of the sort at this position, in place of a genre's: All
     * Genres and Latest Added newest first, then by rating, by year and by views.
     */
    private fun showSortedSeries(position: Int) {
        // The shown label keeps its original casing, unlike the lowercased key sent to the view
        // model.
        binding.selectedSort.text = sortLabels[position]
        // Removing the old observers first keeps a previous sort's pages from overwriting the new
        // ones.
        sortedSeries?.removeObservers(viewLifecycleOwner)
        // For example position 3 (by_year) picks seriesByYear; a position outside 0..4 throws
        // IndexOutOfBoundsException.
        sortedSeries = listOf(viewModel.seriesByLatest, viewModel.seriesByLatest, viewModel.seriesByRating,
            viewModel.seriesByYear, viewModel.seriesByViews)[position]
        sortedSeries?.observe(viewLifecycleOwner) {
            // Any delivered page list hides the no-results layout, even an empty one.
            binding.noResultsLayout.visibility = View.GONE
            adapter?.submitList(it)
        }
    }

}
