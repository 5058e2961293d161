/*
 * Builds a GenreHelper from a MediaLibrary and a GenreAdapter, both fetched from their providers
 * on each get call.
 */
package app.provider;

import dagger.internal.Factory;
import app.media.viewmodel.MediaLibrary;
import app.playback.GenreAdapter;
import javax.inject.Provider;
import app.genres.GenreHelper;

public final class ViewModelProvider2 implements Factory {
    public final AppModule module;
    public final Provider<MediaLibrary> userProvider;
    public final Provider<GenreAdapter> sessionProvider;

    public ViewModelProvider2(AppModule module, Provider<MediaLibrary> user, Provider<GenreAdapter> session) {
        this.module = module;
        this.userProvider = user;
        this.sessionProvider = session;
    }

    @Override
    public final Object get() {
        // The library provider runs before the adapter provider, and both run before the module
        // check, so their failures surface first.
        MediaLibrary repository = userProvider.get();
        GenreAdapter manager = sessionProvider.get();
        module.getClass();
        // The arguments keep that order: the repository first, then the adapter.
        return new GenreHelper(repository, manager);
    }
}
