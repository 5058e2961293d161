package app.provider;

import inject.Factory;
import media.MediaRepository;
import playback.PlaybackManager;
import providers.Provider;
import viewmodels.PlayerViewModel;

/**
 * Both dependencies are resolved before the module check. Each call returns a new PlayerViewModel.
 */
public final class ViewModelProvider2 implements Factory {
    public final AppModule module;
    public final Provider<MediaRepository> userProvider;
    public final Provider<PlaybackManager> sessionProvider;

    public ViewModelProvider2(AppModule module, Provider<MediaRepository> user, Provider<PlaybackManager> session) {
        this.module = module;
        this.userProvider = user;
        this.sessionProvider = session;
    }

    @Override
    public final Object get() {
        MediaRepository repository = userProvider.get();
        PlaybackManager manager = sessionProvider.get();
        module.getClass();
        return new PlayerViewModel(repository, manager);
    }
}
