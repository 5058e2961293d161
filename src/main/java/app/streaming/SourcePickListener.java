package app.streaming;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import app.bundle.BundleAdapter;

/**
 * Handles user selection from a list of media sources.
 */
public final class SourcePickListener implements DialogInterface.OnClickListener {
    
    /** Pointer back to the original callback holder containing the observer reference */
    public final StreamSourceCallback owner;
    
    /** Cast session, used when it is connected */
    public final CastSession session;
    
    /** The list of selectable quality/source options */
    public final ArrayList sources;
    
    /** Metadata for the media being streamed */
    public final Media media;
    
    /** Position passed along to the player dialogs */
    public final int position;
    
    /** History record for this media */
    public final History history;

    /**
     * Constructor for SourcePickListener.
     * @param owner Reference to the callback that initiated the source loading.
     * @param session Active Cast session, if any.
     * @param sources The list of available streaming sources.
     * @param media Information about the title being played.
     * @param position Position passed along to the player dialogs.
     * @param history History object for this media.
     */
    public SourcePickListener(StreamSourceCallback owner, CastSession session, ArrayList sources, Media media, int position, History history) {
        this.owner = owner;
        this.session = session;
        this.sources = sources;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    /**
     * Responds to the user picking a source from the dialog.
     * Casts the pick when a session is connected; otherwise shows the player
     * chooser or plays directly, depending on the player setting.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamSourceCallback callback = this.owner;
        CommentsObserver observer = callback.observer;
        CastSession session = this.session;
        ArrayList sources = this.sources;
        Media media = this.media;
        
        // Check if Cast is available and connected
        if (session == null || !session.isConnected()) {
            // The player setting is only read when no connected cast session exists; a connected
            // session always casts.
            int playerType = observer.parent.outer.appComponent.getSettings().getPlayerChoice();
            int position = this.position;
            History history = this.history;
            StreamingHost.PlayerHost controller = observer.parent;
            
            // 1: show the player chooser
            if (playerType == 1) {
                // The chooser carries the picked index i, so every player option launches the same
                // source.
                Dialog dialog = new Dialog(controller.outer.context);
                WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                BundleAdapter.applyWindowAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet spans the full window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                
                LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                LinearLayout mxLayout = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexLayout = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);
                
                // Set up specific player launch listeners
                vlcLayout.setOnClickListener(new VlcOptionClickListener(callback, sources, i, media, position, dialog));
                mxLayout.setOnClickListener(new MxPlayerClickListener(callback, sources, i, media, position, dialog));
                // The web-cast option takes its arguments in a different order from the other
                // listeners.
                webCastLayout.setOnClickListener(new WebCastOptionListener(i, dialog, media, sources, callback));
                easyPlexLayout.setOnClickListener(new QualitySelectCallbackHolder(callback, media, position, history, sources, i, dialog));
                
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                
                // Refresh attributes after showing
                dialog.show();
                dialog.getWindow().setAttributes(params);
                
            } else {
                // Play the selected source directly
                String url = ((QualityOption) sources.get(i)).url;
                StreamingHost.PlayerHost.playMediaUrl(controller, media, position, history, url);
            }
        } else {
            // Cast the selected source to the connected session
            StreamingHost.PlayerHost.castToDevice(observer.parent, session, ((QualityOption) sources.get(i)).url, media);
        }
    }
}
