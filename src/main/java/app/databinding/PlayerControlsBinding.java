package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.playerconfig.PlayerConfig;

/**
 * Binding of the player's controls: the container that fades out and the views that show the
 * controller's state (the title and the playback speed). Built in code.
 */
public class PlayerControlsBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final LinearLayout controlsContainer;
    @NonNull public final TextView mediaTitle;
    @NonNull public final TextView playbackSpeed;
    private PlayerConfig controller;

    private PlayerControlsBinding(Context context) {
        root = new FrameLayout(context);
        controlsContainer = new LinearLayout(context);
        mediaTitle = new TextView(context);
        playbackSpeed = new TextView(context);
        controlsContainer.addView(mediaTitle);
        controlsContainer.addView(playbackSpeed);
        root.addView(controlsContainer);
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull Context context) {
        return new PlayerControlsBinding(context);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds the controller: the views show its current title and speed. */
    public void setController(PlayerConfig controller) {
        this.controller = controller;
        mediaTitle.setText(controller.getMediaName());
        playbackSpeed.setText(controller.playbackSpeedLabel.get());
    }

    public PlayerConfig getController() {
        return controller;
    }
}
