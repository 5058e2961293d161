/*
 * Handles a choice from a stream-link dialog, where the clicked index selects a link or a quality
 * and mode selects the screen. Mode 0 works on a media list item: it saves the link's header and
 * user agent for the player, then either opens embed links in EmbedActivity, sends supported-host
 * links through a CastHelper resolver, casts when a session is connected, or else offers a player
 * chooser or plays in-app. Any other mode works on an episode adapter holder with a quality list
 * and chooses between casting, a player chooser and in-app playback.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import adlisteners.DelayedActionClickListener;
import adlisteners.DetailsController;
import adlisteners.EpisodeAdapterHolder;
import adlisteners.EpisodeSelectClickListener;
import resolver.CastHelper;
import app.ui2.NetworkUtils;
import resolver.DownloadFactory;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.managers.AppComponent;
import app.ui2.AppConstants;
import app.window.WindowHelper;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * A MediaListFragment.ListItemActions in mode 0 and an EpisodeAdapterHolder in every other
     * mode.
     */
    public final Object holder;
    public final Episode items;
    /**
     * Holds a CastSession in mode 0 and the list of QualityOption entries in other modes, so its
     * type depends on mode.
     */
    public final Object session;
    /**
     * Passed on to playback as the episode position, unlike index, which comes from the dialog
     * click.
     */
    public final int position;

    public StreamChoiceListener(Object container, Episode episode, Object session, int position, int mode) {
        this.mode = mode;
        this.holder = container;
        this.items = episode;
        this.session = session;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        switch (this.mode) {
            case 0:
                MediaListFragment.ListItemActions listItemActions = (MediaListFragment.ListItemActions) this.holder;

                // Remember the request values of the chosen link for the player
                if (this.items.getLinks().get(index).getHeader() != null && !this.items.getLinks().get(index).getHeader().isEmpty()) {
                    // Only a non-empty header replaces the shared static value; a null or empty
                    // one leaves whatever was stored before.
                    AppConstants.playerHeader = this.items.getLinks().get(index).getHeader();
                }

                if (this.items.getLinks().get(index).getUserAgent() != null && !this.items.getLinks().get(index).getUserAgent().isEmpty()) {
                    // The user agent follows the same rule: a null or empty value keeps the prior
                    // static value.
                    AppConstants.playerUserAgent = this.items.getLinks().get(index).getUserAgent();
                }

                // Link types are checked in order: embed == 1 first, then supportedHosts == 1, and
                // only after that the direct path, so a link flagged both ways opens as an embed.
                if (this.items.getLinks().get(index).getEmbed() == 1) {
                    Intent intent = new Intent(listItemActions.fragment.context, EmbedActivity.class);
                    intent.putExtra(
                            "link",
                            this.items.getLinks().get(index).getLink()
                    );
                    listItemActions.fragment.context.startActivity(intent);
                } else if (this.items.getLinks().get(index).getSupportedHosts() == 1) {
                    // The current cast session is read here and passed to the
                    // QualitySelectListener, together with the episode and the index.
                    CastSession sessionManager = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                    // Each such click creates a new CastHelper that replaces the fragment's
                    // previous one.
                    listItemActions.fragment.castHelper = new CastHelper(listItemActions.fragment.context);
                    AppComponent appComponent = listItemActions.fragment.settingsManager;
                    // The API key is set only when a server key exists and the settings are not
                    // restricted; otherwise CastHelper.apiKey keeps its earlier value.
                    if (appComponent.getSettings().getServerKey() != null && !NetworkUtils.isRestricted(appComponent)) {
                        CastHelper.apiKey = DownloadFactory.create(appComponent, listItemActions.fragment.castHelper);
                    }
                    // apiKey and appKey are static, so they are set before resolve runs and are
                    // shared by every CastHelper.
                    CastHelper.appKey = AppConstants.resolverKey;
                    (listItemActions.fragment.castHelper).callback = new QualitySelectListener(listItemActions, this.items, index, sessionManager);
                    // The callback is assigned before resolve starts, so any result that resolve
                    // delivers reaches the QualitySelectListener.
                    listItemActions.fragment.castHelper.resolve(this.items.getLinks().get(index).getLink());
                } else {
                    CastSession castSession = (CastSession) this.session;
                    // A connected cast session takes priority over the player-choice setting.
                    if (castSession != null && castSession.isConnected()) {
                        listItemActions.startCastPlayback(this.items, castSession, this.items.getLinks().get(index).getLink());
                    } else {
                        // Player choice 1 shows a bottom dialog of player options; any other value
                        // plays the chosen link in-app directly.
                        if (listItemActions.fragment.settingsManager.getSettings().getPlayerChoice() == 1) {
                            Dialog dialog1 = new Dialog(listItemActions.fragment.context);
                            // Prepare the dialog window and its layout parameters
                            WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(
                                    com.amazon.aps.ads.util.adview.d_2.d(dialog1, 1, R.layout.dialog_bottom_stream, false), 0);
                            WindowHelper.apply(dialog1, layoutParams);
                            (layoutParams.gravity) = Gravity.BOTTOM;
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                            LinearLayout mxplayer = dialog1.findViewById(R.id.mxPlayer);
                            LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                            LinearLayout web_cast = dialog1.findViewById(R.id.webCast);

                            // Each option row gets its own listener carrying the link index, the
                            // episode and this dialog.
                            vlc.setOnClickListener(new OptionClickListener(listItemActions, this.items, index, dialog1,0));
                            mxplayer.setOnClickListener(new ItemChoiceListener(index, dialog1, listItemActions, this.items));
                            web_cast.setOnClickListener(new PlayerChoiceClickListener(index, dialog1, listItemActions, this.items));
                            easyplex.setOnClickListener(new StreamSelectClickListener(listItemActions, this.items, this.position, index, dialog1));


                            dialog1.show();
                            (dialog1.getWindow()).setAttributes(layoutParams);

                            dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog1, 0));
                            dialog1.show();
                            (dialog1.getWindow()).setAttributes(layoutParams);


                        } else {
                            // Plays in-app with the episode position, the chosen link's URL and
                            // that link's object.
                            listItemActions.playStream(this.position, this.items.getLinks().get(index).getLink(), this.items, this.items.getLinks().get(index));

                        }
                    }
                }


                break;
            default:
                // In the default mode, session carries the quality list, so the cast session is
                // obtained from the controller's context instead.
                EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapterHolder) this.holder;
                DetailsController.CommentAdapter commentAdapter = episodeAdapterHolder.commentAdapter;
                CastSession castSession1 = com.facebook.appevents.f_2.e(commentAdapter.controller.context);
                ArrayList qualities = (ArrayList) this.session;
                if (castSession1 != null && castSession1.isConnected()) {
                    // Casting uses the quality at index, as the in-app branch below does.
                    commentAdapter.castVideo(this.items, castSession1, ((QualityOption) qualities.get(index)).url);
                } else {
                    // Same order of checks as mode 0: a connected cast session first, then player
                    // choice 1 for the chooser, and otherwise direct playback.
                    if (commentAdapter.controller.appComponent.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog1 = new Dialog(commentAdapter.controller.context);
                        // Prepare the dialog window and its layout parameters
                        WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(
                                com.amazon.aps.ads.util.adview.d_2.d(dialog1, 1, R.layout.dialog_bottom_stream, false), 0);
                        WindowHelper.apply(dialog1, layoutParams);
                        (layoutParams.gravity) = Gravity.BOTTOM;
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                        LinearLayout mxplayer = dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                        LinearLayout web_cast = dialog1.findViewById(R.id.webCast);

                        // Each row listener receives the index, the dialog, the episode, the
                        // quality list and the holder; the numeric mode arguments are passed
                        // through to those listeners.
                        vlc.setOnClickListener(new DelayedActionClickListener(index, 0, dialog1, this.items, qualities, episodeAdapterHolder));
                        mxplayer.setOnClickListener(new EpisodeActionClickListener(index, 1, dialog1, this.items, qualities, episodeAdapterHolder));
                        web_cast.setOnClickListener(new EpisodeOptionClickListener(index, 1, dialog1, this.items, qualities, episodeAdapterHolder));
                        easyplex.setOnClickListener(new EpisodeSelectClickListener(episodeAdapterHolder, this.items, this.position, qualities, index, dialog1));



                        dialog1.show();
                        (dialog1.getWindow()).setAttributes(layoutParams);
                        dialog1.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog1, 4));
                        dialog1.show();
                        (dialog1.getWindow()).setAttributes(layoutParams);


                    } else {
                        // In-app playback uses the URL of the quality at index, together with the
                        // episode and the position.
                        commentAdapter.playStream(this.position, ((QualityOption) qualities.get(index)).url, this.items, this.items.getLinks().get(this.position));
                    }
                }
                break;
        }
    }
}
