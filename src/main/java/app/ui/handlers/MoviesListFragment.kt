/*
 * Shows a movies grid of three columns. onCreateView builds the binding, the MediaAdapter,
 * MoviesListViewModel and a DetailsAdapter over the injected MediaLibrary, then loads; onResume
 * and refresh load again. A load either subscribes to the remote favourites through
 * MoviesSubscriber or observes moviesLiveData through LiveDataObserver. onDestroyView clears
 * requests, detaches the adapter and drops the binding.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.norviro.norviro.R
import com.norviro.norviro.di.Injectable
import com.norviro.norviro.ui.viewmodels.MoviesListViewModel
import app.databinding.FragmentBinding
import app.ui2.GridSpacingDecoration
import app.ui2.AppUtils
import app.media.viewmodel.MediaLibrary
import app.media.viewmodel.MediaListViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.managers.AppComponent
import app.managers.RegisterViewModel2
import io.reactivex.rxjava3.schedulers.Schedulers
class MoviesListFragment : Fragment(), Injectable, Refreshable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var adapter: DetailsAdapter
    lateinit var viewModel: MoviesListViewModel

    var binding: FragmentBinding? = null

    @Inject
    lateinit var apiService: MediaLibrary
    @Inject
    lateinit var repository: MediaListViewModel

    @Inject
    lateinit var accountStore: RegisterViewModel2

    @Inject
    lateinit var preferences: AppComponent

    lateinit var mediaAdapter: MediaAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun refresh() {
        loadMovies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentBinding>(
            inflater, R.layout.fragment_favourite_movies,
            container,
            false,
            null
        )
        this.binding = dataBinding
        mediaAdapter = MediaAdapter(requireContext(), this.repository, this)
        // The view model is fragment-scoped, so the same instance comes back when the view is
        // recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[MoviesListViewModel::class]

        adapter = DetailsAdapter(apiService)
        // Runs after viewModel is set, because the local branch reads it.
        loadMovies()

        binding!!.also {
            it.recyclerView.layoutManager = GridLayoutManager(activity, 3)
            it.recyclerView.addItemDecoration(GridSpacingDecoration(3, AppUtils.getSpacing(requireActivity(), 0)))
            it.recyclerView.setHasFixedSize(true)
        }
        return binding!!.root
    }

    /** The requests of the list shown, dropped with its view (an answer after that has nowhere to go). */
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        // Detach the adapter, then drop the binding; binding!! throws until the next onCreateView.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This loads again after onCreateView's call; each load replaces the previous subscription
        // or observer.
        loadMovies()
    }

    /**
     * Remote favourites are fetched on the io scheduler and handed to MoviesSubscriber on the main
     * thread only with online mode 1 and an access token; otherwise moviesLiveData is observed.
     */
    fun loadMovies() {
        // Clearing first disposes whatever the previous load added to disposables.
        disposables.clear()
        if (preferences.getSettings().getFavoriteOnline() == 1 && accountStore.getToken().getAccessToken() != null) {
            repository.api.getUserFavourites().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MoviesSubscriber(this@MoviesListFragment))
        } else {
            // Removing observers first keeps one LiveDataObserver per load; this needs a view,
            // since viewLifecycleOwner exists only while one does.
            viewModel.moviesLiveData.removeObservers(viewLifecycleOwner)
            viewModel.moviesLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        }
    }
}
