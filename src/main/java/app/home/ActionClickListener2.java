/*
 * Handles clicks in one of two modes, chosen by which constructor ran. The four fields hold
 * different types in each mode, and onClick casts them back according to kind. In mode 0, a click
 * starts a repository request on a new thread, delivers the results on the main thread, and hands
 * the fragment's button, layout and image button to HomeFragment.MailConfirmationObserver. In
 * every other mode, it opens a link for a media item through AppUtils.openLink and then hides the
 * dialog that held the link.
 */
package app.home;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.links.MediaLinkAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.streams.StreamItem;
import app.ui2.AppUtils;

import com.norviro.norviro.data.local.entity.Media;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The link constructor sets 1 and the fragment constructor sets
     * 0; only 0 is matched explicitly, so 1 goes to the default branch.
     */
    public final int kind;
    public final Object source; // HomeFragment or MediaLinkAdapter.MediaLink
    public final Object primary; // Button or String
    public final Object secondary; // LinearLayout or Media
    public final KeyEvent.Callback callback; // ImageButton or Dialog


    /**
     * Link mode: the dialog is stored as a KeyEvent.Callback and cast back to Dialog when the
     * click arrives.
     */
    public ActionClickListener2(MediaLinkAdapter.MediaLink mediaLink, String string, Media media, StreamItem item, Dialog dialog) {
        this.kind = 1;
        this.source = mediaLink;
        this.primary = string;
        this.secondary = media;
        this.callback = dialog;
    }
    public ActionClickListener2(HomeFragment homeFragment, Button button, LinearLayout linearLayout, ImageButton imageButton) {
        this.kind = 0;
        this.source = homeFragment;
        this.primary = button;
        this.secondary = linearLayout;
        this.callback = imageButton;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.source;
                // subscribeOn moves the request off the UI thread, and observeOn brings the
                // results back to the main thread, where the observer works with the views passed
                // to it.
                Observable observable = homeFragment.genresRepository.repository.request().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
                Button button = (Button) this.primary;
                LinearLayout linearLayout = (LinearLayout) this.secondary;
                ImageButton imageButton = (ImageButton) this.callback;
                observable.subscribe(new HomeFragment.MailConfirmationObserver(homeFragment, button, linearLayout, imageButton));
                return;
            }
            default: {
                MediaLinkAdapter.MediaLink mediaLink = (MediaLinkAdapter.MediaLink) this.source;
                String str = (String) this.primary;
                Media media = (Media) this.secondary;
                // Opens the link with the context of the adapter that owns the MediaLink. The
                // dialog is then hidden with hide() rather than dismissed, so it can be shown
                // again later.
                AppUtils.openLink(mediaLink.adapter.context, str, media);
                ((Dialog) this.callback).hide();
                return;
            }
        }
    }
}
