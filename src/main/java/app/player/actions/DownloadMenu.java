package app.player.actions;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.analytics.u_2;
import com.norviro.norviro.ui.downloadmanager.ui.main.DownloadItem;

/** The pop-up menu of one download row: a picked entry goes to the row's callback. */
public final class DownloadMenu {
    private DownloadMenu() {
    }

    /** Told which menu entry was picked for which download. */
    public interface ItemClickCallback {
        void onItemClick(int itemId, DownloadItem item);
    }

    /** Shows the menu {@code menuRes} at {@code anchor} for {@code item}. */
    public static void show(Context context, View anchor, int menuRes, DownloadItem item, ItemClickCallback callback) {
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.inflate(menuRes);
        popup.setOnMenuItemClickListener(new u_2(callback, item));
        popup.show();
    }
}
