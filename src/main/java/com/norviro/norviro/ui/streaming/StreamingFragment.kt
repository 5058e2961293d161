/*
 * Sets up the streaming screen: a three-column channel grid, a genre spinner with a selector bar,
 * swipe-to-refresh and a loading indicator. Genres are loaded into the view model and observed for
 * the view's lifetime. GenreSelectedListener reads binding, viewModel and genreChannels from this
 * fragment, so onCreateView must set them before any genre is picked.
 */
package com.norviro.norviro.ui.streaming

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentStreamingBinding
import app.ui2.AppUtils
import app.ui2.GridSpacingDecoration
import com.amazon.device.ads.j0_2
import com.criteo.publisher.k0_2
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.di.Injectable
import com.norviro.norviro.ui.viewmodels.StreamingGenresViewModel
import java.util.Locale
import javax.inject.Inject

class StreamingFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: FragmentStreamingBinding
    lateinit var genresAdapter: StreamingGenresAdapter

    lateinit var viewModel: StreamingGenresViewModel
    /** The picked genre's channels, as the list observes them (one genre at a time). */
    var genreChannels: LiveData<PagedList<Media>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false, null)

        // Scoping the view model to this fragment lets it and its genres outlive a re-created
        // view.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[StreamingGenresViewModel::class.java]
        viewModel.loadGenres()
        viewModel.loadGenres()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // re-created view does not stack a second observer.
        viewModel.genres.observe(viewLifecycleOwner, GenresObserver(this))

        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.genreSelector.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.genreSelector.setBackgroundResource(R.drawable.bg_episodes_rtl)
        }
        // Tapping the selector bar brings back the spinner. A genre pick hides the spinner again
        // and shows the bar.
        binding.genreSelector.setOnClickListener { binding.genresSpinner.visibility = View.VISIBLE }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                1,
                AppUtils.dpToPx(requireActivity(), 1)
            )
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // The list starts in its loading state, with the progress bar fully opaque and the
        // no-results text hidden.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.alpha = 1.0f
        binding.noResults.visibility = View.GONE



        genresAdapter = StreamingGenresAdapter(context)

        return binding.root
    }

    /**
     * Context.getColor(int) needs API 23 (M), which is why the annotation is here.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without setHasOptionsMenu(true), onPrepareOptionsMenu below is not called for this
        // fragment.
        setHasOptionsMenu(true)
        // j0_2 runs on the main thread 1500 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed(j0_2(this, 6), 1500)
        binding.swipeContainer.setOnRefreshListener(k0_2(this))
        binding.swipeContainer.setColorSchemeColors(
            requireActivity().getColor(android.R.color.holo_blue_bright),
            requireActivity().getColor(android.R.color.holo_green_light),
            requireActivity().getColor(android.R.color.holo_orange_light),
            requireActivity().getColor(android.R.color.holo_red_light)
        )
    }

    /**
     * Clearing the menu removes every item, so this screen shows no options menu entries.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

}
