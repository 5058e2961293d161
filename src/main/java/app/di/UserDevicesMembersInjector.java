/*
 * Builds a MediaListViewModel by hand on each device management injection, in the same steps as
 * the phone auth injector, and fills the screen's settings and device managers.
 */
package app.di;

import app.media.viewmodel.MediaListViewModel;
import app.network.CommentApi;
import com.norviro.norviro.ui.devices.UserDevicesManagement;
import dagger.android.AndroidInjector;

public final class UserDevicesMembersInjector implements AndroidInjector<UserDevicesManagement> {
    public final AppComponent component;

    public UserDevicesMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(UserDevicesManagement argument) {
        CommentApi commentApi = component.commentApi.get();
        component.registerViewModel.get();
        // The constructor receives the comment API twice, the local one and the result of a second
        // get, plus the media library. repository and mediaSearcher are set before the view model
        // is stored on the screen.
        MediaListViewModel viewModel = new MediaListViewModel(commentApi, component.commentApi.get(), component.mediaLibrary.get());
        viewModel.repository = component.retrofitApi.get();
        component.registerViewModel.get();
        viewModel.mediaSearcher = component.mediaLibrary.get();
        argument.viewModel = viewModel;
        argument.settingsManager = component.appComponentProvider.get();
        component.actionListener.get();
        argument.deviceManager = component.deviceManager.get();
        component.appComponentProvider.get();
        component.networkMonitor.get();
    }
}
