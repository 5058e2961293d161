/*
 * Action that deletes the stored history row for this item. It picks the owner id from the host's
 * "main_account" preference: the profile id when it is set, the user id otherwise. It then chooses
 * deleteForProfile or deleteForUser from the repository's own copy of the same preference.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import com.norviro.norviro.data.local.entity.History;

import app.dao.HistoryDao;
import app.media.viewmodel.MediaLibrary;
import io.reactivex.rxjava3.functions.Action;

public final class WatchHistorySaver implements Action {
  public final History history;
  public final PlayerHost parent;
  public WatchHistorySaver(PlayerHost playerHost,  History history) {
    this.parent= playerHost;
    this.history = history;
  }

  @Override
  public void run() throws Throwable {
    PlayerHost holder=  parent;
    // Defaults to false, so a missing preference leads to the user-id branch.
    boolean mainAccount = holder.host.preferences.getBoolean("main_account", false);
    StreamingHost host=  holder.host;
    if (mainAccount) {
      MediaLibrary repository = host.library;
      String id = history.getId();
      int profileId = host.authManager.getProfile().getId();
      // Read again from the repository's preferences. When both copies agree, a main account pairs
      // the profile id with deleteForProfile.
      boolean repositoryMainAccount = repository.sharedPreferences.getBoolean("main_account", false);
      HistoryDao historyDao = repository.historyDao;
      if (repositoryMainAccount) {
        historyDao.deleteForProfile(profileId, id);
      } else {
        historyDao.deleteForUser(profileId, id);
      }
    } else {
      MediaLibrary repository = host.library;
      String id = history.getId();
      int userId = host.authManager.getUser().getId();
      // Same choice as above, but the user id is the one passed to whichever delete runs.
      boolean repositoryMainAccount = repository.sharedPreferences.getBoolean("main_account", false);
      HistoryDao historyDao = repository.historyDao;
      if (repositoryMainAccount) {
        historyDao.deleteForProfile(userId, id);
      } else {
        historyDao.deleteForUser(userId, id);
      }
    }
  }
}
