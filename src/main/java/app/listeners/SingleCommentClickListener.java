package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The send button of an episode's comments dialog on a season list (mode 0): posts the typed
 * comment for the episode; once it is back the input is cleared and the episode's comments are
 * loaded again into the dialog's list. Empty text asks for a comment instead.
 */
public final class SingleCommentClickListener implements View.OnClickListener {
    public final CommentsSubscriber subscriber;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView list;
    public final int mode;

    public SingleCommentClickListener(CommentsSubscriber subscriber, EditText input, Integer episodeId, RecyclerView list, int mode) {
        this.subscriber = subscriber;
        this.input = input;
        this.episodeId = episodeId;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        MediaListFragment fragment = subscriber.fragment;
        String text = input.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(fragment.context, fragment.context.getString(R.string.type_comment), Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.repository.commentApi.addComment(text, String.valueOf(episodeId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    Toast.makeText(fragment.context, fragment.context.getString(R.string.comment_sent), Toast.LENGTH_SHORT).show();
                    input.setText("");
                    fragment.repository.commentApi.getEpisodeComments(episodeId, fragment.settingsManager.getSettings().apiToken)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriber);
                }, error -> Toast.makeText(fragment.context, error.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
