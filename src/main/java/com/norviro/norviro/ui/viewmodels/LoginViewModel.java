package com.norviro.norviro.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.norviro.norviro.data.model.auth.SerieFavoriteState;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.data.remote.Resource;

import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;
import app.network.CommentApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The account's requests: payments, the password reset, the account read again, and the checks
 * of a PayPal or Stripe subscription. They go through the signed-in API of mediaListViewModel (its
 * repository carries the login's token).
 */
public class LoginViewModel extends ViewModel {
    public final MediaListViewModel mediaListViewModel;
    /** The media repository the list view model was given. */
    public final MediaLibrary authRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** Whether the title on screen is in the user's online favourites (filled by the details screen). */
    public final MutableLiveData<SerieFavoriteState> favoriteState = new MutableLiveData<>();
    /** The account as the backend last sent it (refreshUserInfo / refresh). */
    public final MutableLiveData<UserAuthInfo> userAuthInfo = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> state = userAuthInfo;
    /** The account read by checkLogin: the backend answers only while the login's token is valid. */
    public final MutableLiveData<UserAuthInfo> loginState = new MutableLiveData<>();
    /** The PayPal subscription's status ("expired" once it ran out). */
    public final MutableLiveData<SerieFavoriteState> paypalResult = new MutableLiveData<>();
    public final MutableLiveData<SerieFavoriteState> paymentsLiveData = paypalResult;
    /** The Stripe subscription's status ("expired" once it ran out). */
    public final MutableLiveData<SerieFavoriteState> stripeResult = new MutableLiveData<>();
    public final MutableLiveData<SerieFavoriteState> stripeLiveData = stripeResult;
    /** The provider whose subscription the next Stripe-flow check asks about. */
    public String subscriptionProvider;

    public LoginViewModel(MediaListViewModel mediaListViewModel) {
        this.mediaListViewModel = mediaListViewModel;
        this.authRepository = mediaListViewModel.mediaSearcher;
    }

    private CommentApi api() {
        return mediaListViewModel.repository;
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> target, String what) {
        compositeDisposable.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, error -> Log.e(getClass().getSimpleName(), what, error)));
    }

    /**
     * Sends a payment's reference for the plan. Once the backend confirms it, the account's new
     * expiry date is published; a refused payment publishes null.
     */
    public LiveData<String> processPayment(String reference, String planId, String price, String planName,
                                           String renewalDays) {
        MutableLiveData<String> confirmation = new MutableLiveData<>();
        compositeDisposable.add(api().processPayment(reference, planId, price, planName, renewalDays)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> confirmation.setValue(user.getExpiryDate()), error -> {
                    Log.e(getClass().getSimpleName(), "Payment not confirmed", error);
                    confirmation.setValue(null);
                }));
        return confirmation;
    }

    /**
     * Asks for a password reset link for the email: LOADING at once, then SUCCESS with the reply
     * (which names the address the link went to) or ERROR with the reason.
     */
    public LiveData<Resource<JsonObject>> postForgotPassword(String email) {
        MutableLiveData<Resource<JsonObject>> result = new MutableLiveData<>(Resource.loading(null));
        compositeDisposable.add(api().postForgotPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> result.setValue(Resource.success(reply)),
                        error -> result.setValue(Resource.error(errorMessage(error), null))));
        return result;
    }

    /** The server's "message" for a refused request, else the failure's own message. */
    private static String errorMessage(Throwable error) {
        if (error instanceof HttpException) {
            retrofit2.Response<?> response = ((HttpException) error).response();
            try {
                if (response != null && response.errorBody() != null) {
                    JsonObject body = com.google.gson.JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
                    if (body.has("message")) {
                        return body.get("message").getAsString();
                    }
                }
            } catch (Exception ignored) {
                // Not a JSON reply: the exception's message is used.
            }
        }
        return error.getMessage();
    }

    /** Reads the account again (after a subscription ran out, its new state). */
    public void refreshUserInfo() {
        load(api().userInfo(), userAuthInfo, "Account not read");
    }

    public void refresh() {
        refreshUserInfo();
    }

    /** Reads the account to see whether the login still holds. */
    public void checkLogin() {
        load(api().userInfo(), loginState, "Login check failed");
    }

    /** Asks for the PayPal subscription's status. */
    public void loadPaypalMethods() {
        load(api().getSubscriptionStatus("paypal"), paypalResult, "PayPal subscription not checked");
    }

    public void clearPaymentState() {
        loadPaypalMethods();
    }

    /** Starts a Stripe check: the next status request asks about the Stripe subscription. */
    public void loadStripe() {
        subscriptionProvider = "stripe";
    }

    public void startStripeFlow() {
        loadStripe();
    }

    /** Asks for the status of the subscription that loadStripe chose. */
    public void loadCards() {
        load(api().getSubscriptionStatus(subscriptionProvider), stripeResult, "Stripe subscription not checked");
    }

    public void loadStripeConfig() {
        loadCards();
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
