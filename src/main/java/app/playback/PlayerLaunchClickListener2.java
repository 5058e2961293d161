/*
 * On click, plays one link of a media item's first episode. It takes the first episode of the
 * first season, picks the link at episodeIndex, and builds the player's media model from that
 * link, the Media and the values captured at construction. The model is stored on the adapter and
 * passed, with the Media, to the main player activity, and then the dialog is hidden. The Media
 * must have at least one season with at least one episode, and episodeIndex must be a valid index
 * into that episode's links.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.seasons.SeasonItem;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
    public final Media media;
    public final String server;
    public final String language;
    public final int episodeIndex;
    public final MediaAdapter2.MediaViewHolder holder;
    public final String link;
    public final Integer seasonNumber;
    public final String subtitles;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String releaseDate;
    public final String tagline;
    public final int position;
    public final String progressKey;
    public final Integer resumeTime;
    public final Integer duration;
    public final float speed;
    public final Dialog dialog;

    public PlayerLaunchClickListener2(MediaAdapter2.MediaViewHolder holder,
                                      Media media,
                                      String server,
                                      String language,
                                      int episodeIndex,
                                      String link,
                                      Integer seasonNumber,
                                      String subtitles,
                                      String poster,
                                      String backdrop,
                                      String overview,
                                      String releaseDate,
                                      String tagline,
                                      int position,
                                      String progressKey,
                                      Integer resumeTime,
                                      Integer duration,
                                      float speed,
                                      Dialog dialog) {
        this.holder = holder;
        this.media=media;
        this.server=server;
        this.language=language;
        this.episodeIndex=episodeIndex;
        this.link=link;
        this.seasonNumber=seasonNumber;
        this.subtitles=subtitles;
        this.poster=poster;
        this.backdrop=backdrop;
        this.overview=overview;
        this.releaseDate=releaseDate;
        this.tagline=tagline;
        this.position=position;
        this.progressKey=progressKey;
        this.resumeTime=resumeTime;
        this.duration=duration;
        this.speed=speed;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        String id = media.getId();
        // episodeIndex selects a link within the first episode's link list, not an episode. An
        // empty seasons, episodes or links list throws IndexOutOfBoundsException.
        List<EpisodeLink> links = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks();
        String videoUrl = links.get(episodeIndex).getLink();
        Integer premium = media.getPremium();
        String title = media.getTitle();
        // Unboxing resumeTime and duration throws NullPointerException if either is null.
        int i = resumeTime;
        int i2 = duration;
        MediaAdapter2 adapter = holder.adapter;
        String str = adapter.serverName;
        String name = media.getName();
        // The same season, episode and link path is walked again for server, description and
        // flags. All three therefore come from the link whose URL is played.
        String linkTitle = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks()
                .get(episodeIndex).getServer();
        String linkDescription = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks()
                .get(episodeIndex).getDescription();
        int linkFlags = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks()
                .get(episodeIndex).getFlags();
        String str2 = progressKey;
        float f = speed;
        // The source code is fixed at "1". Server and language fill the slots before the video
        // URL, and link goes right after it.
        adapter.mediaModel = MediaIntentFactory.create(id, null, server, "1", language, videoUrl, link, null, seasonNumber,
                subtitles, poster, backdrop, overview, releaseDate, null, tagline, premium, position, title, str2,
                i, i2, str, name, f, linkTitle, linkDescription, linkFlags);
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        // The model stored on the adapter is the same object sent in the intent under
        // "easyplex_media_key".
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        // Hiding rather than dismissing leaves the dialog able to be shown again.
        dialog.hide();
    }
}
