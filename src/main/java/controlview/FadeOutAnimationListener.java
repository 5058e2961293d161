package controlview;

import android.view.animation.Animation;

/**
 * Listens to the controls' fade-out; the controls stay as the animation leaves them.
 */
public class FadeOutAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
