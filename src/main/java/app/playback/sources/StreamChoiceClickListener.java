/*
 * Dialog click handler for choosing among server entries for an episode. It stores the episode
 * list, the selected episode index and the playback settings captured when the dialog was built.
 * On a click it reads the chosen QualityOption's quality as the server name and pulls the base
 * URL, number, name and vote average of the episode at sourceIndex. It merges these with show data
 * from the player's PlayerConfig into a new playback intent, stores that as playbackData and
 * starts playback.
 */
package app.playback.sources;

import app.ui2.AppUtils;

import android.content.DialogInterface;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.playerconfig.PlayerConfig;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer.StreamSourcesCallback parentDialog;
    public final String sourceId;
    public final String quality;
    public final String referer;
    public final ArrayList serverEntries;
    public final CommentsResponse streamSources;
    public final int sourceIndex;
    public final String mediaTitle;
    public final int startPosition;
    public final int subtitleOffset;
    public final int audioOffset;
    public final String headerAgent;
    public final String posterUrl;
    public final int playbackFlags;
    public StreamChoiceClickListener(EasyPlexMainPlayer.StreamSourcesCallback dialog, String sourceId,
                                     String referer, ArrayList serverEntries, CommentsResponse streamSensor,
                                     int sourceIndexSelected, String mediaTitle, int position, int subtitleOffsetMillis,
                                     int audioOffsetMillis, String headerAgent, String posterUrl, int playbackFlags)
    {
        parentDialog=dialog;
        this.sourceId=sourceId;
        // Fixed at "1" rather than taken from a parameter; it fills the fourth argument of create,
        // the slot MediaSubtitleObserver fills with getMediaType().
        quality="1";
        this.referer=referer;
        this.serverEntries=serverEntries;
        streamSources=streamSensor;
        sourceIndex=sourceIndexSelected;
        this.mediaTitle=mediaTitle;
        this.startPosition=position;
        this.subtitleOffset=subtitleOffsetMillis;
        this.audioOffset=audioOffsetMillis;
        this.headerAgent=headerAgent;
        this.posterUrl=posterUrl;
        this.playbackFlags=playbackFlags;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        EasyPlexMainPlayer activity=parentDialog.outer;
        String imdbCode = ((PlayerConfig)activity.getMediaStateProvider()).getMediaId();
        // Position i must be valid in serverEntries and hold a QualityOption, or get or the cast
        // throws.
        String serverName = ((QualityOption)this.serverEntries.get(i)).quality;
        // sourceIndex must be a valid index into getEpisodes(); the same episode is looked up
        // again for each field read below.
        String baseUrl = this.streamSources.getEpisodes().get(this.sourceIndex).getBaseUrl();
        Integer epNumber = this.streamSources.getEpisodes().get(this.sourceIndex).getEpisodeNumber();
        // getShowName feeds two separate slots, here and again as showName below.
        String seasonName = ((PlayerConfig)activity.getMediaStateProvider()).getShowName();
        // The episode number is passed as an Integer and, through String.valueOf, as the text of
        // two string slots; a null number becomes the text "null" in both.
        String stationUri = String.valueOf(this.streamSources.getEpisodes().get(this.sourceIndex).getEpisodeNumber());
        String episodeTitle = this.streamSources.getEpisodes().get(this.sourceIndex).getName();
        String showName = ((PlayerConfig)activity.getMediaStateProvider()).getShowName();
        Integer sourceIndex =this.sourceIndex;
        String epUrl = String.valueOf(this.streamSources.getEpisodes().get(this.sourceIndex).getEpisodeNumber());
        Integer seasonNumber = ((PlayerConfig)activity.getMediaStateProvider()).getPremium();
        String genre = ((PlayerConfig)activity.getMediaStateProvider()).getGenre();
        String year = ((PlayerConfig)activity.getMediaStateProvider()).getYear();
        String rating = ((PlayerConfig)activity.getMediaStateProvider()).getGenreName();
        String duration = ((PlayerConfig)activity.getMediaStateProvider()).getDuration();
        // A null rating or a non-numeric one is read as 0.
        float qualityRating = AppUtils.parseFloat(this.streamSources.getEpisodes().get(this.sourceIndex).getVoteAverage());
        String posterUrl = this.posterUrl;
        int playbackFlags = this.playbackFlags;
        // The assignment inside the argument stores the intent on the activity before
        // startPlayback receives it.
        activity.startPlayback(activity.playbackData=MediaIntentFactory.create(imdbCode,null,sourceId,quality,
                referer,serverName,baseUrl,null,epNumber,seasonName,stationUri,
                mediaTitle,episodeTitle,showName,sourceIndex,epUrl,seasonNumber,startPosition,
                genre,year,subtitleOffset,audioOffset,rating,duration,qualityRating,headerAgent,
                posterUrl,playbackFlags));
    }
}
