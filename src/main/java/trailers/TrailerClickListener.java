package trailers;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.norviro.norviro.ui.trailer.TrailerPreviewActivity;

/**
 * The trailer button of a details screen (kind 1: the movie screen): opens the trailer preview for
 * the media, which the preview reads from its "movie" extra.
 */
public final class TrailerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object media;

    public TrailerClickListener(int kind, Object host, Object media) {
        this.kind = kind;
        this.host = host;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Context context = (Context) host;
        Intent intent = new Intent(context, TrailerPreviewActivity.class);
        intent.putExtra("movie", (Parcelable) media);
        context.startActivity(intent);
    }
}
