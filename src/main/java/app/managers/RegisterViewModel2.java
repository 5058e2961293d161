package app.managers;

import android.content.Context;
import android.content.SharedPreferences;

import app.provider.AppModule;

/**
 * The login's tokens, kept in the shared "Preferences" file: the access token that requests send
 * as "Bearer" and the refresh token. Empty (a Token with null values) when nobody is logged in.
 */
public class RegisterViewModel2 {
    public static final String ACCESS_TOKEN_KEY = "access_token";
    public static final String REFRESH_TOKEN_KEY = "refresh_token";

    /** The login's tokens. */
    public static class Token {
        private final String accessToken;
        private final String refreshToken;

        public Token(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        /** The access token, under the name the login-required checks read it by (null: nobody logged in). */
        public String getToken() {
            return accessToken;
        }

        /** The access token, as the comments and review dialogs check for a signed-in user (null: nobody). */
        public String getUser() {
            return accessToken;
        }
    }

    /** Which store this is; the graph makes the token store with 0. */
    public final int kind;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public RegisterViewModel2(int kind) {
        this.kind = kind;
    }

    /** The token store over the app's shared "Preferences" file, for code outside the graph. */
    public RegisterViewModel2() {
        this(0);
        preferences = AppModule.application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** The stored tokens. */
    public Token getToken() {
        return new Token(preferences.getString(ACCESS_TOKEN_KEY, null), preferences.getString(REFRESH_TOKEN_KEY, null));
    }

    /** Keeps the tokens of a new login. */
    public void saveToken(String accessToken, String refreshToken) {
        editor.putString(ACCESS_TOKEN_KEY, accessToken);
        editor.putString(REFRESH_TOKEN_KEY, refreshToken);
        editor.apply();
    }

    /** Forgets the tokens (logout, or a token the server refused). */
    public void reset() {
        editor.remove(ACCESS_TOKEN_KEY);
        editor.remove(REFRESH_TOKEN_KEY);
        editor.apply();
    }

    /** The stored tokens, as the login-required checks of the click listeners fetch them. */
    public Token get() {
        return getToken();
    }

    /** The stored tokens, under the name the player's unlock checks call. */
    public Token getUserSession() {
        return getToken();
    }

    /** The stored tokens, under the name the episode panel calls. */
    public Token session() {
        return getToken();
    }

    /** The stored tokens, under the name the latest-episodes watch button calls. */
    public Token getUserAuth() {
        return getToken();
    }

    /** The stored tokens, as the anime screen's review dialog checks the login. */
    public Token getUser() {
        return getToken();
    }

    /** The stored tokens, as the series screen's comments and review dialogs check the login. */
    public Token getSession() {
        return getToken();
    }

    /** The stored tokens, as the series screen's review upload checks the login. */
    public Token getAuth() {
        return getToken();
    }

    /** The stored tokens, read as a premium episode starts playing. */
    public Token onPremiumPlay() {
        return getToken();
    }

    /** The stored tokens, read as the anime screen's resume button starts a premium title. */
    public Token trackEvent() {
        return getToken();
    }

    /** The signed-in session as a value to read: it holds null while no access token is stored. */
    public androidx.lifecycle.MutableLiveData<Token> getCurrent() {
        Token token = getToken();
        return new androidx.lifecycle.MutableLiveData<>(token.getAccessToken() != null ? token : null);
    }
}
