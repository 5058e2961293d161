/*
 * Receives the quality list loaded for an episode and decides how to play it. When the boolean
 * flag asks for a choice, it lists the quality labels in a dialog whose click listener gets this
 * holder, the episode, the list and the row position. Otherwise it casts the first quality's URL
 * if a cast session is connected. Failing that, it shows a bottom player-picker dialog when the
 * player-choice setting is 1, or plays the first URL directly through the adapter. A load error
 * shows a short toast.
 */
package adlisteners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;

import app.streaming.DialogCloseListener;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import resolver.CastHelper;
import app.listeners.EpisodeActionClickListener;
import app.listeners.EpisodeActionClickListener2;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.window.WindowHelper;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class EpisodeAdapterHolder implements CastHelper.DownloaderCallbackHolder {
    /**
     * Row position of the episode, also used as the index into the episode's links when playing
     * directly.
     */
    public final int position;
    public final Episode episode;
    public final DetailsController.CommentAdapter commentAdapter;
    /** The same row, as the in-app player choice reads it. */
    public final DetailsController.CommentAdapter adapter;

    public EpisodeAdapterHolder(DetailsController.CommentAdapter commentAdapter, Episode episode, int position) {
        this.commentAdapter = commentAdapter;
        this.adapter = commentAdapter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        int i = this.position;
        Episode episode = this.episode;
        DetailsController.CommentAdapter commentAdapter = this.commentAdapter;
        if (z) {
            if (arrayList != null) {
                // One label per quality, in list order, so a dialog item's index is the same index
                // into arrayList that the click listener receives.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                int i2 = 0;
                while (i2 < arrayList.size()) {
                    charSequenceArr[i2] = arrayList.get(i2).quality;
                    i2++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(commentAdapter.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(commentAdapter.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new CastServerDialogListener(this, episode, arrayList, i));
                builder.show();
                return;
            } else {
                Toast.makeText(commentAdapter.controller.context, "NULL", 0).show();
                return;
            }
        }
        CastSession castSession = com.facebook.appevents.f_2.e(commentAdapter.controller.context);
        // With no session, or with one that is not connected, playback stays on the device;
        // otherwise the cast branch below runs.
        if (castSession == null || !castSession.isConnected()) {
            DetailsController detailsController = commentAdapter.controller;
            // A player-choice setting of 1 lets the user pick a player; any other value skips the
            // dialog and plays at once.
            if (detailsController.appComponent.getSettings().getPlayerChoice() == 1) {
                Dialog dialog = new Dialog(commentAdapter.controller.context);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(
                        com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                WindowHelper.applyAttributes(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog sits at the
                // bottom and fills the screen.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player row gets its own listener, and all of them share the same quality
                // list, episode and dialog instance.
                linearLayout.setOnClickListener(new LinkActionClickListener(this, arrayList, episode, dialog));
                linearLayout2.setOnClickListener(new EpisodeActionClickListener(this, arrayList, episode, dialog, 1));
                linearLayout4.setOnClickListener(new EpisodeActionClickListener2(this, arrayList, episode, dialog, 1));
                linearLayout3.setOnClickListener(new EpisodeServerClickListener(this, this.episode, this.position, arrayList, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // Direct playback uses the first quality's URL and the episode link at this row's
            // position; an empty quality list makes get(0) throw IndexOutOfBoundsException.
            commentAdapter.playStream(i, arrayList.get(0).url, episode, (EpisodeLink) episode.getLinks().get(i));
        } else {
            // Casting takes the URL of the first quality, as direct playback does.
            commentAdapter.castVideo(episode, castSession, arrayList.get(0).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.commentAdapter.controller.context, "Error", 0).show();
    }
}
