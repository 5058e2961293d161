/*
 * Shows favourite movies in a three-column grid. onCreateView inflates the binding, creates the
 * MediaAdapter, obtains MoviesListViewModel and loads; onResume and refresh load again. A load
 * either subscribes to the remote favourites through AuthInfoSubscriber or observes
 * favouritesLiveData through a DataChangeObserver that holds a new FavoritesAdapter. onDestroyView
 * clears pending requests and drops the binding.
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
import app.media.viewmodel.MediaSearcher
import app.media.viewmodel.MediaListViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.managers.AppComponent
import app.managers.RegisterViewModel2
import io.reactivex.rxjava3.schedulers.Schedulers
class FavouriteMoviesFragment : Fragment(), Injectable, Refreshable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dataSource: MediaSearcher

    @Inject
    lateinit var repository: MediaListViewModel

    @JvmField var binding: FragmentBinding? = null

    /** The screen's binding, as the Java listeners read it. */
    fun getBinding(): FragmentBinding? = binding

    lateinit var viewModel: MoviesListViewModel

    @Inject
    lateinit var preferences: AppComponent

    @Inject
    lateinit var accountStore: RegisterViewModel2

    lateinit var adapter: MediaAdapter

    override fun refresh() {
        loadMovies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment for options menu callbacks from its host.
        setHasOptionsMenu(true)
    }

    /**
     * Auth mode 1 with a token fetches favourites remotely; anything else observes local data.
     * This runs from onCreateView, onResume and refresh; each call replaces the previous
     * subscription or observer.
     */
    fun loadMovies() {
        disposables.clear()
        // With online mode 1 but no access token, the local branch runs.
        if (preferences.getSettings().getFavoriteOnline() == 1 && accountStore.getToken().getAccessToken() != null) {
            repository.api.getUserFavourites().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthInfoSubscriber(this@FavouriteMoviesFragment))
        } else {
            val adapter = FavoritesAdapter(dataSource)
            // viewLifecycleOwner is only available while the fragment has a view, from
            // onCreateView through onDestroyView, so this branch must not run outside that span.
            viewModel.favouritesLiveData.removeObservers(viewLifecycleOwner)
            viewModel.favouritesLiveData.observe(viewLifecycleOwner, DataChangeObserver(0, this, adapter))
        }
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

        adapter = MediaAdapter(requireContext(), this.repository, this)
        // The view model is scoped to the fragment, so a recreated view gets the same instance.
        this.viewModel = ViewModelProvider(this, viewModelFactory)[MoviesListViewModel::class]
        // This must follow the view model assignment, because the local branch reads the lateinit
        // viewModel.
        loadMovies()

        binding!!.also {
            it.recyclerView.layoutManager = GridLayoutManager(activity, 3)
            // The spacing decoration is sized for the same three columns as the layout manager.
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
        // Detaching the adapter lets the RecyclerView release it before the binding is dropped.
        binding!!.recyclerView.adapter = null
        // From here until the next onCreateView, binding!! throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen resumes, after onCreateView's own load.
        loadMovies()
    }
}
