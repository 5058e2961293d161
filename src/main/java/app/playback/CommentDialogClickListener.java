/*
 * Serves as the click handler for two different buttons, and the mode field records which
 * constructor was used. In mode 0 it opens a media link for a Media item through AppUtils and
 * hides the dialog. In mode 1 it posts the text of an EditText as a comment for the id in tag, off
 * the main thread, and hands the result to CommentPostObserver. If the box is empty it shows a
 * toast asking for a comment instead. The fields are typed loosely so both modes can share them,
 * and onClick casts them back.
 */
package app.playback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import app.network.CommentApi;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppUtils;
import app.ui.details.CommentsHandler;
import app.ui.details.CommentPostObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CommentDialogClickListener implements View.OnClickListener {
    /**
     * Holds a MediaViewHolder in mode 0 and a CommentsHandler in mode 1; payload and view change
     * type in the same way, so a wrong mode value would cause a ClassCastException.
     */
    public final Object holder;
    public final String tag;
    public final Object payload;
    public final KeyEvent.Callback view;
    public final int mode;

    public CommentDialogClickListener(MediaAdapter2.MediaViewHolder holder,
                                      String tag,
                                      Media payload, Dialog view) {
        mode = 0;
        this.holder = holder;
        this.tag = tag;
        this.payload = payload;
        this.view = view;
    }

    public CommentDialogClickListener(CommentsHandler holder,
                                      EditText payload,
                                      String tag,
                                      RecyclerView view) {
        mode = 1;
        this.holder = holder;
        this.payload = payload;
        this.tag = tag;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                MediaAdapter2.MediaViewHolder viewHolder = (MediaAdapter2.MediaViewHolder)holder;
                AppUtils.handleMediaLink(viewHolder.adapter.context, tag, (Media) payload);
                ((Dialog)this.view).hide();
            }
            case 1 -> {
                CommentsHandler holder = (CommentsHandler) this.holder;
                EditText payload = (EditText) this.payload;
                boolean isEmpty = TextUtils.isEmpty(payload.getText().toString());
                MovieDetailsActivity activity = holder.activity;
                if (!isEmpty) {
                    MediaLibrary library = activity.mediaLibrary;
                    String obj = payload.getText().toString();
                    CommentApi api = library.commentApi;
                    String str = tag;
                    // The request runs on a new thread and its result is observed on the main
                    // thread, where CommentPostObserver can update the EditText and the
                    // RecyclerView.
                    api.addComment(obj, str).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new CommentPostObserver(holder, payload, str, (RecyclerView) this.view));
                    // Returning here skips the empty-text toast below.
                    return;
                }
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
            }
        }
    }
}
