/*
 * Shows the detail of one upcoming title passed to this screen in the intent extra "movie".
 * onCreate injects dependencies, inflates the data-bound layout, and then requests the title's
 * detail from the view model's repository API on the io scheduler, sending the stored user token
 * with the media id. A LambdaObserver built from the view model's details LiveData receives the
 * response and is registered in the view model's composite disposable. The activity then observes
 * that same LiveData to react to the result.
 */
package com.norviro.norviro.ui.upcoming

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.norviro.norviro.R
import com.norviro.norviro.data.model.upcoming.Upcoming
import com.norviro.norviro.ui.viewmodels.UpcomingViewModel

import dagger.android.DispatchingAndroidInjector

import databinding.UpcomingTitlesBinding

import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
import app.managers.AppComponent

import io.reactivex.rxjava3.internal.observers.LambdaObserver
import app.ui2.AppUtils

import javax.inject.Inject
import io.reactivex.rxjava3.internal.functions.Functions

class UpcomingTitlesActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferences: AppComponent
    lateinit var binding: UpcomingTitlesBinding

    companion object {
        const val FLAG_NONE = 0
        const val initMarker = 0
    }

    /**
     * Hands Dagger the injected dispatcher, so objects hosted by this activity can be injected
     * through it.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any>? {
        return this.androidInjector
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every @Inject field is set before any restored
        // state or fragments can reach it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles) as UpcomingTitlesBinding
        val item: Upcoming? = intent.getParcelableExtra("movie")

        AppUtils.setStatusBar(this, true, FLAG_NONE)
        AppUtils.setupToolbar(this)

        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(UpcomingViewModel::class.java)
        // The "movie" extra is required: if it is missing, item is null and this throws before any
        // request is made.
        val mediaId = item!!.mediaId
        val token = viewModel.preferences.userPreferences.token
        val request = com.adjust.sdk.network.a_2.d(
            viewModel.mediaRepository.requestApi.getUpcomingDetail(mediaId, token).subscribeOn(Schedulers.io())
        )
        val detailsLiveData = viewModel.moviesDetailsLiveData
        // LambdaObserver takes its handlers in the order next, error, complete, subscribe.
        // Completion and subscription are no-ops here, and the first two handlers are built from
        // the LiveData and the view model.
        val observer = LambdaObserver<Any>(
            com.criteo.publisher.k0_2(detailsLiveData),
            com.applovin.impl.sdk.nativeAd.c_2(viewModel, 6), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        request.subscribe(observer)
        // Keeping the observer in the view model's composite disposable lets it be disposed along
        // with the view model's other subscriptions.
        viewModel.compositeDisposable.add(observer)
        detailsLiveData.observe(this, com.paypal.pyplcheckout.ui.feature.addcard.view.customview.AddCardObserver(this, 4))
    }
}
