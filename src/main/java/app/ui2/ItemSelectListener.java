/*
 * Turns a tap on a dialog list item into a selection. The tapped index picks a QualityOption from
 * items, and its url is passed with key and title to AppUtils.handleSelection.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

public final class ItemSelectListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String key;
    public final ArrayList items;
    public final String title;

    public ItemSelectListener(Context context, String key, ArrayList items,
                                String title) {
        this.context = context;
        this.key = key;
        this.items = items;
        this.title = title;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // items must hold QualityOption objects in the same order as the list shown, or the cast
        // or the index lookup fails.
        final String value = ((QualityOption) items.get(which)).url;
        AppUtils.handleSelection(context, key, value, title);
    }
}
