/*
 * On action 0 it shows a cancelable list dialog of seven subtitle background colour names on the
 * settings screen and hands the selection to a choice listener that receives the same list. Any
 * other action treats the target as the genres grid and replays a click on its sort button.
 */
package app.ui.callbacks;

import android.view.View;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.ui.browse.GenresGridFragment;
import androidx.appcompat.app.AlertDialog;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final Object target;

    public final int action;

    public ColorPickerClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                SettingsActivity activity = (SettingsActivity) target;

                final ArrayList<String> subsBackground = new ArrayList<>();
                subsBackground.add("Transparent");
                subsBackground.add("Black");
                subsBackground.add("Grey");
                subsBackground.add("Red");
                subsBackground.add("Yellow");
                subsBackground.add("Green");
                subsBackground.add("Blue");

                // The names are copied into an array because setItems takes an array; positions
                // match the list, so the choice listener sees index 0 as Transparent and index 6
                // as Blue.
                String[] ColorArray = new String[subsBackground.size()];
                for (int i = 0; i < subsBackground.size(); i++) {
                    ColorArray[i] = String.valueOf(subsBackground.get(i));
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.bg_font_color);
                builder.setCancelable(true);
                builder.setItems(ColorArray, new SubsBackgroundChoiceListener(activity, subsBackground));
                builder.show();
            }
            default -> {
                GenresGridFragment fragment = (GenresGridFragment) target;

                fragment.binding.sortButton.performClick();
            }
        }
    }
}
