package app.di;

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

    // Two separate get calls feed the view model's first two arguments; whether they return the
    // same instance depends on that provider's scope.
    CommentApi commentApi = component.commentApi.get();
    // Results of this and the later discarded get calls are dropped; they only run the providers.
    component.act.get();
    CommentApi secondCommentApi = component.commentApi.get();
    MediaLibrary mediaLibrary = component.mediaLibrary.get();
    MediaListViewModel viewModel =
        new MediaListViewModel(commentApi, secondCommentApi, mediaLibrary);
    // Fields are set after construction, so mediaLibrary is filled twice: through the constructor
    // and again by assignment below.
    viewModel.mediaApi = component.mediaApi.get();
    component.act.get();
    viewModel.mediaLibrary = component.mediaLibrary.get();
    // The view model is built by hand here, not taken from viewModelFactory.
    injected.mediaListViewModel = viewModel;
    injected.viewModelFactory = component.viewModelFactory.get();
    injected.actionListener = component.actionListener.get();
    injected.act = component.act.get();
    injected.settings = component.settings.get();
    injected.viewState = component.viewState.get();
    injected.profileStore = component.profileStore.get();
    injected.sharedPreferencesEditor = component.sharedPreferencesEditor.get();
  }
}
