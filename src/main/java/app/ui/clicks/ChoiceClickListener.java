/*
 * Routes a View click to one of three actions, chosen by the int kind fixed at construction. The
 * untyped holder, model and callback are cast to whatever that kind expects. Kind 0 opens a media
 * link for a download row and dismisses the dialog. Kind 1 forwards a payment-source model and a
 * Kotlin Function0 to a static method on the funding-option view holder. Every other kind streams
 * the first episode of a comments response and hides the dialog. Each kind must be paired with
 * matching argument types, or the casts throw ClassCastException on click.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.managers.AppComponent;
import app.streaming.StreamingHost;
import app.ui2.AppUtils;

import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

/**
 * Click listener whose action is chosen by {@code kind}.
 */
public final class ChoiceClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, or any other value for the episode-stream branch.
     */
    public final int kind;
    public final Object holder;
    public final Object model;
    public final Object callback;

    public ChoiceClickListener(Object holder, Object model, Object callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            DownloadAdapter.DownloadViewHolder vh = (DownloadAdapter.DownloadViewHolder) holder;
                Object object = callback;
                // The link string comes from model, and the dialog is dismissed only after the
                // open call returns.
                AppUtils.openMediaLink(vh.adapter.context,(String) model, vh.adapter.media, vh.adapter.config, null,false);
                ((Dialog) object).dismiss();
                break;
            case 1:
                CardUiModel.PaymentSourceUiModel paymentSourceUiModel = (CardUiModel.PaymentSourceUiModel) model;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) callback;
                FundingOptionViewHolder.c((FundingOptionViewHolder) holder, paymentSourceUiModel, function0, v);
                break;
            default:
                StreamingHost.PlayerHost.Holder streamHolder = (StreamingHost.PlayerHost.Holder) holder;
                CommentsResponse response = (CommentsResponse) model;
                StreamingHost.PlayerHost playerHost = streamHolder.host;
                StreamingHost host = playerHost.host;
                Context context = host.context;
                // Uses the first link of the first episode, so an empty episode or link list
                // throws IndexOutOfBoundsException before the dialog is hidden.
                String url = response.getEpisodes().get(0).getLinks().get(0).getLink();
                Episode episode = response.getEpisodes().get(0);
                AppComponent appComponent = playerHost.host.appComponent;
                AppUtils.startEpisodeStream(context, url, episode);
                ((Dialog) callback).hide();
                break;
        }
    }
}
