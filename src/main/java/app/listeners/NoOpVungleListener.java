/*
 * Implements the callback interface with both methods empty, so every event it receives is
 * ignored.
 */
package app.listeners;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleListener implements com.vungle.warren.b0_2
{
    @Override
    public final void a(final VungleException vungleException, final String s)
    {
    }

    @Override
    public final void c(final String s)
    {
    }
}
