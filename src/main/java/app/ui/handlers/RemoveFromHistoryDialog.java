/*
 * Opens a confirm dialog, pinned to the bottom and filling the window, for removing a Media from
 * the history list. Title and message are built from the Media's name. The delete button gets
 * RemoveFromHistoryConfirmListener type 0 with this object as owner, and that listener does the
 * removal; cancel and close only dismiss. The dialog's content must hold views with ids
 * movietitle, text_overview_label, view_delete_from_history, text_view_cancel and bt_close, since
 * each is used without a null check.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.amazon.aps.ads.util.adview.d_2;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import app.bundle.BundleAdapter;

import androidx.fragment.app.p0_2;

public final class RemoveFromHistoryDialog implements View.OnClickListener {
    public final HistoryFragment fragment;
    public final Media media;

    public RemoveFromHistoryDialog(HistoryFragment historyFragment, Media media) {
        this.fragment = historyFragment;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        HistoryFragment historyFragment = this.fragment;
        Dialog dialog = new Dialog(historyFragment.context);
        WindowManager.LayoutParams layoutParams = p0_2.b(d_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
        BundleAdapter.copyWindowAttributes(dialog, layoutParams);
        // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
        TextView messageView = (TextView) dialog.findViewById(R.id.text_overview_label);
        Media media = this.media;
        titleView.setText(media.getName());
        // Builds the message as localized prefix, one space, name, then the from_your_lists string
        // with no space before it.
        messageView.setText(historyFragment.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getName() + historyFragment.context.getString(R.string.from_your_lists));
        // Passing this as owner lets the confirm listener reach the fragment's view model and
        // context.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RemoveFromHistoryConfirmListener(this, media, dialog, 0));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
