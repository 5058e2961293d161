/*
 * Injects a UserProfiles screen. It first builds a MediaListViewModel from AppComponent providers
 * and stores it as repository, then fills the remaining fields and wraps a settingsState value in
 * a new UserListeners adapter.
 */
package app.di;

import com.norviro.norviro.ui.users.UserListeners;
import app.media.viewmodel.MediaListViewModel;
import app.media.viewmodel.MediaLibrary;
import app.network.CommentApi;

import com.norviro.norviro.ui.users.UserProfiles;

/** Holds `UserProfiles` injector instance */
public final class UserProfilesMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public UserProfilesMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    UserProfiles injected = (UserProfiles) instance;

    CommentApi commentApi = component.commentApi.get();
    component.registerViewModel.get();
    // commentApi is fetched twice, once for each of the first two constructor arguments.
    CommentApi secondCommentApi = component.commentApi.get();
    MediaLibrary mediaLibrary = component.mediaLibrary.get();
    MediaListViewModel viewModel =
        new MediaListViewModel(commentApi, secondCommentApi, mediaLibrary);
    // repository and mediaSearcher are set after construction, before the model is handed to the
    // screen.
    viewModel.repository = component.retrofitApi.get();
    component.registerViewModel.get();
    viewModel.mediaSearcher = component.mediaLibrary.get();
    injected.repository = viewModel;
    injected.viewModelFactory = component.viewModelFactories.get();
    injected.picasso = component.actionListener.get();
    injected.analyticsHelper = component.registerViewModel.get();
    injected.sessionManager = component.appComponentProvider.get();
    injected.viewModel = component.settingsState.get();
    // UserListeners gets its own settingsState.get() call, separate from the one assigned to
    // viewModel just above.
    injected.profilesAdapter = new UserListeners(component.settingsState.get());
    injected.editor = component.sharedPreferencesEditor.get();
  }
}
