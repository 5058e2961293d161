// Stand-in for an obfuscated file-download library (qa.*; not served): the options of a download request.
package qa;

import java.io.File;

public final class c_2 {
    /** The file the download is written to. */
    public File file;
    /** The address downloaded. */
    public String i;
    public boolean I;
    public boolean c;
    public Object B;
}
