/*
 * Click handler for the quality list built by QualityResolverCallback. The tapped index picks a
 * QualityOption, and its url is passed with the media to the PlayerMoviesAdapter2's startPlayback.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final QualityResolverCallback owner;
    public final Media media;
    public final ArrayList qualities;

    public QualityPickListener(QualityResolverCallback qualityResolverCallback, Media media, ArrayList arrayList) {
        this.owner = qualityResolverCallback;
        this.media = media;
        this.qualities = arrayList;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        QualityResolverCallback qualityResolverCallback = this.owner;
        qualityResolverCallback.getClass();
        // Index i lines up with the list because the dialog labels were built from qualities in
        // the same order.
        QualityOption qualityOption = (QualityOption) qualities.get(i);
        String str = qualityOption.url;
        qualityResolverCallback.owner.startPlayback(media, str);
    }
}
