package com.norviro.norviro.ui.assinatura

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ObserveOnceWrapper<T>(
    private val observer: ObserveOnceObserver,
    private val liveData: MutableLiveData<T>
) : Observer<T> {
    /**
     * The observer is removed after the first delivered value, so later changes to the LiveData
     * never reach the wrapped observer.
     */
    override fun onChanged(t: T) {
        observer.onChanged(t) // Chama o onChanged do seu ObserveOnceObserver
        liveData.removeObserver(this) // Remove o wrapper
    }
}
