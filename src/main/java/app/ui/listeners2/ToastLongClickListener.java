/*
 * Shows a short toast on long click. Kind 0 shows a language row's code, and any other kind shows
 * a media item's name; owner and data must match the kind or the casts throw.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.data.local.entity.Media;

import app.playback.MediaAdapter;
import language.LanguageAdapter;

public final class ToastLongClickListener implements View.OnLongClickListener {
    // Selects which long-click action this listener performs
    public final int kind;
    public final Object owner;
    public final Object data;

    public ToastLongClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                LanguageAdapter.LanguageViewHolder owner = (LanguageAdapter.LanguageViewHolder) this.owner;
                String data = (String) this.data;
                Toast.makeText(owner.outer.context, "Selected Language Code: " + data, 0).show();
                // Returning false leaves the long click unconsumed for the view's default
                // handling.
                return false;
            }
            default: {
                MediaAdapter owner = (MediaAdapter) this.owner;
                Media data = (Media) this.data;
                // Concatenating with "" shows a null name as the text "null" instead of throwing.
                String message = "" + data.getName();
                Toast.makeText(owner.context, message, 0).show();
                return false;
            }
        }
    }
}
