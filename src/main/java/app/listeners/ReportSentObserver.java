/*
 * Completes a report submission from the episode list. When the server returns the report, it
 * dismisses the report dialog and shows a confirmation toast using the fragment's context. Errors
 * are ignored, so on failure the dialog stays open with no message.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.report.Report;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class ReportSentObserver implements Observer
{
    public final MediaListFragment.ListItemActions owner;
    public final Dialog dialog;

    public ReportSentObserver(final MediaListFragment.ListItemActions owner, final Dialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onNext(final Object o)
    {
        // The cast checks the emitted type; a different type throws ClassCastException before the
        // dialog closes.
        Report report = (Report) o;
        dialog.dismiss();
        Toast.makeText(owner.fragment.context, owner.fragment.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(Disposable d)
    {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(Throwable e)
    {
    }

    @Override
    public final void onComplete()
    {
    }
}
