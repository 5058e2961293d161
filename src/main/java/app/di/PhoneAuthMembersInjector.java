/*
 * Builds a MediaListViewModel by hand on each phone auth injection and hands it to the activity
 * together with auth and token managers.
 */
package app.di;

import app.media.viewmodel.MediaListViewModel;
import app.network.CommentApi;
import com.norviro.norviro.ui.users.PhoneAuthActivity;
import dagger.android.AndroidInjector;

public final class PhoneAuthMembersInjector implements AndroidInjector<PhoneAuthActivity> {
    public final AppComponent component;

    public PhoneAuthMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(PhoneAuthActivity argument) {
        CommentApi commentApi = component.commentApi.get();
        component.registerViewModel.get();
        // The constructor receives the comment API twice, the local one and the result of a second
        // get, plus the media library. repository and mediaSearcher are then set on the new object
        // before it reaches the activity.
        MediaListViewModel viewModel = new MediaListViewModel(commentApi, component.commentApi.get(), component.mediaLibrary.get());
        viewModel.repository = component.retrofitApi.get();
        component.registerViewModel.get();
        viewModel.mediaSearcher = component.mediaLibrary.get();
        argument.viewModel = viewModel;
        argument.authManager = component.actionListener.get();
        argument.tokenManager = component.registerViewModel.get();
    }
}
