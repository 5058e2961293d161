/*
 * Implements the callback interface for the series screen so that only g, which receives a string
 * and two flags, does anything: it fetches stream links for the history entry and media given at
 * construction. Every other method is empty, and g ignores both of its flags, so stream loading
 * follows whenever g is called.
 */
package app.listeners;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class VungleCallbackListener implements com.vungle.warren.h0_2
{
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;
    public VungleCallbackListener(final SerieDetailsActivity activity, final History history, final Media media)
    {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void a(VungleException vungleException, final String s)
    {
    }

    @Override
    public final void b(final String s)
    {
    }

    @Override
    public final void c(final String s)
    {
    }

    @Override
    public final void d(final String s)
    {
    }

    @Override
    public final void e(final String s)
    {
    }

    @Override
    public final void f(final String s)
    {
    }

    @Override
    public final void g(final String s, final boolean isCompletionRate, final boolean isCTAClicked)
    {
        activity.fetchStreamLinks(history, media);
    }

    @Override
    public final void h(final String s)
    {
    }

    @Override
    public final void i(final String s)
    {
    }
}
