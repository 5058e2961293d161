/*
 * Broadcast receiver that reloads the fragment's movie lists by calling observeMoviesList for
 * every broadcast it receives. The intent's contents are ignored.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {

    public final HomeFragment fragment;

    public RefreshReceiver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.observeMoviesList();
    }
}
