/*
 * Handles clicks for three unrelated actions chosen by actionType. Type 0 fetches a media row's
 * stream and passes the result to MediaStreamObserver. Type 1 opens the player from a details
 * screen. Any other value opens a popup menu for a comment. target and payload are untyped and
 * cast in each branch, so the caller must pair actionType with the matching holder and data
 * object, or the click throws ClassCastException.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import app.ui2.AppUtils;
import app.playback.sources.CommentMenuListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.appcompat.widget.PopupMenu;
import comments.CommentsAdapter;
import com.norviro.norviro.data.model.comments.Comment;

public final class ActionClickListener2 implements View.OnClickListener{
    public final Object target;
    public final Object payload;
    public final int actionType;


    public ActionClickListener2(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                PlaybackController.MediaViewHolder streamHandler = (PlaybackController.MediaViewHolder) target;
                PlaybackController controller = streamHandler.outer;
                // In stream mode 1 an access token is required. A null token only shows a toast,
                // and no fetch is started.
                if (controller.prefs.getSettings().getStreamMode() == 1 && controller.adsConfig.getToken().getAccessToken() == null) {
                    Toast.makeText(controller.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                }  else {
                    String id = ((Media) payload).getId();
                    // The fetch runs on the io scheduler and results arrive on the main thread,
                    // because MediaStreamObserver shows toasts and dialogs.
                    controller.repository.fetchStream(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaStreamObserver(streamHandler));
                }
                break;
            case 1:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                AppUtils.openPlayer(activity, (Media) payload, activity.appSettings, "anime");
                break;
            default:
                CommentsAdapter.CommentViewHolder viewHolder = (CommentsAdapter.CommentViewHolder) target;
                CommentsAdapter adapter = viewHolder.outer;

                Comment comment = (Comment) payload;
                // A null payload makes the click do nothing; no menu appears.
                if (comment != null){
                    PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                    popupMenu.inflate(R.menu.comment_item_popup);
                    // The delete item is visible only when the comment's user id equals the
                    // current user's id or the profile id.
                    popupMenu.getMenu().findItem(R.id.delete_menu).setVisible(adapter.commentsPresenter.getUser().getId().equals(comment.getUserId()) || adapter.commentsPresenter.getProfileId().equals(comment.getUserId()));
                    // The same ownership test sets the row's menu button, so after a click it
                    // stays visible only on the viewer's own comments.
                    viewHolder.binding.menuButton.setVisibility(adapter.commentsPresenter.getUser().getId().equals(comment.getUserId()) || adapter.commentsPresenter.getProfileId().equals(comment.getUserId()) ? View.VISIBLE : View.GONE);
                    // Menu choices go to CommentMenuListener in mode 2, with the adapter and this
                    // comment.
                    popupMenu.setOnMenuItemClickListener(new CommentMenuListener(2, adapter, comment));
                    popupMenu.show();
                }

                break;
        }
    }

}
