package app.managers;

import android.content.SharedPreferences;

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
    }

    /** Which store this is; the graph makes the token store with 0. */
    public final int kind;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public RegisterViewModel2(int kind) {
        this.kind = kind;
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
}
