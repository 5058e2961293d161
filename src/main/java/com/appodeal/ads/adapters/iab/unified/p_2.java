package com.appodeal.ads.adapters.iab.unified;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.assinatura.AssinaturaActivity;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Click listener; b selects the body. 1: the "go pro" button of the episode screen's unlock
 * dialog closes the dialog and opens the plans screen.
 */
public final class p_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    public final Object d;

    public p_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.c;
        ((Dialog) this.d).dismiss();
        activity.startActivity(new Intent(activity, AssinaturaActivity.class));
    }
}
