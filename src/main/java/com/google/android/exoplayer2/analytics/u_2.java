/*
 * Pairs two objects for whichever of two callbacks is used. As a ListenerSet.Event, b is an
 * EventTime and c a Tracks object, both passed to onTracksChanged on each AnalyticsListener. As a
 * popup menu click listener, b is a DownloadMenu callback and c is the DownloadItem whose menu was
 * opened.
 */
package com.google.android.exoplayer2.analytics;

import android.view.MenuItem;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.util.ListenerSet;
import com.norviro.norviro.ui.downloadmanager.ui.main.DownloadItem;

import app.player.actions.DownloadMenu;

public final class u_2 implements ListenerSet.Event, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final Object b;
    public final Object c;

    public u_2(Object obj, Object obj2) {
        this.b = obj;
        this.c = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.b, (Tracks) this.c);
    }

    @Override // popup.MenuPopup.MenuController
    public boolean onMenuItemClick(MenuItem menuItem) {
        Object obj = this.b;
        // A null callback is skipped, but the click is still reported as handled.
        if (((DownloadMenu.ItemClickCallback) obj) != null) {
            ((DownloadMenu.ItemClickCallback) obj).onItemClick(menuItem.getItemId(), (DownloadItem) this.c);
        }
        // Returning true marks the click as consumed, so the popup menu does not pass it on.
        return true;
    }
}
