/*
 * Vungle callback that starts a movie stream. Of its nine callbacks only g has a body: it passes
 * the stored holder and Media to PlayerMoviesAdapter.PlayerMovieViewHolder.startStream. Every
 * other callback does nothing, including a, which receives the VungleException.
 */
package app.ui.dialog;

import com.norviro.norviro.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.h0_2 {
    public final PlayerMoviesAdapter.PlayerMovieViewHolder adapterCallback;
    public final Media media;

    public VungleAdListener(PlayerMoviesAdapter.PlayerMovieViewHolder playerMovieViewHolder, Media media2) {
        this.adapterCallback = playerMovieViewHolder;
        this.media = media2;
    }

    @Override
    public void a(VungleException vungleException, String str) {
    }

    @Override
    public void b(String str) {
    }

    @Override
    public void c(String str) {
    }

    @Override
    public void d(String str) {
    }

    @Override
    public void e(String str) {
    }

    @Override
    public void f(String str) {
    }

    @Override
    public void g(String str, boolean z, boolean z2) {
        // The string and both boolean flags are not read; any call to g starts the stream.
        PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(this.adapterCallback, this.media);
    }

    @Override
    public void h(String str) {
    }

    @Override
    public void i(String str) {
    }
}
