package app.comments;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion action of the home screen's "delete the stored notifications" task: nothing is left
 * to do once the task has run, as the notification count follows the stored notifications.
 */
public final class CommentClickListener implements Action {
    @Override
    public void run() {
    }
}
