// Stand-in for an obfuscated file-download library (qa.*; not served): a download request being built.
package qa;

import android.content.Context;

import java.io.File;

public final class b0_2 {
    public final Context context;
    /** The request's options. */
    public final c_2 a = new c_2();

    public b0_2(Context context) {
        this.context = context;
    }

    /** Sets the file the download is written to. */
    public b0_2 b(File file) {
        a.file = file;
        return this;
    }

    /**
     * Starts the request: the listener hears that it started. The stand-in fetches nothing, so no
     * progress or completion follows.
     */
    public void a(f_2 listener) {
        listener.onStart();
    }
}
