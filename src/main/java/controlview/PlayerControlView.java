package controlview;

import android.content.Context;
import android.widget.FrameLayout;
import app.databinding.PlayerControlsBinding;
import app.playerconfig.PlayerConfig;

/**
 * The controls shown over the player, bound to the player controller.
 */
public class PlayerControlView extends FrameLayout {
    public PlayerConfig controller;
    public PlayerControlsBinding binding;

    public PlayerControlView(Context context) {
        super(context);
        binding = PlayerControlsBinding.inflate(context);
        addView(binding.getRoot());
    }

    /** The player controller the controls are bound to. */
    public PlayerConfig getPlayerController() {
        return controller;
    }
}
