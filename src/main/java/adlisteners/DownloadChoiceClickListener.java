/*
 * Handles a pick from a list of episode streams, where the clicked position i indexes into
 * streams. A stream marked as not downloadable gets an explanatory dialog. Otherwise the
 * player-choice setting splits the flow: a value of 1 leads to playback and any other value to
 * download. In both branches, an embedded stream opens in an outside app through a view intent. A
 * stream on a supported host is first resolved by a new CastHelper, whose callback finishes the
 * job. Any other link goes straight to the controller.
 */
package adlisteners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.ui2.DialogHelper;
import resolver.CastHelper;
import resolver.DownloadFactory;
import app.ui2.NetworkUtils;
import app.ui2.AppConstants;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;

import java.util.List;
import adlisteners.DetailsController.DownloadCallbackA;
import adlisteners.DetailsController.DownloadCallbackB;

public final class DownloadChoiceClickListener implements DialogInterface.OnClickListener {
    public final DetailsController controller;
    public final List<EpisodeLink> streams;
    public final Episode item;

    public DownloadChoiceClickListener(DetailsController controller, List<EpisodeLink> streams, Episode item) {
        this.controller = controller;
        this.streams = streams;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // a status of 1 marks a stream that can't be downloaded
        if (streams.get(i).getDownloadDisabled() != 1) {
            // The setting is read on every click, so a change applies to the next pick.
            final int playerType = controller.appComponent.getSettings().getPlayerChoice();
            if (playerType == 1) {
                // An embed value of 1 hands the raw link to whatever app handles ACTION_VIEW for
                // it, so the controller does no playback of its own.
                if (streams.get(i).getEmbed() == 1) {
                    final Intent streamIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(streams.get(i).getLink()));
                    controller.context.startActivity(streamIntent);
                } else {
                    if (streams.get(i).getSupportedHosts() == 1) {
                        // A fresh helper is stored on the controller on each pick and replaces any
                        // earlier one, so the callback set below belongs to this pick only.
                        controller.castHelper = new CastHelper(controller.context);
                        if (controller.appComponent.getSettings().getServerKey() != null) {
                            final boolean networkAvailable = NetworkUtils.isNetworkAvailable(controller.appComponent);
                            if (!networkAvailable) {
                                CastHelper.apiKey = DownloadFactory.create(controller.appComponent, controller.castHelper);
                            }
                        }
                        // appKey and apiKey sit on the class, so they are shared by every
                        // CastHelper and are set before resolve is called.
                        CastHelper.appKey = AppConstants.castAppId;
                        // The callback gets the episode, the list and the index, so the playback
                        // branch can continue once the link is resolved.
                        controller.castHelper.callback = new DownloadCallbackA(controller, item, streams, i);
                        controller.castHelper.resolve(streams.get(i).getLink());
                    } else {
                        // A host that is not supported skips resolving, and the stored link plays
                        // as it is.
                        controller.playEpisode(item, streams.get(i).getLink(), streams.get(i));
                    }
                }
            } else {
                if (streams.get(i).getEmbed() == 1) {
                    final Intent streamIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(streams.get(i).getLink()));
                    controller.context.startActivity(streamIntent);
                } else {
                    if (streams.get(i).getSupportedHosts() == 1) {
                        controller.castHelper = new CastHelper(controller.context);
                        if (controller.appComponent.getSettings().getServerKey() != null) {
                            final boolean networkAvailable = NetworkUtils.isNetworkAvailable(controller.appComponent);
                            if (!networkAvailable) {
                                CastHelper.apiKey = DownloadFactory.create(controller.appComponent, controller.castHelper);
                            }
                        }
                        CastHelper.appKey = AppConstants.castAppId;
                        // Same resolve flow as above, but this callback continues with the
                        // download branch.
                        controller.castHelper.callback = new DownloadCallbackB(controller, item, streams, i);
                        controller.castHelper.resolve(streams.get(i).getLink());
                    } else {
                        // A host that is not supported skips resolving, and the stored link is
                        // downloaded as it is.
                        controller.startDownload(item, streams.get(i).getLink(), streams.get(i));
                    }
                }
            }
        } else {
            DialogHelper.showNoDownloadDialog(controller.context, controller.context.getString(R.string.about_no_stream_download));
        }
    }
}
