/*
 * Handles a click on a dialog's send button in one of two modes. Mode 0 sends the report text
 * typed in input for the item id in extra, using the API token from settings, on an IO thread.
 * ReportSentObserver then dismisses the dialog passed as callback. Any other mode posts input's
 * text as a comment on the id in extra and hands the result to CommentSubmitObserver along with
 * the RecyclerView passed as callback.
 */
package app.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adlisteners.CommentSubmitObserver;
import adlisteners.CommentsBindObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ClickActionListener implements View.OnClickListener
{
    /**
     * Decides how target, extra and callback are cast: 0 expects ListItemActions, a String and a
     * Dialog; any other value expects CommentsBindObserver, an Integer and a RecyclerView.
     */
    public final int mode;

    public final Object target;
    public final EditText input;
    public final Object extra;
    public final KeyEvent.Callback callback;

    public ClickActionListener(final Object target, final EditText input, final Object extra, final KeyEvent.Callback callback, final int mode)
    {
        this.mode = mode;
        this.target = target;
        this.input = input;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0:
                MediaListFragment.ListItemActions owner = (MediaListFragment.ListItemActions) target;
                // Only a null Editable is screened here, so an empty report string is still sent.
                if (input.getText() != null)
                {
                    owner.fragment.repository.trendingRepository.sendReport(owner.fragment.settingsManager.getSettings().apiToken, (String) extra, input.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSentObserver(owner, (Dialog) callback));
                }
                break;
            default:
                CommentsBindObserver comments = (CommentsBindObserver) target;
                // An empty comment is not posted; the toast asks for text instead.
                if (!input.getText().toString().isEmpty())
                {
                    // extra is turned into its decimal string for the request, for example 42
                    // becomes "42".
                    comments.holder.controller.mediaLibrary.cacheRepository.addComment(input.getText().toString(), String.valueOf((Integer) extra)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSubmitObserver(comments, input, (Integer) extra, (RecyclerView) callback));
                }
                else
                {
                    Toast.makeText(comments.holder.controller.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
