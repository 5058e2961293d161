/*
 * Shows upcoming titles as a horizontal, page-snapping carousel with a position indicator.
 * onCreateView inflates the layout, sets up the toolbar and app bar and shows the progress bar.
 * onViewCreated gets the view model, wires the list and starts the upcoming request on the IO
 * scheduler. The result reaches the view model's LiveData, which UpcomingObserver applies to the
 * adapter, and onDestroyView releases view-bound objects.
 */
package app.ui.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper as z_2
import app.databinding.FragmentUpcomingBinding
import app.ui2.AppUtils
import app.ui2.GridSpacingDecoration
import app.ui2.ObservableState
import com.norviro.norviro.R
import com.norviro.norviro.di.Injectable
import com.norviro.norviro.ui.viewmodels.UpcomingViewModel
import app.managers.AppComponent
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.functions.Functions
import com.bumptech.glide.Glide

open class UpcomingFragment : Fragment(), Injectable {

    /**
     * viewModelFactory and appConfig are read in onViewCreated, so both must be set before it runs
     * or access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: UpcomingViewModel
    lateinit var loader: AppComponent

    lateinit var appConfig: ObservableState
    /**
     * Non-null only between onCreateView and onDestroyView; any binding!! outside that window
     * throws.
     */
    @JvmField
    var binding: FragmentUpcomingBinding? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false, null)

        AppUtils.setupToolbar(requireActivity() as AppCompatActivity?, binding!!.toolbar, null)
        AppUtils.setupAppBar(getActivity(), binding!!.appbar)

        setHasOptionsMenu(true)

        binding!!.progressBar.setVisibility(View.VISIBLE)
        return binding!!.root
    }

    /**
     * Adapter, Glide memory cache and banner views are released while binding is still set;
     * binding is nulled last so no view references remain.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding!!.recyclerView.adapter = null
        Glide.get(this.requireActivity()).clearMemory()
        binding!!.bannerContainer.removeAllViews()
        binding = null
    }


    /**
     * setHasOptionsMenu(true) makes this run, and clearing the menu hides any items the host
     * activity adds.
     */
    final override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel::class.java)
        binding!!.progressBar.setVisibility(View.VISIBLE)


        val adapter = UpcomingAdapter(appConfig)
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setNestedScrollingEnabled(false)
        // With the pager snap helper below, the horizontal list settles on one item per swipe; the
        // decoration uses 0 dp spacing.
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false))
        binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)))
        binding!!.recyclerView.setItemViewCacheSize(20)
        val snapHelper: SnapHelper = z_2()
        snapHelper.attachToRecyclerView(binding!!.recyclerView)
        binding!!.indicator.attachToRecyclerView(binding!!.recyclerView, snapHelper)
        // Indicators start from the current item count; the registered data observer keeps them in
        // step with later adapter changes.
        binding!!.indicator.createIndicators(adapter.itemCount, 0)
        adapter.registerAdapterDataObserver(binding!!.indicator.getAdapterDataObserver())
        ViewCompat.setNestedScrollingEnabled(binding!!.recyclerView, false)


        //DEFAULT LIST
        val repository = viewModel.mediaRepository
        val apiKey = repository.settingsManager.getSettings().apiToken
        val single = com.adjust.sdk.network.a_2.d(repository.requestMainApi.getUpcoming(apiKey).subscribeOn(Schedulers.io()))
        // A success value goes to the first consumer and an error to the second; the completion
        // and subscribe handlers do nothing.
        val observer = LambdaObserver(
            com.amazon.aps.shared.util.c_2(viewModel.upcomingLiveData),
            com.applovin.impl.sdk.nativeAd.c_2(viewModel, 6), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        single.subscribe(observer)

        // The observer is a Disposable, so the view model's composite can dispose it along with
        // its other subscriptions.
        viewModel.compositeDisposable.add(observer)

        //DATA
        viewModel.upcomingLiveData.observe(viewLifecycleOwner, UpcomingObserver(this,adapter))

    }
}
