/*
 * RxJava observer tied to the player whose visible effect comes from onError, which shows a short
 * toast with the empty-subtitles string resource; onSubscribe and onComplete do nothing.
 */
package app.playback.sources;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;

public final class SubtitleLoadObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleLoadObserver(EasyPlexMainPlayer paramPlayer)
    {
        player=paramPlayer;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable paramDisposable) {

    }

    @Override
    public final void onNext(Object o) {
        // Throws ClassCastException if an emitted item is not a List.
        List entities=(List)o;
    }

    @Override
    public final void onComplete() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable throwable)
    {
        // The player activity serves as the toast's Context.
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
