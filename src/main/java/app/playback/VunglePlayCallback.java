/*
 * Implements b0_2 so that, when c is called, it plays the Vungle ad for the interstitial id in the
 * adapter's settings, using a default AdConfig and an inline h0_2 listener. That listener requests
 * another ad through a preload callback when i is called. When g is called, it plays the captured
 * Media through the holder according to its type. The other methods of both interfaces are empty,
 * so a call to a does not open the media.
 */
package app.playback;

import com.norviro.norviro.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VunglePlayCallback implements b0_2 {
    public final MediaAdapter2.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public VunglePlayCallback(Media media, String type, MediaAdapter2.MediaViewHolder holder) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void a(VungleException vungleException, String id) {
    }

    @Override
    public final void c(String id) {
        MediaAdapter2.MediaViewHolder holder = this.holder;
        // The inner listener captures the local holder and reads its adapter settings again when
        // it requests the next ad.
        Vungle.playAd(holder.adapter.settings.getSettings().getVungleInterstitialId(), new AdConfig(), new h0_2() {
            @Override
            public final void a(VungleException vungleException, String id) {
            }

            @Override
            public final void c(String id) {
            }

            @Override
            public final void i(String id) {
                // Requests another ad for the same id; the result goes to a callback whose methods
                // are empty.
                Vungle.loadAd(holder.adapter.settings.getSettings().getVungleInterstitialId(), new VunglePreloadCallback());
            }

            @Override
            public final void g(String id, boolean completed, boolean clicked) {
                String str = type;

                // Ad finished: open the media according to its type
                Media media = VunglePlayCallback.this.media;
                MediaAdapter2.MediaViewHolder holder = VunglePlayCallback.this.holder;
                // A null type throws NullPointerException; an unknown type throws
                // IllegalStateException that names it.
                switch (str) {
                    case "serie" -> {
                        holder.playSerie(media);
                    }
                    case "anime" -> {
                        holder.playAnime(media);
                    }
                    case "streaming" -> {
                        holder.playStreaming(media);
                    }
                    case "movie" -> {
                        holder.playMedia(media);
                    }
                    default -> throw new IllegalStateException("Unexpected value: " + type);
                }
            }

            @Override
            public final void d(String id) {
            }

            @Override
            public final void e(String id) {
            }

            @Override
            public final void b(String id) {
            }

            @Override
            public final void h(String id) {
            }

            @Override
            public final void f(String id) {
            }
        });
    }
}
