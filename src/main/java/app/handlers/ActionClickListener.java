/*
 * Routes a click to one of four screen actions chosen by kind, casting target to the screen that
 * action needs, so kind and target type must match or the cast throws ClassCastException. Any kind
 * other than 0, 1 or 2 takes the movie-details back path.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.register.RegistrationSucess;

import app.ui.browse.GenresSortFragment;
import app.handlers.LaunchPlayerListener;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RegistrationSucess registrationSucess = (RegistrationSucess) this.target;
                // Opens BaseActivity and finishes the registration screen so that back does not
                // return to it.
                registrationSucess.startActivity(new Intent(registrationSucess, BaseActivity.class));
                registrationSucess.finish();
                return;
            case 1:
                ArrayList<String> list = new ArrayList<>();
                list.add("VLC");
                list.add("MX PLAYER");
                list.add("Web Video Caster");
                String[] charSequenceArray = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    charSequenceArray[i] = String.valueOf(list.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder((EasyPlexMainPlayer) this.target, R.style.MyAlertDialogTheme);
                builder.setTitle(((EasyPlexMainPlayer) this.target).getString(R.string.choose_your_launch_player));
                builder.setCancelable(true);
                // The listener receives the same list used for the dialog items, so a tapped index
                // maps to the player name at that position.
                builder.setItems(charSequenceArray, new LaunchPlayerListener((EasyPlexMainPlayer) this.target, list));
                builder.show();
                ((EasyPlexMainPlayer) this.target).optionsMenu.hide();
                return;
            // Performs a click on the fragment's sort button so that button's own handler does the
            // work.
            case 2:
                ((GenresSortFragment) this.target).binding.sortButton.performClick();
                return;
            // The transition override follows onBackPressed so the exit uses the split animations.
            default:
                ((MovieDetailsActivity) this.target).onBackPressed();
                ((MovieDetailsActivity) this.target).overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
        }
    }
}
