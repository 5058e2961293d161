/*
 * Click listener whose kind picks one of four actions on the held target: delegating to a
 * continue-button handler, closing a player's bottom sheet, opening a full-screen networks dialog
 * from a home fragment, or re-clicking a sort fragment's action button. Kinds 0, 1 and 2 are
 * matched exactly, and any other value takes the last action. The target is cast only at click
 * time, so its class must match what the kind expects.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import app.bundle.BundleAdapter;
import app.home.GenresResultObserver;
import app.home.HomeFragment;
import app.media.viewmodel.MediaLibrary;
import androidx.paging.PagedList;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.streaming.CloseDialogClickListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.ui.browse.GenresSortFragment;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.p0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.aps.ads.util.adview.d_2;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object t = this.target;
        switch (this.kind) {
            case 0:
                PayPalContinueButton$initEvents$4.a((PayPalContinueButton) t, view);
                return;
            case 1:
                int i = EasyPlexMainPlayer.PLAYER_FLAGS;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) t;
                // The dismiss callback is invoked directly with the player's own dialog, which is
                // then hidden rather than dismissed, so it stays attached and can be shown again.
                player.onDismiss(player.bottomSheetDialog);
                player.bottomSheetDialog.hide();
                return;
            case 2:
                // Shows the full-screen networks dialog and loads its content
                PagedList.Config adConfig = HomeFragment.adConfig;
                HomeFragment homeFragment = (HomeFragment) t;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = p0_2.b(d_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                BundleAdapter.copyWindowAttributes(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so
                // the dialog fills the window and is anchored to the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                // Three-column grid, and the spacing decoration is given the same span count of 3
                // with a spacing converted from 0 dp.
                recyclerView2.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
                recyclerView2.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
                recyclerView2.setAdapter(homeFragment.castAdapter);
                textView.setText(homeFragment.requireActivity().getString(R.string.networks));
                MediaLibrary homeRepository = homeFragment.homeRepository;
                String apiToken = homeRepository.session.getSettings().apiToken;
                // The fetch runs on the RxJava io scheduler and delivers on the Android main
                // thread, so the observer built from the fragment can touch views, and the dialog
                // is shown without waiting for the result.
                homeRepository.apiService.fetchNetworks(apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenresResultObserver(homeFragment));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                ((GenresSortFragment) t).binding.actionButton.performClick();
                return;
        }
    }
}
