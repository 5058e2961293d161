// Stand-in for an obfuscated file-download library (qa.*; not served): its entry point, which starts a download request for a context.
package qa;

import android.content.Context;

public final class d_2 {
    private d_2() {
    }

    /** A new download request for this context. */
    public static b0_2 d(Context context) {
        return new b0_2(context);
    }
}
