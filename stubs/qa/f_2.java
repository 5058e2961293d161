// Stand-in for an obfuscated file-download library (qa.*; not served): the listener of a download request.
package qa;

import android.net.Uri;

public abstract class f_2 {
    /** The download started. */
    public void onStart() {
    }

    /** Progress: bytes received of the total, and the time taken so far in milliseconds. */
    public void d(String url, long progress, long total, long totalTime) {
    }

    /** The download finished into this file. */
    public void a(Uri uri) {
    }
}
