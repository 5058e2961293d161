/*
 * Receives the qualities resolved for a media link and decides how playback starts. When watchAd
 * is true, the qualities are listed in a picker whose choice goes to StreamChooserClickListener.
 * Otherwise the player-choice setting either opens a bottom sheet of player options or plays the
 * first quality at once. The picker and player-option listeners are built with this callback, the
 * media and the qualities, and some also get the position and the dialog, so the user's choice
 * comes back to the same handler.
 */
package app.playback;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.OptionClickListener2;
import com.norviro.norviro.data.model.links.MediaLink;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.playback.MxPlayerClickListener;
import app.ui.handlers.DialogCloseListener;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

public final class QualityPickCallback implements CastHelper.DownloaderCallbackHolder {

    public final MediaPlaybackController.MediaClickHandler holder;
    public final Media media;
    public final MediaLink sheet;
    public final int position;

    public QualityPickCallback(MediaPlaybackController.MediaClickHandler holder, Media media, MediaLink sheet, int position) {
        this.holder = holder;
        this.media = media;
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean watchAd) {

        MediaPlaybackController.MediaClickHandler holder = this.holder;
        Media movie = this.media;

        if (watchAd) {

            if (qualities != null) {

                // Labels follow the order of qualities, so the index the dialog reports for a tap
                // points to the same QualityOption. For example, with three qualities, tapping the
                // second item gives index 1.
                String[] items = new String[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = String.valueOf(qualities.get(i).quality);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(items, new StreamChooserClickListener(this, movie, qualities, sheet, position));

                builder.show();

            } else {
                // When watchAd is set and the list is null, only a toast appears and nothing
                // plays.
                Toast.makeText(holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // Player choice 1 lets the user pick the player in a bottom sheet
            if (holder.outer.preferences.getSettings().getPlayerChoice() == 1) {

                Dialog alertDialog = new Dialog(holder.outer.context);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setContentView(R.layout.dialog_bottom_stream);
                // The dialog cannot be cancelled, so a back press or an outside touch leaves it
                // open; the close button wired below handles dismissal.
                alertDialog.setCancelable(false);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The window's current attributes are copied, then overridden to fill the screen
                // anchored at the bottom. They are applied only after show().
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(alertDialog.getWindow().getAttributes());

                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // These ids must exist in dialog_bottom_stream, because findViewById returns null
                // for a missing id and the setOnClickListener calls below would then throw.
                LinearLayout vlc = alertDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = alertDialog.findViewById(R.id.mxPlayer);
                LinearLayout exoplayer = alertDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = alertDialog.findViewById(R.id.webCast);

                vlc.setOnClickListener(new SourceChoiceClickListener(this, qualities, media, sheet, alertDialog));
                mxPlayer.setOnClickListener(new MxPlayerClickListener(position, 1, alertDialog, this, qualities, media));
                webCast.setOnClickListener(new OptionClickListener2(this, qualities, movie, alertDialog, 1));
                exoplayer.setOnClickListener(new CommentsSendClickListener(this, movie, qualities, position, alertDialog));

                alertDialog.show();
                alertDialog.getWindow().setAttributes(lp);

                final View btn_close_dialog = alertDialog.findViewById(R.id.bt_close);
                btn_close_dialog.setOnClickListener(new DialogCloseListener(alertDialog,1));

                alertDialog.show();
                alertDialog.getWindow().setAttributes(lp);

            } else {
                // When watchAd is false, the list must be non-null and non-empty. The first
                // entry's url and quality go straight to playStream along with the row position.
                QualityOption first = qualities.get(0);
                MediaPlaybackController.MediaClickHandler.playStream(holder, movie, first.url, first.quality, position);
            }
        }

    }

    @Override
    public void onError() {
        // A resolver failure only shows a toast, and nothing is played.
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
