/*
 * Sets up a genres screen inside onCreateView, with a sort spinner, a genre spinner and a
 * three-column animated grid. The order is inflate, view model, five sort labels, end-tab handler,
 * spinners, genre fetch and observer, RTL backgrounds, then the grid. A sort pick sends the
 * lowercased label to the view model and passes the position to a listener built on this fragment.
 * Each genre emission refills the genre spinner with its genres. Only the end tab gets a click
 * handler here, and it switches the adapter's search on.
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

class GenresGridFragment : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * Stays null unless setAdapter is called; the tab handler and the grid both tolerate null,
     * leaving taps inert and the grid empty.
     */
    @JvmField var adapter: GenresGridAdapter? = null

    /** The injector hands the adapter in here (adapter is a plain field, read by the observers). */
    fun setAdapter(adapter: GenresGridAdapter?) {
        this.adapter = adapter
    }

    /** The same adapter, for callers that read it through a getter. */
    fun getAdapter(): GenresGridAdapter? = adapter

    /**
     * Index i here is the position the sort spinner reports, so the add order defines what each
     * position means.
     */
    lateinit var sortLabels: ArrayList<String>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        // Needs factory injected before onCreateView; the lateinit read throws otherwise.
        viewModel = ViewModelProvider(this, factory)[GenresViewModel::class.java]

        sortLabels = ArrayList()
        sortLabels.add(getString(R.string.all_genres))
        sortLabels.add(getString(R.string.latest_added))
        sortLabels.add(getString(R.string.by_rating))
        sortLabels.add(getString(R.string.by_year))
        sortLabels.add(getString(R.string.by_views))


        binding.endTab.setOnClickListener {
            adapter?.setActivateSearch(true)
        }
        // The optional panel is hidden on every view creation.
        binding.optionalPanel.visibility = View.GONE
        binding.sortSpinner.setItem(sortLabels)

        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.setOnItemSelectedListener(object : OnSortSelectedListener() {
            override fun onItemSelected(position: Int) {
                // Kotlin's lowercase() uses the invariant locale, so the key does not vary with
                // the device language; for example "ABC" becomes "abc".
                viewModel.setOrderBy(sortLabels[position].lowercase())
                // The picked sort's movie list fills the grid.
                SectionSpinnerListener(this@GenresGridFragment).onItemSelected(binding.sortSpinner, null, position, 0)
            }
        })
        // The observer below still receives a result that arrives before it is attached, since
        // LiveData replays its latest value to a new active observer.
        viewModel.fetchGenres()
        viewModel.genresLiveData.observe(viewLifecycleOwner) {
            // The genres fill the genre spinner; a picked genre's movies fill the grid.
            binding.genresSpinner.setItem(it.genres)
            // Each emission installs a fresh listener over the old one.
            binding.genresSpinner.onItemSelectedListener = MovieGenreSpinnerListener(this)
        }
        // Mirror the tab backgrounds for right-to-left locales
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.startTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startTab.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endTab.setBackgroundResource(R.drawable.bg_episodes)
        }
        // Three grid columns; the decoration is given the same 3 and a 0 dp spacing.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                3,
                AppUtils.dpToPx(requireActivity(), 0)
            )
        )
        // The default animator runs add, remove and move animations when the adapter's items
        // change.
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // A null adapter leaves the recycler without content.
        binding.recyclerView.adapter = adapter

        return binding.root
    }
}
