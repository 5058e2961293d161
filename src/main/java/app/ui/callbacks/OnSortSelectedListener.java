package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener for the browse screens' sort choice: passes on only the position chosen.
 */
public abstract class OnSortSelectedListener implements AdapterView.OnItemSelectedListener {

    public abstract void onItemSelected(int position);

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
