/*
 * Loads the list of networks and feeds every emission to a NetworksAdapter created for the current
 * view. onCreateView inflates layout_networks, gets a fragment-scoped view model from the injected
 * factory and creates the adapter. It then starts fetchNetworks and observes networksLiveData for
 * the view's lifetime, submitting each list to the adapter.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.LayoutNetworksBinding
import app.media.viewmodel.MediaLibrary
import app.playback.GenreAdapter
import app.ui.browse.NetworkAdapter as NetworksAdapter
import com.norviro.norviro.R
import com.norviro.norviro.di.Injectable
import com.norviro.norviro.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

class NetworksFragment : Fragment(), Injectable {
    lateinit var binding: LayoutNetworksBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: NetworksViewModel
    /**
     * Recreated in every onCreateView, so it holds only the lists emitted for the current view.
     */
    lateinit var adapter: NetworksAdapter
    lateinit var sectionAdapter: GenreAdapter
    lateinit var helper: MediaLibrary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false, null)
        viewModel = ViewModelProvider(this, factory)[NetworksViewModel::class.java]

        adapter = NetworksAdapter()

        // Started before observing; LiveData hands its latest value to the observer once it is
        // active, so a fast result still arrives.
        viewModel.fetchNetworks()
        viewModel.networksLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        return binding.root
    }

}
