/*
 * On click, reveals the text view and removes both buttons from the layout.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.paging.PagedList;

public final class ShowTextClickListener implements View.OnClickListener {
    public final TextView textView;
    public final Button button;
    public final ImageButton imageButton;

    public ShowTextClickListener(TextView textView, Button button, ImageButton imageButton) {
        this.textView = textView;
        this.button = button;
        this.imageButton = imageButton;
    }

    @Override
    public final void onClick(View view) {
        PagedList.Config adConfig2 = HomeFragment.adConfig;
        // 0 is View.VISIBLE and 8 is View.GONE, so the two buttons stop taking up space rather
        // than only becoming invisible.
        this.textView.setVisibility(0);
        this.button.setVisibility(8);
        this.imageButton.setVisibility(8);
    }
}
