/*
 * Serves as one callback object for several listener types: Rx Consumer and Action, a success
 * listener, a rewarded-ad listener and a Stripe text callback. Each override casts the shared
 * target to the type it needs. Only the override that matches the target's real type can run; any
 * other throws ClassCastException at its first line.
 */
package app.playback.sources

import app.bundle.BundleAdapter
import app.player.actions.AccountPresenter

import io.reactivex.rxjava3.functions.Action
import com.applovin.impl.ax_2
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.google.android.gms.tasks.OnSuccessListener
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.StripeEditText

import io.reactivex.rxjava3.functions.Consumer
import java.util.Objects

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import org.bidon.sdk.adapter.AdEvent

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.functions.Functions
class CallbackAdapter(val target: Any) :
    Consumer<Any>,
    OnSuccessListener<Any?>,
    InneractiveFullScreenAdRewardedListener,
    Action, StripeEditText.a_2 {

    // Loads the status in the background, maps it and hands it to the presenter's view on the main thread.
    override fun accept(value: Any?) {
        val presenter = target as AccountPresenter
        val source = presenter.mediaLibrary.apiRepository.userInfo()
            .subscribeOn(Schedulers.io())
        val mapper = com.applovin.impl.sdk.nativeAd.c_2(presenter, 8)
        val mapped = ObservableMap(source, mapper)
        val scheduler = AndroidSchedulers.mainThread()
        val observed = mapped.observeOn(scheduler)
        val view = presenter.view
        // Fails fast with NullPointerException when the presenter has no view, before any request
        // is started.
        Objects.requireNonNull(view)
        val onSuccess = ax_2(view!!, 9)
        val onError = BundleAdapter(11)
        val observer = LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observed.subscribe(observer)
        // Registering the observer lets the presenter cancel this pending request along with its
        // other subscriptions.
        presenter.disposables.add(observer)
    }

    override fun b(text: String) {
        val cardMultilineWidget = target as CardMultilineWidget
        // The call on h runs only when t or usZipCodeRequired is set and b is set as well.
        if ((cardMultilineWidget.t || cardMultilineWidget.usZipCodeRequired) && cardMultilineWidget.b) {
            cardMultilineWidget.h.d()
        }
    }

    override fun onAdRewarded(spot: InneractiveAdSpot?) {
        val impl = target as org.bidon.dtexchange.impl.j_2
        val ad = impl.b.ad
        // A reward that arrives while no ad is held is dropped rather than emitted.
        if (ad != null) {
            impl.emitEvent(AdEvent.OnReward(ad, null))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as Function1<Any?, Any?>).invoke(result)
    }

    override fun run() {
        val easyPlexMainPlayer = target as EasyPlexMainPlayer
        easyPlexMainPlayer.mediaRepository.submit(easyPlexMainPlayer.pendingMedia)
    }
}
