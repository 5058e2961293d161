package app.encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the Base64 values are read and written in. */
public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
