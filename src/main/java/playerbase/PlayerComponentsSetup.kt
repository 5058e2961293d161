@file:JvmName("PlayerComponentsSetup")

package playerbase

import adcues.AdCuePointTracker
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import controller.PlayerController
import playback.PlaybackComponents
import playback.PlaybackSession
import trackselection.TrackSelectionHolder

/**
 * Gives the player screen the parts it drives playback with, before its views and player are
 * wired in setupPlayerComponents: one controller (also the screen's config, so every name the
 * callers reach it by is the same object), the playback session, the components holder, the
 * speed menu, the ad cue tracker, the media library it saves history and resume through, and the
 * paging settings of its lists (6 items for the genre lists, 4 for the others).
 */
fun attachPlayerComponents(activity: BasePlayerActivity) {
    val player = activity as? EasyPlexMainPlayer ?: return
    val controller = PlayerController()
    activity.playerConfig = controller
    player.playerController = controller
    player.adMobInterstitial = PlaybackSession()
    player.adScheduler = PlaybackComponents()
    player.playbackSpeedMenu = TrackSelectionHolder()
    player.skipTracker = AdCuePointTracker(controller)
    player.libraryRef = activity.mediaLibrary
    activity.mediaRepository = activity.mediaLibrary
    activity.repository = activity.mediaLibrary
    player.repositoryRef = activity.act
    activity.mediaPagingConfig = player.bufferConfigHigh
    activity.relatedPagingConfig = player.bufferConfigLow
}
