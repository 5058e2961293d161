// Stand-in for Facebook Login's com.facebook.login.LoginManager (Facebook SDK, not served): it signs nobody in.
package com.facebook.login;

/** Facebook login. Nobody is ever signed in here, so logging out has nothing to end. */
public class LoginManager {
    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
