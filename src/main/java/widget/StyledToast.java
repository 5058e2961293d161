package widget;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import me.drakeet.support.toast.ToastCompat;

/**
 * A short toast that reports, instead of crashing, the bad window token that Android 7.1 (API 25)
 * throws when a toast's window is added after its activity went away.
 */
public final class StyledToast {

    /** Told when the toast could not be shown because its window token was no longer valid. */
    public interface BadTokenListener {
        void onBadTokenCaught(Toast toast);
    }

    public final Toast toast;
    private BadTokenListener listener;

    private StyledToast(Toast toast) {
        this.toast = toast;
    }

    public static StyledToast make(Context context, CharSequence text) {
        return new StyledToast(ToastCompat.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public StyledToast setListener(BadTokenListener listener) {
        this.listener = listener;
        // The token fails when the window is added, after show() has returned: ToastCompat tells it then.
        ((ToastCompat) toast).setBadTokenListener(listener::onBadTokenCaught);
        return this;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (listener != null) {
                listener.onBadTokenCaught(toast);
            }
        }
    }
}
