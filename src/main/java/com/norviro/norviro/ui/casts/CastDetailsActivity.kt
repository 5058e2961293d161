/*
 * Opens the detail screen for one cast member, passed in the intent under "cast". It hides the
 * content, shows the loading view, and then asks the API for that member's details, using the
 * member's id and the language from the current settings, with the request subscribed on the IO
 * scheduler. The stream goes to a LambdaObserver whose handlers are built from castDetailsLiveData
 * and the view model, and CastDetailsObserver watches that LiveData. The subscription is added to
 * the view model's compositeDisposable, so it is not tied to this activity; on destroy, only the
 * binding is released.
 */
package com.norviro.norviro.ui.casts

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.norviro.norviro.R
import com.norviro.norviro.data.model.credits.Cast
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.databinding.MediaPlaybackController
import app.ui2.AppUtils
import pe.CastDetailsObserver
import app.ui.browse.MediaAdapter as SubscriptionHandler
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
class CastDetailsActivity : AppCompatActivity() {
    var binding: MediaPlaybackController? = null
    @Inject
    lateinit  var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: MovieDetailViewModel
    lateinit var subscriptionHandler: SubscriptionHandler

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout, sets it as the content view and returns its
        // binding; at first only bodyLoading is visible.
        binding = DataBindingUtil.setContentView(this, R.layout.item_cast_detail)
        binding?.let {
            it.contentLayout.visibility = View.GONE
            it.bodyLoading.visibility = View.VISIBLE
        }
        // This needs an intent that carries a Cast under "cast"; the cast to Cast below turns the
        // Parcelable extra back into that type.
        var cast: Cast?
        val tempcast = intent.getParcelableExtra<Parcelable>("cast")
        cast = tempcast as Cast

       // The view model built by the factory supplies the repository, the settings manager and the
       // disposable container used below.
       viewModel = ViewModelProvider (
            this,
            viewModelFactory
        )[MovieDetailViewModel::class.java]

        // Carrega os detalhes do elenco e publica o resultado no LiveData do ViewModel
        val request = com.adjust.sdk.network.a_2.d(
            viewModel.repository.apiService.getKnownCastsDetails(
                cast.id.toString(),
                viewModel.settingsManager.getSettings().language
            ).subscribeOn(Schedulers.io())
        )
        // LambdaObserver takes handlers for onNext, onError, onComplete and onSubscribe, in that
        // order; here the last two do nothing.
        val observer = LambdaObserver(
            com.criteo.publisher.w0_2(viewModel.castDetailsLiveData),
            com.appodeal.consent.b_2(viewModel, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        // Subscribing starts the request, and because subscribeOn was applied upstream, the API
        // call runs on an IO thread.
        request.subscribe(observer)
        // The observer is also a Disposable, so disposing compositeDisposable cancels a request
        // that is still running.
        viewModel.compositeDisposable.add(observer)

        // With this activity as the lifecycle owner, updates stop once it is destroyed, and
        // results that arrive later never reach a dead screen.
        viewModel.castDetailsLiveData.observe(this, CastDetailsObserver(this))
        AppUtils.applyActivitySettings(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Setting the binding to null drops this activity's references to the inflated views.
        binding = null
    }
}
