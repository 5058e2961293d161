/*
 * Turns a pick in the fallback quality dialog into a download. The chosen index selects a
 * QualityOption, and its URL goes, with the stored MediaLink, to the download row held by the
 * callback that built the dialog.
 */
package app.ui.clicks;

import android.content.DialogInterface;

import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

public final class StreamSelectListener implements DialogInterface.OnClickListener {

    public final StreamListFallbackCallback owner;
    public final MediaLink source;
    public final ArrayList<QualityOption> qualities;

    public StreamSelectListener(StreamListFallbackCallback owner,
                                MediaLink source,
                                ArrayList<QualityOption> qualities) {
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StreamListFallbackCallback self = owner;
        // which follows the label order built by StreamListFallbackCallback, so index 2 downloads
        // the third option's URL.
        String url = qualities.get(which).url;
        DownloadAdapter.DownloadViewHolder ctx = self.owner;
        ctx.startDownload(source, url);
    }
}
