package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.assinatura.AssinaturaActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click listener; b selects the body. 1: the "go pro" button of the player's watch-to-unlock
 * dialog closes the dialog and opens the plans screen.
 */
public final class a_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    public final Object d;

    public a_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.c;
        ((Dialog) this.d).dismiss();
        player.startActivity(new Intent(player, AssinaturaActivity.class));
    }
}
