package playerbase

import android.content.DialogInterface
import com.norviro.norviro.data.model.quality.QualityOption
import resolver.CastHelper

/*
 * The quality lists the player shows when the link resolver answers for an HLS server (several
 * qualities to choose from). The player builds them inside its resolver callback and hands that
 * callback over: the picked quality goes back to it as a single quality, which makes the callback
 * build the episode's model with that quality's url and play it, as for a one-quality answer. The
 * episode's values are passed as well; the callback already holds them.
 */

/** The quality list of the next anime episode. */
class AnimeQualityClickListener(
    private val callback: CastHelper.DownloaderCallbackHolder, serverLink: Any?, title: Any?,
    private val qualities: ArrayList<QualityOption>, serverName: Any?, views: Any?, data: Any?, position: Int,
    hls: Any?, skipIntroEnabled: Any?, skipIntroSeconds: Any?, drmUuid: Any?, drmLicenseUri: Any?, drm: Any?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.onQualitiesLoaded(arrayListOf(qualities[which]), false)
    }
}

/** The quality list of the next series episode. */
class EpisodeQualityClickListener(
    private val callback: CastHelper.DownloaderCallbackHolder, serverLink: Any?, title: Any?,
    private val qualities: ArrayList<QualityOption>, data: Any?, position: Int, serverName: Any?,
    hls: Any?, skipIntroEnabled: Any?, skipIntroSeconds: Any?, drmUuid: Any?, drmLicenseUri: Any?, drm: Any?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.onQualitiesLoaded(arrayListOf(qualities[which]), false)
    }
}
