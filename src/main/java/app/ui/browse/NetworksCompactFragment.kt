package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.LayoutGenresBinding
import com.norviro.norviro.R
import com.norviro.norviro.di.Injectable
import com.norviro.norviro.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

/**
 * Reuses the genres layout for network data. The end tab is hidden, and no sort spinner or grid
 * setup is done.
 */
class NetworksCompactFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: NetworksViewModel
    /**
     * Null unless assigned from outside; the grid observer submits a picked network's titles to it.
     */
    var adapter: GenresGridAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, factory)[NetworksViewModel::class.java]


        binding.endTab.visibility = View.GONE
        viewModel.fetchNetworks()
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        viewModel.networksLiveData.observe(viewLifecycleOwner) {
            // The networks fill the network spinner; a picked network's titles fill the grid
            // (binding.recyclerView, which the grid observer gives the adapter).
            binding.networkSpinner.setItem(it)
            binding.networkSpinner.onItemSelectedListener = NetworkSpinnerListener(this)
        }

        return binding.root
    }
}
