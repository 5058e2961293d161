/*
 * Opens the review dialog for a media item if the user is logged in, and shows a login-required
 * toast otherwise. The dialog is a bottom, full-screen sheet with the media title, a rating label
 * and four rating bars. Each bar gets a listener holding the label and all four bars. The submit
 * button gets a ReviewSubmitClickListener with the same four bars and the dialog, and the close
 * button gets its own listener.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.listeners.MenuDismissClickListener;
import app.listeners.SerieDetailsDismissListener;
import app.window.WindowHelper;

public final class ReviewDialogClickListener implements View.OnClickListener {
    public final Media media;
    public final AnimeDetailsActivity activity;

    public ReviewDialogClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // The login check runs before anything is built, so a tap without an access token creates
        // no dialog.
        if (animeDetailsActivity.analyticsHelper.getUser().getAccessToken() == null) {
            Toast.makeText(animeDetailsActivity, animeDetailsActivity.getText(R.string.review_require_login), 0).show();
            return;
        }
        Dialog dialog = new Dialog(animeDetailsActivity);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the custom layout fills the dialog with no
        // title bar.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_review);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(dialog.getWindow(), 0);
        WindowHelper.applyAttributes(dialog, layoutParams);
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the
        // bottom and fills the screen.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
        Media media = this.media;
        textView.setText(media.getName());
        // The four rating listeners are of different classes, but each receives the same label and
        // all four bars in the same order, not only the bar it is attached to.
        bubbleSeekBar.setOnProgressChangedListener(new AverageRatingListenerA(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
        bubbleSeekBar2.setOnProgressChangedListener(new AverageRatingListenerC(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
        bubbleSeekBar3.setOnProgressChangedListener(new AverageRatingListenerD(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
        bubbleSeekBar4.setOnProgressChangedListener(new AverageRatingListenerB(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
        Button button = (Button) dialog.findViewById(R.id.view_report);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissClickListener(dialog, 2));
        // The submit listener reads the bars' progress only when tapped, so it sends the values
        // set at that moment.
        button.setOnClickListener(new ReviewSubmitClickListener(animeDetailsActivity, media, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SerieDetailsDismissListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
