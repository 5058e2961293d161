package app.text;

/**
 * Joins an embed page's base URL and the path with its query, as the episode and movie players'
 * embed links are built.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String build(String baseUrl, String path) {
        return baseUrl + path;
    }
}
