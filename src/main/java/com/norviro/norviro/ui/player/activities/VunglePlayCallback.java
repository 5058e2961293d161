/*
 * Links a Vungle ad callback to episode playback in the player. When c is called on this b0_2
 * callback, it plays an ad under the reward placement id from the player's settings, with an
 * attached h0_2 listener. Only that listener's i method acts: it starts playback of the stored
 * target at the stored index, choosing playEpisode or playEpisodeDirect by the configured player
 * mode. Every other callback in both types does nothing, including both error callbacks.
 */
package com.norviro.norviro.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

import app.playerconfig.PlayerConfig;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class VunglePlayCallback implements b0_2 {
    /**
     * Passed unchanged to whichever play method runs.
     */
    public final int index;
    public final EasyPlexMainPlayer player;
    public final CommentsResponse target;

    public VunglePlayCallback(EasyPlexMainPlayer easyPlexMainPlayer, CommentsResponse commentsResponse, int index) {
        this.player = easyPlexMainPlayer;
        this.target = commentsResponse;
        this.index = index;
    }

    @Override // com.vungle.warren.b0_2
    public final void a(VungleException vungleException, String str) {
    }

    @Override // com.vungle.warren.b0_2
    public final void c(String str) {
        // The placement id is read from settings when c runs, not when this callback is built.
        Vungle.playAd(this.player.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new h0_2() {
            @Override // com.vungle.warren.h0_2
            public final void a(VungleException vungleException, String str2) {
            }

            @Override // com.vungle.warren.h0_2
            public final void g(String str2, boolean flag, boolean secondFlag) {
            }

            @Override // com.vungle.warren.h0_2
            public final void b(String str2) {
            }

            @Override // com.vungle.warren.h0_2
            public final void c(String str2) {
            }

            @Override // com.vungle.warren.h0_2
            public final void d(String str2) {
            }

            @Override // com.vungle.warren.h0_2
            public final void e(String str2) {
            }

            @Override // com.vungle.warren.h0_2
            public final void f(String str2) {
            }

            @Override // com.vungle.warren.h0_2
            public final void h(String str2) {
            }

            @Override // com.vungle.warren.h0_2
            public final void i(String str2) {
                VunglePlayCallback vunglePlayCallback = VunglePlayCallback.this;
                // getPlayerMode() must return a non-null value, since equals is called on it. Only
                // the exact string "1" selects playEpisode; any other value, for example "2" or "
                // 1", goes to playEpisodeDirect.
                if (((PlayerConfig) vunglePlayCallback.player.getPlayerConfig()).getPlayerMode().equals("1")) {
                    vunglePlayCallback.player.playEpisode(vunglePlayCallback.target, vunglePlayCallback.index);
                } else {
                    vunglePlayCallback.player.playEpisodeDirect(vunglePlayCallback.target, vunglePlayCallback.index);
                }
            }
        });
    }
}
