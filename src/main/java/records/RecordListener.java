package records;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.home.HomeFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Follows the stored notifications. Kind 1: the home toolbar's count shows how many there are
 * (hidden when none), and the dialog listing them closes once none is left.
 */
public final class RecordListener implements Consumer<List<MediaRecord>> {
    public final int kind;
    public final HomeFragment fragment;
    public final Dialog dialog;

    public RecordListener(int kind, HomeFragment fragment, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void accept(List<MediaRecord> records) {
        int count = records == null ? 0 : records.size();
        fragment.binding.toolbarLayout.notificationCount.setText(String.valueOf(count));
        fragment.binding.toolbarLayout.notificationCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count == 0 && dialog != null) {
            dialog.dismiss();
        }
    }
}
