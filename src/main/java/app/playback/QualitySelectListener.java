/*
 * Turns a quality choice from a dialog into a player launch for an item of MediaAdapter2. It holds
 * the episode metadata captured when the dialog was built. On a click it combines that metadata
 * with the chosen quality's URL and the DRM settings of the media's first link. It stores the
 * resulting model on the adapter and starts EasyPlexMainPlayer with the model and the Media object
 * as extras.
 */
package app.playback;

import android.content.DialogInterface;
import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class QualitySelectListener implements DialogInterface.OnClickListener {

    /**
     * Wrapper around the view holder; onClick reads its viewHolder to reach the adapter.
     */
    public final MediaAdapter2.MediaViewHolder.SourceHolder holder;
    public final Media media;
    public final String sourceKey;
    public final String mediaType;
    public final String category;
    /**
     * Indexed by the clicked position, so it must hold QualityOption objects in the same order as
     * the dialog items.
     */
    public final ArrayList links;
    public final String subtitle;
    public final Integer episodeNumber;
    public final String thumbnail;
    public final String description;
    public final String releaseYear;
    public final String genre;
    public final String country;
    public final String quality;
    public final int durationMinutes;
    public final String headers;
    public final Integer seasonNumber;
    public final Integer totalEpisodes;
    public final float rating;

    public QualitySelectListener(
            MediaAdapter2.MediaViewHolder.SourceHolder holder
            , Media media
            , String sourceKey
            , String category
            , ArrayList links
            , String subtitle
            , Integer episodeNumber
            , String thumbnail
            , String description
            , String releaseYear
            , String genre
            , String country
            , String quality
            , int durationMinutes
            , String headers
            , Integer seasonNumber
            , Integer totalEpisodes
            , float rating

    ) {
        this.holder = holder;
        this.media = media;
        this.sourceKey = sourceKey;
        // The media type is fixed to anime; the constructor takes no type parameter.
        this.mediaType = "anime";
        this.category = category;
        this.links = links;
        this.subtitle = subtitle;
        this.episodeNumber = episodeNumber;
        this.thumbnail = thumbnail;
        this.description = description;
        this.releaseYear = releaseYear;
        this.genre = genre;
        this.country = country;
        this.quality = quality;
        this.durationMinutes = durationMinutes;
        this.headers = headers;
        this.seasonNumber = seasonNumber;
        this.totalEpisodes = totalEpisodes;
        this.rating = rating;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        MediaAdapter2.MediaViewHolder holder = this.holder.viewHolder;
        MediaAdapter2 adapter = holder.adapter;
        Intent intent;
        // The three DRM values always come from link 0 of episode 0 of season 0, not from the
        // chosen quality, so each list needs at least one entry. Nulls fill the arguments this
        // path does not supply, and the model is kept on adapter.mediaModel as well as passed in
        // the intent.
        adapter.mediaModel = MediaIntentFactory.create(
                media.getId(),
                null,
                sourceKey,
                mediaType,
                category,
                ((QualityOption)links.get(index)).url
                , subtitle
                , null
                ,episodeNumber
                , thumbnail
                , description
                , releaseYear
                , genre
                , country
                , null
                , quality
                , media.getPremium()
                , durationMinutes
                ,null
                ,headers
                ,seasonNumber
                ,totalEpisodes,
                adapter.mediaGenre,
                media.getName()
                ,rating,
                media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getDrmUuid()
                ,media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getDrmLicenseUri()
                ,media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getDrm()

        );
        // Keys easyplex_media_key and movie carry the built model and the Media entity.
        intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie",media);
        // Started from the adapter's context rather than from the dialog.
        adapter.context.startActivity(intent);
    }

}
