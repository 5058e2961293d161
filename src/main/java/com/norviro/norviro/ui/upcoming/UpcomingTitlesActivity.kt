package com.norviro.norviro.ui.upcoming

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.g_2
import androidx.lifecycle.ViewModelProvider

import com.norviro.norviro.R
import com.norviro.norviro.data.model.upcoming.Upcoming
import com.norviro.norviro.ui.viewmodels.UpcomingViewModel

import dagger.android.DispatchingAndroidInjector

import databinding.UpcomingTitlesBinding

import er.a_2

import injection.HasActivityInjector

import injector.DaggerInjector

import managers.AppComponent

import sq.f_2

import app.ui2.AppUtils

import javax.inject.Inject

class UpcomingTitlesActivity : AppCompatActivity(), HasActivityInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferences: AppComponent
    lateinit var binding: UpcomingTitlesBinding

    companion object {
        const val FLAG_NONE = 0
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any>? {
        return this.androidInjector
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields, including viewModelFactory
        // used below, are set before any lifecycle work begins.
        DaggerInjector.inject(this)
        super.onCreate(savedInstanceState)
        binding = g_2.c(R.layout.upcoming_titles_overview, this) as UpcomingTitlesBinding
        val item: Upcoming? = intent.getParcelableExtra("movie")

        AppUtils.setStatusBar(this, true, FLAG_NONE)
        AppUtils.setupToolbar(this)

        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(UpcomingViewModel::class.java)
        // The activity must be started with a parcelable "movie" extra; without it this throws a
        // NullPointerException.
        val mediaId = item!!.mediaId
        val token = viewModel.preferences.userPreferences.token
        val request = com.adjust.sdk.network.a_2.d(
            viewModel.mediaRepository.requestApi.getUpcomingDetail(mediaId, token).g(a_2.b)
        )
        val detailsLiveData = viewModel.moviesDetailsLiveData
        val observer = f_2<Any>(
            com.criteo.publisher.k0_2(detailsLiveData),
            com.applovin.impl.sdk.nativeAd.c_2(viewModel, 6)
        )
        request.c(observer)
        // The observer is also added to the view model's compositeDisposable, so that object holds
        // this subscription as well as the activity.
        viewModel.compositeDisposable.a(observer)
        // The observer is bound to this activity's lifecycle, so detail updates stop once the
        // activity is destroyed.
        detailsLiveData.observe(this, com.paypal.pyplcheckout.ui.feature.addcard.view.customview.c_2(this, 4))
    }
}
