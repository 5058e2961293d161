/*
 * Handles a pick from the anime stream list. With player choice 1, it opens a full-size bottom
 * dialog offering four player options, each wired with the picked index and the shared sources and
 * history. With any other setting, it streams the picked quality url directly through
 * AnimeDetailsActivity.openStream.
 */
package adlisteners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.streaming.DialogCloseClickListener;

import app.bundle.BundleAdapter;
import app.listeners.AnimeOptionClickListener;
import app.listeners.VideoPlayerClickListener;
import lombok.RequiredArgsConstructor;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.streaming.WebCastClickListener;

import java.util.ArrayList;

@RequiredArgsConstructor
public final class StreamSelectDialogListener implements DialogInterface.OnClickListener{
    public final com.norviro.norviro.ui.animes.AnimeStreamHolder holder;
    public final ArrayList sources;
    public final History history;
    public final CommentsResponse stream;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        if (holder.observer.activity.appComponent.getSettings().getPlayerChoice() == 1) {

            // A new dialog is built for each pick.
            Dialog dialogStream = new Dialog(holder.observer.activity);

            dialogStream.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogStream.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside taps cannot close it, so only its own controls can.
            dialogStream.setCancelable(false);

            // Gravity and MATCH_PARENT size are set on these params; they apply only when
            // setAttributes runs after show().
            final WindowManager.LayoutParams p = androidx.fragment.app.p0_2.b(dialogStream.getWindow(), 0);
            BundleAdapter.copyWindowAttributes(dialogStream, p);
            p.gravity = Gravity.BOTTOM;
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialogStream.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialogStream.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialogStream.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialogStream.findViewById(R.id.webCast);

            // The web cast listener takes the index first plus a kind of 1, an argument order that
            // differs from the other three listeners.
            webCast.setOnClickListener(new WebCastClickListener(which, 1, holder , sources, history));

            vlc.setOnClickListener(new AnimeOptionClickListener(holder, sources, which, history, dialogStream, 1));
            mxPlayer.setOnClickListener(new VideoPlayerClickListener(holder, sources, which, history, dialogStream));
            // Only this option also receives the stream response and media, which openStream
            // needs.
            easyplexPlayer.setOnClickListener(new EasyPlexClickListener(holder, sources, which, history, stream, media, dialogStream));

            dialogStream.show();
            dialogStream.getWindow().setAttributes(p);

            View bt_close = dialogStream.findViewById(R.id.bt_close);
            // The close button gets its own listener with kind 3.
            bt_close.setOnClickListener(new DialogCloseClickListener(dialogStream, 3));

            dialogStream.show();
            dialogStream.getWindow().setAttributes(p);

        } else {

            // which indexes sources directly, so the list must line up with the dialog's items.
            AnimeDetailsActivity.openStream(holder.observer.activity, ((QualityOption) sources.get(which)).url, history, stream, media);
        }
    }
}
