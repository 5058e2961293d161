/*
 * Confirms an action, with two roles chosen by clickType. Type 0 is the delete button of
 * RemoveFromHistoryDialog: it asks the history fragment's view model repository to remove the
 * Media from history on io, and RemoveFromWatchlistObserver reports the result. The dialog is then
 * dismissed. Any other type plays the Descriptor through the StreamAdapter and hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.DelayedTask;

import app.media.viewmodel.MediaListViewModel;
import app.streams.StreamAdapter;

import com.adjust.sdk.network.a_2;
import com.norviro.norviro.data.local.entity.Media;

import io.reactivex.rxjava3.schedulers.Schedulers;

import holder.Descriptor;

public final class RemoveFromHistoryConfirmListener implements View.OnClickListener {
    public final int clickType;
    public final Dialog dialog;
    public final Object media;
    public final Object owner;

    public RemoveFromHistoryConfirmListener(Object obj, Object obj2, Dialog dialog, int i) {
        this.clickType = i;
        this.owner = obj;
        this.media = obj2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0:
                RemoveFromHistoryDialog removeFromHistoryDialog = (RemoveFromHistoryDialog) owner;
                MediaListViewModel viewModel = removeFromHistoryDialog.fragment.viewModel;
                String id = ((Media) media).getId();
                a_2.d(viewModel.repository.removeFromHistory(id).subscribeOn(Schedulers.io())).subscribe(new RemoveFromWatchlistObserver(removeFromHistoryDialog));
                dialog.dismiss();
                // The DelayedTask is posted on the main looper 300 ms after dismiss. It runs on
                // the UI thread whether or not the removal has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(removeFromHistoryDialog, 1), 300L);
                return;
            default:
                ((StreamAdapter) owner).playWithEasyPlex((Descriptor) media);
                // hide() leaves the dialog undismissed so it can be shown again, unlike dismiss()
                // in type 0.
                this.dialog.hide();
                return;
        }
    }
}
