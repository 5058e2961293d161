/*
 * Plays an episode with the first quality in the list when an option is tapped, reaching the
 * context and AppComponent according to type. Type 0 gets them through a QualitySelectListener's
 * list fragment and plays the given Episode. Any other type gets them through a
 * QualityPickerCallback and plays the first episode of a CommentsResponse. Both branches call
 * AppUtils.playEpisode and then hide the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.streaming.CommentsObserver;
import app.streaming.QualityPickerCallback;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class SourceClickListener implements View.OnClickListener {

    public final int type;
    public final CastHelper.DownloaderCallbackHolder callback;
    /**
     * Only the first element is read, so the list must be non-empty and its order decides the
     * quality used.
     */
    public final ArrayList qualities;
    /**
     * An Episode for type 0 and a CommentsResponse otherwise.
     */
    public final Object item;
    public final Dialog dialog;

    public SourceClickListener(CastHelper.DownloaderCallbackHolder callback, ArrayList qualities, Object item, Dialog dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.qualities = qualities;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MediaListFragment.ListItemActions listItemActions = ((QualitySelectListener) this.callback).owner;
                Context context = listItemActions.fragment.context;
                String url = ((QualityOption) this.qualities.get(0)).url;
                AppComponent appComponent = listItemActions.fragment.settingsManager;

                AppUtils.playEpisode(context, url, (Episode) this.item, appComponent);

                this.dialog.hide();
                return;
            }
            default: {
                CommentsObserver holder = ((QualityPickerCallback) this.callback).commentsObserver;

                // The response must hold at least one episode; only the first is played.
                AppUtils.playEpisode(
                        holder.this$1.this$0.context,
                        ((QualityOption) this.qualities.get(0)).url,
                        (Episode) ((CommentsResponse) this.item).getEpisodes().get(0),
                        holder.this$1.this$0.appComponent);

                this.dialog.hide();
                return;
            }
        }
    }
}
