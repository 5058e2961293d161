/*
 * Shows streams in a two-column grid. onCreateView builds the binding, the MediaAdapter,
 * StreamingDetailViewModel and a StreamingAdapter over the injected MediaLibrary and settings,
 * then loads; onResume and refresh load again. A load either subscribes to the remote favourites
 * through StreamingAuthSubscriber, recording the subscription in disposables, or observes
 * streamingLiveData through ViewUpdateObserver. onDestroyView clears requests and drops the
 * binding.
 */
package app.ui.handlers

import android.annotation.SuppressLint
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
import com.norviro.norviro.ui.viewmodels.StreamingDetailViewModel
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
class StreamingDetailFragment : Fragment(), Injectable, Refreshable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField var binding: FragmentBinding? = null

    /** The screen's binding, as the Java listeners read it. */
    fun getBinding(): FragmentBinding? = binding

    @Inject
    lateinit var apiService: MediaLibrary
    @Inject
    lateinit var repository: MediaListViewModel

    @Inject
    lateinit var accountStore: RegisterViewModel2

    @Inject
    lateinit var preferences: AppComponent

    lateinit var mediaAdapter: MediaAdapter
    lateinit var viewModel: StreamingDetailViewModel
    lateinit var listAdapter: StreamingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refresh() {
        loadStreams()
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
        // The view model is fragment-scoped and kept across view recreation; it must be set before
        // loadStreams reads it.
        viewModel = ViewModelProvider(this, viewModelFactory)[StreamingDetailViewModel::class]

        listAdapter = StreamingAdapter(apiService, preferences)
        loadStreams()

        binding!!.also {
            it.recyclerView.layoutManager = GridLayoutManager(context, 2)
            it.recyclerView.addItemDecoration(GridSpacingDecoration(1, AppUtils.getSpacing(requireActivity(), 1)))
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

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // This loads again after onCreateView's call; each load replaces the previous subscription
        // or observer.
        loadStreams()
    }

    /**
     * The remote branch runs only with online mode 1 and an access token present, fetching on the
     * io scheduler and delivering on the main thread.
     */
    fun loadStreams() {
        // Disposes the previous remote request, since each one is added to disposables when it
        // subscribes.
        disposables.clear()
        if (preferences.getSettings().getFavoriteOnline() == 1 && accountStore.getToken().getAccessToken() != null) {
            repository.api.getUserFavourites().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables.add(it) }
                .subscribe(StreamingAuthSubscriber(this@StreamingDetailFragment))
        } else {
            // Removing observers first keeps one ViewUpdateObserver per load; viewLifecycleOwner
            // exists only while the fragment has a view.
            viewModel.streamingLiveData.removeObservers(viewLifecycleOwner)
            viewModel.streamingLiveData.observe(viewLifecycleOwner, ViewUpdateObserver(this, 0))
        }
    }
}
