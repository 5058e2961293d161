/*
 * Opens a review dialog for a media item from the series details screen, or shows a toast when no
 * user is signed in. The dialog shows the media name and four rating bars for story, characters,
 * motion design and music. Each bar's listener holds the rating label and all four bars. The
 * report button goes to ReviewSubmitListener with the same bars and the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;
import app.window.WindowHelper;

public final class ReviewDialogClickListener implements View.OnClickListener {

    public final SerieDetailsActivity activity;
    public final Media media;

    public ReviewDialogClickListener(SerieDetailsActivity serieDetailsActivity, Media media) {
        this.activity = serieDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity serieDetailsActivity = this.activity;

        // The login check runs on each tap, so a user who signs in later gets the dialog without a
        // new listener.
        if (serieDetailsActivity.adManager.getSession().getUser() == null) {
            Toast.makeText(serieDetailsActivity, serieDetailsActivity.getText(R.string.review_require_login), 0).show();
        } else {
            Dialog dialog = new Dialog(serieDetailsActivity);
            // Feature 1 is the platform's no-title window feature.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_review);
            dialog.setCancelable(true);

            WindowManager.LayoutParams createParams = androidx.fragment.app.p0_2.b(dialog.getWindow(), 0);
            WindowHelper.copyWindowAttributes(dialog, createParams);

            // 80 is bottom gravity and -1 is MATCH_PARENT, so the dialog fills the screen once
            // these params are applied after show.
            createParams.gravity = 80;
            createParams.width = -1;
            createParams.height = -1;

            TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
            // userRating is the label the four bar listeners write to.
            TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);

            BubbleSeekBar storySeekbar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
            BubbleSeekBar charactersSeekbar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
            BubbleSeekBar motionDesignSeekbar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
            BubbleSeekBar musicSeekbar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);

            Media media = this.media;
            textView.setText(media.getName());

            // Each bar updates the combined rating shown in userRating
            storySeekbar.setOnProgressChangedListener(new QualitySeekBarListener(textView2, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar));
            charactersSeekbar.setOnProgressChangedListener(new VolumeSeekBarListener(textView2, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar));
            motionDesignSeekbar.setOnProgressChangedListener(new MotionDesignSeekBarListener(textView2, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar));
            musicSeekbar.setOnProgressChangedListener(new MusicSeekBarListener(textView2, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar));

            Button reportButton = (Button) dialog.findViewById(R.id.view_report);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            // ReviewSubmitListener gets the bars rather than their values, so it reads whatever
            // positions they hold when the report button is tapped.
            reportButton.setOnClickListener(new ReviewSubmitListener(serieDetailsActivity, media, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar, dialog));

            dialog.show();
            // Setting the prepared attributes after show applies the full-size bottom layout to
            // the visible window.
            dialog.getWindow().setAttributes(createParams);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(createParams);
        }
    }
}
