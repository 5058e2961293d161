/*
 * Shows the genre list itself in a three-column grid, submitting every emission of the genre
 * LiveData whole to the adapter. onCreateView inflates, gets the view model, and fills five sort
 * labels. It then wires the end tab and the sort spinner, starts the fetch, observes, applies RTL
 * backgrounds and finally attaches the grid and adapter. A sort pick only passes the lowercased
 * label to the view model; nothing here refetches or re-observes after that.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.LayoutGenresBinding
import app.ui2.AppUtils
import app.ui2.GridSpacingDecoration
import app.ui.callbacks.OnSortSelectedListener
import com.norviro.norviro.R
import com.norviro.norviro.di.Injectable
import com.norviro.norviro.ui.viewmodels.GenresViewModel
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class GenresListFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * Null until setAdapter; all uses are null-safe, so without it tab taps and emissions are
     * dropped.
     */
    @JvmField var adapter: GenresGridAdapter? = null

    /** The injector hands the adapter in here (adapter is a plain field, read by the observers). */
    fun setAdapter(adapter: GenresGridAdapter?) {
        this.adapter = adapter
    }

    /** The same adapter, for callers that read it through a getter. */
    fun getAdapter(): GenresGridAdapter? = adapter

    /**
     * The spinner's position indexes this list, so the add order below fixes each index's label.
     */
    lateinit var sortLabels: ArrayList<String>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        // Fragment-scoped view model; factory must be injected first or the lateinit read throws.
        viewModel = ViewModelProvider(this, factory)[GenresViewModel::class.java]


        sortLabels = ArrayList()
        sortLabels.add(getString(R.string.all_genres))
        sortLabels.add(getString(R.string.latest_added))
        sortLabels.add(getString(R.string.by_rating))
        sortLabels.add(getString(R.string.by_year))
        sortLabels.add(getString(R.string.by_views))

        binding.endTab.setOnClickListener {
            // Turns the adapter's search mode on; no handler is set here to turn it off.
            adapter?.setActivateSearch(true)
        }
        binding.optionalPanel.visibility = View.GONE
        binding.sortSpinner.setItem(sortLabels)

        // Index 0 is the all_genres label.
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.setOnItemSelectedListener(object : OnSortSelectedListener() {
            override fun onItemSelected(position: Int) {
                // lowercase() ignores the device locale, so "ABC" gives "abc" on any device.
                viewModel.setOrderBy(sortLabels[position].lowercase())
            }
        })
        viewModel.fetchGenres()
        viewModel.genresLiveData.observe(viewLifecycleOwner) {
            // The whole emitted value is the list handed to the adapter; with a null adapter the
            // emission is ignored.
            adapter?.submitList(it)
        }
        // Mirror the tab backgrounds for right-to-left locales
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.startTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startTab.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endTab.setBackgroundResource(R.drawable.bg_episodes)
        }
        // Three columns, matched by the 3 given to the spacing decoration with a 0 dp gap.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                3,
                AppUtils.dpToPx(requireActivity(), 0)
            )
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Set after the layout manager and decoration, so the grid is fully configured before
        // items arrive.
        binding.recyclerView.adapter = adapter

        return binding.root
    }
}
