/*
 * LiveData observer that routes each value by kind. Kinds 0 to 3 and the default pass a paged
 * list, an address list, a flag or shipping methods to a list adapter or a checkout view. Kind 4
 * drives the link-fetch screen, turning each FetchState into changes to the progress bar, the
 * fetch button and the link field's error. target and item are cast per kind, so they must match
 * the kind given to the constructor.
 */
package app.ui.handlers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.ui.browse.PayPalBindingHolder;
import fetch.FetchFragment;
import fetch.FetchViewModel;
import app.preferences.AppPreferences;

import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.downloadmanager.core.exception.HttpException;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.util.List;
import androidx.paging.PagedList;

public final class PayPalViewObserver implements Observer {
    public final int kind;
    public final Object target;

    public PayPalViewObserver(final @NonNull Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object item) {
        switch (this.kind) {
            case 0:
                PagedList newData = (PagedList)item;
                UserInfoSubscriber subscriber = (UserInfoSubscriber)target;
                // target must be a UserInfoSubscriber; the list adapter is reached through its
                // fragment.
                subscriber.fragment.listAdapter.f(newData);
                break;
            case 1: {
                List list = (List) item;
                PayPalAddressBookInfoView addrBookInfoView = (PayPalAddressBookInfoView) target;
                PayPalAddressBookInfoView.b(addrBookInfoView, list);
                break;
            }
            case 2: {
                Boolean bool = (Boolean) item;
                PayPalExpandedCartDetails expandedCartDetails = (PayPalExpandedCartDetails) target;
                PayPalExpandedCartDetails.c(expandedCartDetails, bool);
                break;
            }
            case 3: {
                ShippingMethods shippingMethods = (ShippingMethods) item;
                ShippingView shippingView = (ShippingView) target;
                ShippingView.t(shippingView, shippingMethods);
                break;
            }
            case 4: {
                FetchViewModel.FetchState fetchState = (FetchViewModel.FetchState) item;
                FetchFragment fragment = (FetchFragment) target;
                // Switching on a null status throws NullPointerException. A status without a case
                // here changes nothing.
                switch (fetchState.status) {
                    case UNKNOWN:
                        // In the unknown state a fetch starts on its own only when a URL is
                        // already set and the auto-connect preference is on. That preference
                        // defaults to true when it was never stored.
                        if (!TextUtils.isEmpty(fragment.viewModel.params.url)) {
                            AppPreferences appPrefs = fragment.viewModel.pref;
                            String key = appPrefs.context.getString(R.string.pref_key_auto_connect);
                            if (appPrefs.preferences.getBoolean(key, true)) {
                                fragment.startFetch();
                            }
                        }
                        break;
                    case ERROR:
                        fragment.stopFetchProgress();
                        Throwable error = fetchState.error;
                        // An error state without a Throwable only clears the link field's error
                        // and leaves the fetch button as it was.
                        if (error == null) {
                            fragment.binding.linkLayout.setErrorEnabled(false);
                            fragment.binding.linkLayout.setError(null);
                        } else {
                            String error_msg;
                            // ConnectException is itself an IOException, so it has to be tested
                            // before the IOException branch to get the network-disconnected
                            // message.
                            if (error instanceof MalformedURLException) {
                                error_msg = fragment.getString(R.string.fetch_error_invalid_url, error.getMessage());
                            } else if (error instanceof ConnectException) {
                                error_msg = fragment.getString(R.string.fetch_error_default_fmt, fragment.getString(R.string.fetch_error_network_disconnected));
                            } else if (error instanceof HttpException) {
                                HttpException httpException = (HttpException) error;
                                int responseCode = httpException.responseCode;
                                // A positive code gets the HTTP message; for example 404 is
                                // formatted into it. A code of 0 or below uses the exception's own
                                // message instead.
                                if (responseCode > 0) {
                                    error_msg = fragment.getString(R.string.fetch_error_http_response, responseCode);
                                } else {
                                    error_msg = fragment.getString(R.string.fetch_error_default_fmt, httpException.getMessage());
                                }
                            } else if (error instanceof IOException) {
                                error_msg = fragment.getString(R.string.fetch_error_io, error.getMessage());
                            } else {
                                error_msg = fragment.getString(R.string.fetch_error_default_fmt, error.getMessage());
                            }
                            // The button that FETCHING disabled is enabled again so the fetch can
                            // be retried. Focus moves to the link field that shows the error.
                            fragment.binding.fetchButton.setEnabled(true);
                            fragment.binding.linkLayout.setErrorEnabled(true);
                            fragment.binding.linkLayout.setError(error_msg);
                            fragment.binding.linkLayout.requestFocus();
                        }
                        break;
                    case FETCHED:
                        fragment.stopFetchProgress();
                        break;
                    case FETCHING:
                        TextInputLayout linkLayout = fragment.binding.linkLayout;
                        linkLayout.setErrorEnabled(false);
                        TextInputLayout textInputLayout = fragment.binding.linkLayout;
                        textInputLayout.setError((CharSequence)null);
                        // While fetching, the button is disabled and the info area hidden; 8 is
                        // View.GONE.
                        fragment.binding.fetchButton.setEnabled(false);
                        fragment.binding.infoLayout.setVisibility(8);
                        // post queues the runnable on the progress view's UI thread instead of
                        // running it inline.
                        fragment.binding.progress.post(new com.amazon.device.ads.s_2(fragment.binding.progress, 9));
                        break;
                }
                // Ends kind 4 after the inner status switch.
                break;
            }
            default: {
                PagedList listData = (PagedList) item;
                PayPalBindingHolder payPalBindingHolder = (PayPalBindingHolder) target;
                // Same handling as the default kind of LiveDataObserver.
                payPalBindingHolder.owner.getAdapter().submitList((PagedList<?>) listData);
                break;
            }
        }
    }

}
