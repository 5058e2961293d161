package com.norviro.norviro.ui.users;

/** What a row of the profiles screen reports. */
public final class UserActions {
    private UserActions() {
    }

    /** Told of the profile a row stands for. */
    public interface Listener {
        void accept(Object profile);
    }
}
