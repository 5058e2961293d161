/*
 * Builds a genres screen from one inflated binding: a sort spinner, a genre spinner, two tabs and
 * a three-column grid. onCreateView does everything in one pass. It inflates, gets the view model,
 * fills the five sort labels, wires the tabs and spinners, starts the genre fetch, then sets up
 * the grid. A sort pick passes the label to the view model and hands the position to a listener
 * built around this fragment, and each genre emission refills the genre spinner. The tabs and the
 * grid only reach the adapter set from outside, so with a null adapter tab taps do nothing and the
 * grid shows no items.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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

class GenresFragment : Fragment(), Injectable {
    /**
     * Replaced by a fresh inflate on each onCreateView, so the listeners and decoration set there
     * belong to the newest view.
     */
    lateinit var binding: LayoutGenresBinding
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * Null until setAdapter runs; every use goes through ?. or is a nullable assignment, so a
     * missing adapter leaves the tabs inert and the grid empty.
     */
    @JvmField var adapter: GenresGridAdapter? = null

    /** The injector hands the adapter in here (adapter is a plain field, read by the observers). */
    fun setAdapter(adapter: GenresGridAdapter?) {
        this.adapter = adapter
    }

    /** The same adapter, for callers that read it through a getter. */
    fun getAdapter(): GenresGridAdapter? = adapter

    /**
     * A position in this list is the position the sort spinner reports, so the order of the adds
     * below fixes which label each index means.
     */
    lateinit var sortLabels: ArrayList<String>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        // Scoped to this fragment; factory must already be injected, or reading the lateinit
        // throws.
        viewModel = ViewModelProvider(this, factory)[GenresViewModel::class.java]

        sortLabels = ArrayList()
        sortLabels.add(getString(R.string.all_genres))
        sortLabels.add(getString(R.string.latest_added))
        sortLabels.add(getString(R.string.by_rating))
        sortLabels.add(getString(R.string.by_year))
        sortLabels.add(getString(R.string.by_views))

        // The end tab turns search on in the adapter, and the start tab below turns it off.
        binding.endTab.setOnClickListener {
            adapter?.setActivateSearch(true)
        }
        binding.optionalPanel.visibility = View.GONE
        binding.sortSpinner.setItem(sortLabels)

        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.setOnItemSelectedListener(object : OnSortSelectedListener() {
            override fun onItemSelected(position: Int) {
                // The raw label text, not lowercased, is the order key; position stays in 0..4
                // because the spinner holds exactly these five labels.
                viewModel.setOrderBy(sortLabels[position])
                // The picked sort's anime list fills the grid.
                PayPalBindingHolder(this@GenresFragment).onItemSelected(binding.sortSpinner, null, position, 0)
            }
        })
        binding.startTab.setOnClickListener {
            adapter?.setActivateSearch(false)
        }
        // The fetch starts before the observer is attached, but LiveData still delivers its latest
        // value once the observer becomes active, so an early result is not lost.
        viewModel.fetchGenres()
        viewModel.genresLiveData.observe(viewLifecycleOwner) {
            // The genres fill the genre spinner; a picked genre's animes fill the grid.
            binding.genresSpinner.setItem(it.genres)
            // A new listener is set on every emission, replacing the previous one.
            binding.genresSpinner.onItemSelectedListener = AnimeGenreSelectListener(this)
        }
        // Mirror the tab backgrounds for right-to-left locales
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.startTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startTab.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endTab.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endTab.setBackgroundResource(R.drawable.bg_episodes)
        }
        // Three columns; the decoration gets the same 3 and a spacing of 0 dp.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                3,
                AppUtils.dpToPx(requireActivity(), 0)
            )
        )
        // Attached last; a null adapter leaves the list without items.
        binding.recyclerView.adapter = adapter
        return binding.root
    }

}
