/*
 * Handles a dialog button click and does one of two things, chosen by mode. Mode 0 expects a
 * StreamDialogHost, a quality list and a Media, and plays the first quality's url. Any other mode
 * expects a comment adapter, an EditText and a string id. It submits the typed text as a report
 * with the current access token, runs the request on an IO thread and passes the result to
 * ReportSentObserver on the main thread.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import adlisteners.DetailsController;
import adlisteners.ReportSentObserver;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DialogActionClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final Object media;
  public final Object input;
  public final Object holder;
  /**
   * Selects the branch in onClick; the objects in holder, input and media must have that branch's
   * types or its casts throw.
   */
  public final int mode;

  public DialogActionClickListener(Object holder, Object input, Object media, Dialog dialog,int mode) {
    this.mode=mode;
    this.holder=holder;
    this.input=input;
    this.media=media;
    this.dialog=dialog;
  }


  @Override
  public void onClick(final View view) {
    switch (mode){
      case 0:
        StreamDialogHost streamDialogHost= (StreamDialogHost) holder;
        ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) input;
           Media selectedMedia=  (Media) media;

        // Only the first entry is played, so the list needs at least one quality.
        AppUtils.launchMediaStream( streamDialogHost.owner.player.host.context,
                qualities.get(0).url, selectedMedia);
        // hide() keeps the dialog instance rather than dismissing it.
        dialog.hide();
        break;
      default:
        DetailsController.CommentAdapter adapter= (DetailsController.CommentAdapter) holder;
        // id is the media id the report is filed against, and the EditText holds the report text.
        String id=(String) media; EditText adult= (EditText)input;
        adult.getText();
        if (adult.getText() != null) {
          DetailsController controller = adapter.controller;
          MediaLibrary repository = controller.mediaLibrary;
          // The token is read at click time, so the report goes out under whichever account is
          // current.
          String token = controller.tokenManager.getToken().getAccessToken();
          String text = adult.getText().toString();
          // The request is subscribed on Schedulers.io(), and results are delivered on the main thread to
          // ReportSentObserver, which receives the dialog.
          repository.trendingRepository.submitReport(token, id, text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSentObserver(adapter, dialog));
        }
        break;
    }

  }

}
