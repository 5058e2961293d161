/*
 * Handles clicks for two list dialogs, chosen by kind. Kind 0 saves the tapped subtitle language
 * and refreshes the settings label. Any other kind plays the tapped video of a Media, in one of
 * three ways: an embedded page, link resolution through CastHelper, or direct play in the player
 * activity. Owner and payload are untyped and cast per kind, so the caller must pair each kind
 * with a matching owner and payload.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

import resolver.CastHelper;
import app.ui2.NetworkUtils;
import app.ui.dialog.PlayerMoviesAdapter2;
import app.ui.dialog.QualitySelectionCallback2;
import model.MediaIntentFactory;
import app.ui2.AppConstants;

import java.util.List;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Kind 0 expects a LanguagePickerObserver owner and a List payload; every other value expects
     * a PlayerMoviesAdapter2 owner and a Media payload.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ChoiceClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object data = payload;
        Object source = owner;
        // kind 0: subtitle language picker; any other kind: stream link picker
        switch (kind) {
            case 0:
                SettingsActivity.LanguagePickerObserver lan = (SettingsActivity.LanguagePickerObserver) source;

                SettingsActivity activity = lan.getActivity();

                List languages = (List) data;

                // which is the tapped row index, and the stored value is that entry's string form.
                // For example, row 2 of [English, French, Spanish] stores "Spanish".
                activity.prefsEditor.putString("subs_default_lang", String.valueOf(languages.get(which))).apply();

                activity.prefs.getString("subs_default_lang", "English");

                // The label is built from the stored preference and falls back to "English" when
                // nothing is stored.
                activity.binding.langView.setText(String.format(activity.getString(R.string.current_default_lang2), activity.prefs.getString("subs_default_lang", "English")));

                dialog.dismiss();
                break;
            default:
                PlayerMoviesAdapter2 aur = (PlayerMoviesAdapter2) source;

                PlayerMoviesAdapter2 md = aur;

                Media media = (Media) data;


                // User agent and referer go into the shared AppConstants fields only when
                // non-empty, so an empty value keeps whatever an earlier selection left there.
                if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getVideos().get(which).getUserAgent();
                }
                if (media.getVideos().get(which).getReferer() != null && !media.getVideos().get(which).getReferer().isEmpty()) {
                    AppConstants.referer = media.getVideos().get(which).getReferer();
                }
                // Only the last genre's name survives the loop; with no genres, genreName keeps
                // its previous value.
                for (Genre genre : media.getGenres()) {
                    md.genreName = genre.getName();
                }

                // An embed flag of 1 takes precedence; supportedHosts is checked only when embed
                // is not 1.
                if (media.getVideos().get(which).getEmbed() == 1) {

                    Intent watchIntent = new Intent(md.context, EmbedActivity.class);

                    watchIntent.putExtra("link", media.getVideos().get(which).getLink());
                    watchIntent.putExtra("movie", media);

                    md.context.startActivity(watchIntent);
                } else if (media.getVideos().get(which).getSupportedHosts() == 1) {

                    // The static apiKey and appKey fields and the callback are all set before
                    // resolve is called with the chosen link.
                    CastHelper italiasm2 = new CastHelper(md.context);

                    if (md.appComponent.getSettings().getServerKey() != null && !NetworkUtils.isConnected(md.appComponent)) {
                        CastHelper.apiKey = md.appComponent.getSettings().getServerKey();
                    }
                    CastHelper.appKey = AppConstants.defaultAppId;
                    italiasm2.callback = new QualitySelectionCallback2(md, media, which);
                    italiasm2.resolve(media.getVideos().get(which).getLink());

                } else {
                    // Direct play builds the player data from the media and the chosen video,
                    // passing "0" and many null slots; the cast requires md.context to be an
                    // EasyPlexMainPlayer.
                    MediaIntentFactory mediaIntentFactory = MediaIntentFactory.create(media.getId(), null, media.getVideos().get(which).getQuality(), "0", media.getReleaseYear(), media.getVideos().get(which).getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getVoteAverage(), media.getVideos().get(which).getFileSize(),
                            media.getDuration(), media.getReleaseDate(), media.getCountry(), media.getNetwork(), md.genreName, null, media.getTrailerUrl(), media.getVideos().get(which).getSubtitleUrl(), media.getVideos().get(which).getSubtitleLang(),media.getVideos().get(which).getServer());

                    ((EasyPlexMainPlayer) md.context).play(mediaIntentFactory);

                }
                break;
        }
    }
}
