package app.provider;

import app.crypto.SecureCipher;
import app.player.PlaybackListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The graph's playback listener. It is made after the cipher it depends on, and before any player
 * exists, so it starts without a player controller: until one is there it ignores playback state
 * changes (see PlaybackListener).
 */
public final class PlaybackListenerProvider implements Factory {
    public final AppModule module;
    public final Provider<SecureCipher> cipherProvider;
    public final int id;

    public PlaybackListenerProvider(AppModule module, Provider<SecureCipher> cipher, int id) {
        this.module = module;
        this.cipherProvider = cipher;
        this.id = id;
    }

    @Override
    public final Object get() {
        cipherProvider.get();
        module.getClass();
        return new PlaybackListener(null);
    }
}
