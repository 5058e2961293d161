package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;

import app.dao.HistoryDao;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Confirms removing one entry from the history row: the entry is deleted from the local history
 * (the main account's entries by user, any other account's by profile), dropped from the row, and
 * the dialog closes.
 */
public final class DeleteHistoryClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final History history;
    public final StreamingHost.PlayerHost holder;

    public DeleteHistoryClickListener(Dialog dialog, History history, StreamingHost.PlayerHost holder) {
        this.dialog = dialog;
        this.history = history;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        StreamingHost host = holder.host;
        HistoryDao historyDao = host.library.historyDao;
        String id = history.getId();
        boolean mainAccount = host.preferences.getBoolean("main_account", false);
        Integer userId = host.authManager.getUser().getId();
        Integer profileId = host.authManager.getProfileId();
        host.disposables.add(Completable.fromAction(() -> {
            if (mainAccount) {
                if (userId != null) {
                    historyDao.deleteForUser(userId, id);
                }
            } else if (profileId != null) {
                historyDao.deleteForProfile(profileId, id);
            }
        }).subscribeOn(Schedulers.io()).subscribe());
        if (host.items != null && host.items.remove(history)) {
            host.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
