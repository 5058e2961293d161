/*
 * Dispatches a view click to one of several unrelated screens. The kind given at construction
 * decides both how the stored target is cast and what the click does. Because kind and target are
 * final and set once, each listener instance always runs the same branch. A branch may delegate to
 * a static handler on the target's class, close an editor with a cancel result, open a networks
 * dialog, re-trigger a play button, or reset a stream search.
 */
package com.norviro.norviro.ui.search;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.p0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import bookmarks.BookmarkEditor;

import app.bundle.BundleAdapter;

import com.norviro.norviro.R;
import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment;

import app.home.HomeFragment;
import app.home.NetworksObserver;

import com.norviro.norviro.ui.streaming.DialogCloseClickListener;

import app.media.viewmodel.MediaLibrary;

import app.playback.MediaPlaybackController;

import base.ResultDialog;

import app.streams.StreamSearchDialog;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

// Forwards a click to the handler selected by kind.
public final class SearchClickListener implements View.OnClickListener {
    /**
     * Read on every click to pick the branch. Values 0 to 4 select a specific case, and any other
     * value, including a negative one, falls through to the stream search reset.
     */
    public final int kind;
    /**
     * Receives the effect of the click. Its runtime type must match the type the chosen kind casts
     * to, or onClick throws ClassCastException.
     */
    public final Object target;

    public SearchClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                DiscoverFragment.handleViewClick((DiscoverFragment) obj, view);
                return;
            case 1:
                NativeAuthParentFragment.o((NativeAuthParentFragment) obj, view);
                return;
            case 2:
                BookmarkEditor bookmarkEditor = (BookmarkEditor) obj;
                // Finishes the editor with an empty Intent and the CANCEL result, so the caller
                // gets no data back from this edit.
                bookmarkEditor.finishWithResult(new Intent(), ResultDialog.Result.CANCEL);
                return;
            case 3:
                PagedList.Config adConfig2 = HomeFragment.adConfig;
                HomeFragment homeFragment = (HomeFragment) obj;
                // Builds a dialog that lists networks in a three-column grid, then starts loading
                // the networks in the background before showing it.
                Dialog createDialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams params = p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(createDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                BundleAdapter.copyWindowAttributes(createDialog, params);
                // Anchors the window to the bottom and makes it MATCH_PARENT (-1) in both
                // directions. These params only take effect when they are set on the window after
                // show.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) createDialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) createDialog.findViewById(R.id.movietitle);
                recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
                recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
                // Reuses the fragment's own tabsAdapter, so the grid shows whatever that adapter
                // holds once NetworksObserver updates the fragment.
                recyclerView.setAdapter(homeFragment.tabsAdapter);
                textView.setText(homeFragment.requireActivity().getString(R.string.networks));
                MediaLibrary mediaLibrary = homeFragment.homeRepository;
                String token = mediaLibrary.session.getSettings().apiToken;
                // The network request runs on the RxJava io scheduler, and its result is delivered
                // on the Android main thread, where NetworksObserver may safely touch views.
                mediaLibrary.trendingRepository.fetchNetworks(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworksObserver(homeFragment));
                createDialog.show();
                createDialog.getWindow().setAttributes(params);
                // The close button gets a DialogCloseClickListener of kind 3 that is bound to this
                // dialog.
                createDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(createDialog, 3));
                createDialog.show();
                createDialog.getWindow().setAttributes(params);
                return;
            case 4:
                MediaPlaybackController.MediaClickHandler mediaClickHandler = (MediaPlaybackController.MediaClickHandler) obj;
                // Simulates a tap on the play button so that button's own click listener runs,
                // instead of repeating its logic here.
                mediaClickHandler.binding.playButton.performClick();
                return;
            default:
                StreamSearchDialog streamSearchDialog = (StreamSearchDialog) obj;
                // Clearing the query text, refilling items from allItems and notifying the adapter
                // restores the full unfiltered list before filter runs with an empty query.
                streamSearchDialog.binding.searchInput.setText("");
                streamSearchDialog.items.clear();
                streamSearchDialog.items.addAll(streamSearchDialog.allItems);
                streamSearchDialog.adapter.notifyDataSetChanged();
                streamSearchDialog.filter("");
                return;
        }
    }
}
