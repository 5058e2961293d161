package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.norviro.norviro.ui.player.activities.EmbedActivity;

import resolver.CastHelper;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui.dialog.EpisodeAdapter.EpisodeViewHolder;
import app.ui2.AppConstants;
import app.ui2.NetworkUtils;

/**
 * Handles the choice of a link from an episode's link dialog.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener {

    public final EpisodeViewHolder holder;

    public final Episode items;

    public final Context context;

    public final int position;

    public ItemClickListener(int position, Context context, EpisodeViewHolder viewHolder, Episode items) {
        this.holder = viewHolder;
        this.items = items;
        this.context = context;
        this.position = position;

    }

    /**
     * which is the index of the chosen row. The dialog rows must be in the same order as
     * items.getLinks(), or the wrong link is used.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {


        EpisodeAdapter adapter = holder.adapter;

        // Find the link that was clicked
        int linkType = items.getLinks().get(which).getEmbed();
        // Links of kind 1 open their URL in EmbedActivity. They skip CastHelper and in-app
        // playback.
        if (linkType == 1) {
            // Embedded links open in the embed player
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", items.getLinks().get(which).getLink());
            adapter.context.startActivity(intent);
        } else {

            // Links on a supported host go through CastHelper. Its callback gets the holder,
            // position and which, so the result can be matched to this link.
            if (items.getLinks().get(which).getSupportedHosts() == 1) {

                CastHelper castHelper = new CastHelper(context);

                if (adapter.adConfigProvider.getSettings().getServerKey() != null) {
                    if (!NetworkUtils.isConnected(adapter.adConfigProvider)) {
                        CastHelper.apiKey = adapter.adConfigProvider.getSettings().getServerKey();
                    }
                }

                // The default id is set on every click, whether or not a configured id was applied
                // above.
                CastHelper.appKey = AppConstants.defaultAppId;


                castHelper.callback = new QualitySelectListener2(holder, context, items, position, which);
                castHelper.resolve(items.getLinks().get(which).getLink());


            } else {
                holder.playEpisode(position, items.getLinks().get(which).getLink(), items, items.getLinks().get(which));
            }


        }


    }
}
