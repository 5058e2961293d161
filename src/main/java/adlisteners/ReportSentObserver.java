/*
 * Completes the report flow. When the report request emits any value, it dismisses the report
 * dialog and shows the localized report_sent toast using the controller context. Errors are
 * ignored, so on failure the dialog stays open and no message appears.
 */
package adlisteners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.norviro.norviro.R;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ReportSentObserver implements Observer {

    public final DetailsController.CommentAdapter holder;
    public final Dialog dialog;

    public ReportSentObserver(DetailsController.CommentAdapter holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable value) {
    }

    @Override
    public void onNext(@NotNull Object value) {
        // Any emitted value counts as success, and its content is never read.
        this.dialog.dismiss();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.holder.controller.context, this.holder.controller.context.getString(R.string.report_sent), 0).show();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable value) {
    }
}
