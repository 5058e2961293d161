/*
 * Handles a click in one of two ways, chosen by av. With av 0, it downloads the first video link
 * of a Media and hides the dialog held in div. With any other value, it opens a full-screen dialog
 * that lists a collection's movies. In that second path, the collection id is written into the
 * host's shared MutableLiveData. A switchMap over that LiveData produces the paged list, and an
 * observer fills the RecyclerView; the observer is removed when the dialog is dismissed. The three
 * Object fields are cast differently in each branch, so callers must pass types that match av.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost.NestedSourceOwner;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bundle.BundleAdapter;
import app.paging.ListPagerFunction;
import app.ui.handlers.DialogDismissListener;
import app.ui2.AppUtils;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.collections.MediaCollection;
import com.norviro.norviro.ui.base.BaseActivity;

import app.managers.AppComponent;

import genres.GenresDialogHost;
import genres.GenresObserver;

import com.norviro.norviro.data.model.links.MediaLink;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public final class DialogOptionListener implements View.OnClickListener {
    /**
     * Branch selector: 0 picks the download path, and every other value picks the collection-list
     * dialog.
     */
    public final int av;
    public final Object source;
    public final Object desc;
    public final Object div;

    public DialogOptionListener(Object source, Object desc, Object div, int av) {
        this.av = av;
        this.source = source;
        this.desc = desc;
        this.div = div;
    }

    @Override
    public final void onClick(View options) {
        switch (av) {
            case 0: {
                // For av 0, source must be a NestedSourceOwner, desc a Media and div a Dialog;
                // other types throw ClassCastException here or on the following lines.
                StreamingHost.PlayerHost request = ((NestedSourceOwner) this.source).playerHost;
                Context media = request.host.context;
                Media record = (Media) this.desc;
                // Only the first entry of getVideos() is used, so a Media with no videos throws
                // IndexOutOfBoundsException here.
                String link = ((MediaLink) record.getVideos().get(0)).getLink();
                AppComponent k = request.host.appComponent;
                // The download receives both the extracted link string and the same first
                // MediaLink object.
                AppUtils.downloadMediaLink(media, link, record, (MediaLink) record.getVideos().get(0));
                ((Dialog) this.div).hide();
                return;
            }

            // Other av: source is a GenresHolder, desc the title String, div a MediaCollection
            // whose id seeds the paging.
            default: {
                GenresDialogHost.GenresHolder holder = (GenresDialogHost.GenresHolder) this.source;
                GenresDialogHost dialog;
                // The dialog uses the host's context, and that same context is later cast to
                // BaseActivity to act as the lifecycle owner, so it must be an activity.
                Dialog moviesDialog = new Dialog((dialog = holder.host).context);
                WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(moviesDialog,
                        1, R.layout.dialog_movies_by_genres, false), 0);
                BundleAdapter.copyWindowAttributes(moviesDialog, lp);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen and
                // is anchored at the bottom.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                RecyclerView divider = (RecyclerView) moviesDialog.findViewById(R.id.rv_movies_genres);
                TextView item = (TextView) moviesDialog.findViewById(R.id.movietitle);
                item.setText((String) this.desc);
                MutableLiveData<String> text = dialog.liveData;
                // Setting the LiveData value triggers the mapped pager, so the observer below
                // receives the list for this collection.
                text.setValue(String.valueOf(((MediaCollection) this.div).getId()));
                final BaseActivity owner = (BaseActivity) dialog.context;
                // The LiveData value is set before switchMap is built, so once the observer
                // attaches, the pager starts from that collection id straight away.
                final LiveData pager = Transformations.switchMap(text, new ListPagerFunction(dialog, 1));
                pager.observe(owner, new GenresObserver(0, divider, holder));
                // Without this removal, every opening of the dialog would leave another observer
                // tied to the activity lifecycle, still updating a recycler that belongs to a
                // closed dialog.
                moviesDialog.setOnDismissListener(d -> pager.removeObservers(owner));
                moviesDialog.show();
                moviesDialog.getWindow().setAttributes(lp);
                // The close button closes this dialog through DialogDismissListener with selector
                // 2.
                moviesDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(moviesDialog, 2));
                moviesDialog.show();
                moviesDialog.getWindow().setAttributes(lp);
                return;
            }
        }
    }
}
