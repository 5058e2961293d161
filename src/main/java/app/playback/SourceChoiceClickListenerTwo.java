/*
 * Starts playback of the source at the stored index when its button is clicked, then hides the
 * dialog holding the button. StreamChooserClickListener builds it with the list position the user
 * tapped, so the URL played matches that choice. The context and player start go through the
 * controller and AppUtils.startPlayer.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import app.managers.AppComponent;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;

import app.ui2.AppUtils;

import java.util.ArrayList;

public final class SourceChoiceClickListenerTwo implements View.OnClickListener {
    public final Dialog dialog;
    public final QualityPickCallback presenter;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final MediaLink callback;

    public SourceChoiceClickListenerTwo(QualityPickCallback presenter, ArrayList sources, int index, Media media, MediaLink callback, Dialog dialog) {
        this.presenter = presenter;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityPickCallback presenter = this.presenter;
        MediaPlaybackController.MediaClickHandler holder = presenter.holder;
        Context context = holder.controller.context;
        // The index must lie within sources. For example, index 2 with a three-entry list plays
        // the third URL, while index 3 would throw IndexOutOfBoundsException before anything
        // starts.
        String sourcedUrl = ((QualityOption)this.sources.get(this.index)).url;
        AppComponent appComponent = holder.controller.appComponent;
        AppUtils.startPlayer(context, sourcedUrl, this.media, this.callback);
        // The dialog is hidden only after startPlayer returns.
        this.dialog.hide();
    }
}
