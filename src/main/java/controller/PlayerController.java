package controller;

import androidx.lifecycle.Lifecycle;
import app.playerconfig.PlayerConfig;
import java.lang.ref.WeakReference;
import model.MediaIntentFactory;
import playback.PlaybackComponents;
import playback.PlaybackSession;
import states.PlayerEvent;

/**
 * The player controller: the state of what is playing (as {@link PlayerConfig}, which callers
 * also cast it to) and the playback driven through its states: the content plays on INITIALIZE;
 * an ad call and an ad show go through only when an ad request and its callback are set (no ad
 * source is wired, so the content keeps playing).
 */
public class PlayerController extends PlayerConfig {
    public WeakReference<PlaybackSession> sessionRef;
    public MediaIntentFactory mediaModel;
    public Object adCallback;
    public Object adRequest;
    public WeakReference<Object> adProviderRef;
    public PlaybackComponents components;
    public WeakReference<Lifecycle> lifecycleRef;
    public boolean isRestored;
    public PlayerState currentState;
    /** An ad request made and not shown yet. */
    public Object pendingRequest;

    public PlaybackSession getSession() {
        return sessionRef != null ? sessionRef.get() : null;
    }

    public void handleEvent(PlayerEvent event) {
        switch (event) {
            case INITIALIZE:
                enter(new ContentPlayingState());
                break;
            case MAKE_AD_CALL:
                if (adRequest != null && adCallback != null) {
                    pendingRequest = adRequest;
                }
                break;
            case SHOW_ADS:
                if (pendingRequest != null) {
                    pendingRequest = null;
                    enter(new adstates.AdDisplayedState());
                }
                break;
            default:
                break;
        }
    }

    private void enter(PlayerState state) {
        currentState = state;
        state.enter(this);
    }

    /** The players of this playback. */
    public app.holder.PlayerHolder holder;

    public app.holder.PlayerHolder getHolder() {
        return holder;
    }

    /** Drops a pending ad request and plays the content again from its initial state. */
    public void reset() {
        pendingRequest = null;
        handleEvent(PlayerEvent.INITIALIZE);
    }
}
