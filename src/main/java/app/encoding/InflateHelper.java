/*
 * Inflates a whole raw DEFLATE byte array into memory by streaming it through an Inflater in 1 KB
 * reads.
 */
package app.encoding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class InflateHelper {

    /**
     * Inflates raw DEFLATE data without a zlib header.
     */
    public static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = null;
        InflaterInputStream blobInputStream = null;
        try {
            // true selects nowrap mode, so the input must not carry a zlib header or checksum.
            inflater = new Inflater(true);
            blobInputStream = new InflaterInputStream(new ByteArrayInputStream(data), inflater);
            ByteArrayOutputStream blobOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int length = blobInputStream.read(buffer);
                // read returns -1 at the end of the data; truncated or corrupt input raises an
                // IOException instead.
                if (length <= 0) {
                    break;
                }
                blobOutputStream.write(buffer, 0, length);
            }
            return blobOutputStream.toByteArray();
        } finally {
            // Cleanup runs even on failure, and end releases the Inflater's native memory.
            if (blobInputStream != null) {
                blobInputStream.close();
            }
            if (inflater != null) {
                inflater.end();
            }
        }
    }
}
