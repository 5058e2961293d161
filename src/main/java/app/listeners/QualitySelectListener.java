/*
 * Receives the stream qualities resolved for an episode link and decides how to play them. When
 * several qualities are flagged, a picker dialog lists their labels and passes the choice to
 * QualityPickerClickListener. Otherwise the first quality's URL goes to one of three places: an
 * active cast session, a bottom sheet of external player options when the player choice setting is
 * 1, or the row's own player. Each player option in that sheet gets its own click listener
 * carrying this instance, the qualities and the sheet dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;

import app.bundle.BundleAdapter;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class QualitySelectListener implements CastHelper.DownloaderCallbackHolder
{
    public final MediaListFragment.ListItemActions owner;
    /** The same row, under the name the player choices read it by. */
    public final MediaListFragment.ListItemActions actions;
    public final Episode source;
    public final CastSession castSession;
    public final int index;

    public QualitySelectListener(final MediaListFragment.ListItemActions owner, final Episode source, final int index, final CastSession castSession)
    {
        this.owner = owner;
        this.actions = owner;
        this.source = source;
        this.index = index;
        this.castSession = castSession;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> streamQualities, boolean multipleQualities)
    {
        // The flag, not the list size, chooses the picker, so a one-entry list with the flag set
        // still shows a dialog.
        if (multipleQualities)
        {
            if (streamQualities != null)
            {
                // Labels keep list order, so position i in the dialog matches
                // streamQualities.get(i).
                CharSequence[] items = new CharSequence[streamQualities.size()];
                for (int i = 0; i < streamQualities.size(); i++)
                {
                    items[i] = streamQualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new QualityPickerClickListener(this, source, streamQualities, index, 0));
                builder.show();
            }
            else
            {
                Toast.makeText(owner.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else if (castSession != null && castSession.isConnected())
        {
            // This path and the two below take element 0, so they need at least one quality in the
            // list.
            owner.startCastPlayback(source, castSession, streamQualities.get(0).url);
        }
        else if (owner.fragment.settingsManager.getSettings().getPlayerChoice() == 1)
        {
            final Dialog externalPlayerDialog = new Dialog(owner.fragment.context);
            WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(externalPlayerDialog, 1, R.layout.dialog_bottom_stream, false), 0);
            BundleAdapter.copyWindowAttributes(externalPlayerDialog, lp);
            lp.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so the sheet fills the window in both directions.
            lp.width = -1;
            lp.height = -1;
            final LinearLayout vlcLayout = externalPlayerDialog.findViewById(R.id.vlc);
            final LinearLayout mxLayout = externalPlayerDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyPlexLayout = externalPlayerDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout castHelperLayout = externalPlayerDialog.findViewById(R.id.webCast);
            // Every player row receives the same qualities and dialog; only the easyplex row also
            // gets the link index.
            vlcLayout.setOnClickListener(new MediaActionClickListener(this, streamQualities, source, externalPlayerDialog, 0));
            mxLayout.setOnClickListener(new RewardedAdClickListener2(this, streamQualities, source, externalPlayerDialog, 0));
            castHelperLayout.setOnClickListener(new SourceClickListener(this, streamQualities, source, externalPlayerDialog, 0));
            easyPlexLayout.setOnClickListener(new MediaOptionClickListener(this, source, index, streamQualities, externalPlayerDialog));
            externalPlayerDialog.show();
            externalPlayerDialog.getWindow().setAttributes(lp);
            externalPlayerDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(externalPlayerDialog, 0));
            externalPlayerDialog.show();
            externalPlayerDialog.getWindow().setAttributes(lp);
        }
        else
        {
            // The link at index in the episode's list is passed along with the first quality's
            // URL, so index must be within source.getLinks().
            owner.playStream(index, streamQualities.get(0).url, source, (EpisodeLink) source.getLinks().get(index));
        }
    }

    @Override
    public final void onError()
    {
        Toast.makeText(owner.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
