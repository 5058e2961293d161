/*
 * Wraps a Base64 string and creates one from raw bytes. Each 3-byte group becomes four characters
 * through Base64Sextets.encodeSextet, and a trailing 1 or 2 bytes becomes 2 or 3 characters.
 */
package app.encoding;

public final class Base64Encoded extends Base64Value {

    public Base64Encoded(String value) {
        super(value);
    }

    /**
     * Unlike the constructor, which rejects null through Base64Value, this returns null for null
     * input.
     */
    public static Base64Encoded create(String value) {
        if (value == null) {
            return null;
        }
        return new Base64Encoded(value);
    }

    /**
     * Encodes with the URL-safe alphabet and without padding.
     */
    public static Base64Encoded encode(byte[] data) {
        int tail = 0;
        // A null array is treated like an empty one and yields an empty string.
        int dataLength = data != null ? data.length : 0;
        String encoded;
        if (dataLength == 0) {
            encoded = "";
        } else {
            int blocks = dataLength / 3;
            int resultLen = blocks * 3;
            int olen;
            if (dataLength == 0) {
                olen = 0;
            } else {
                // Output length is four per full group plus remainder + 1 for a tail, so 5 bytes
                // give 4 + 2 + 1 = 7 characters.
                olen = blocks << 2;
                int remainder = dataLength % 3;
                if (remainder != 0) {
                    olen = olen + remainder + 1;
                }
            }
            byte[] result = new byte[olen];
            int result_index = 0;
            for (int bytes_read = 0; bytes_read < resultLen; bytes_read += 3) {
                int x1 = data[bytes_read];
                x1 = x1 & 0xFF;
                int x2 = data[bytes_read + 1];
                x2 = x2 & 0xFF;
                int x3 = data[bytes_read + 2];
                x3 = x3 & 0xFF;
                // The three bytes form a 24-bit value that is cut into four 6-bit indexes,
                // starting from the top.
                int accum = x1 << 16;
                accum |= x2 << 8;
                accum |= x3;
                result[result_index++] = Base64Sextets.encodeSextet((accum >>> 18) & 0x3F);
                result[result_index++] = Base64Sextets.encodeSextet((accum >>> 12) & 0x3F);
                result[result_index++] = Base64Sextets.encodeSextet((accum >>> 6) & 0x3F);
                result[result_index++] = Base64Sextets.encodeSextet(accum & 0x3F);
            }
            int last = dataLength - resultLen;
            if (last > 0) {
                // The tail bits are shifted to sit just under bit 18. A single byte 0xFF gives 255
                // << 10, whose sextets are 63 and 48; a second byte adds its bits at shift 2, and
                // a third sextet appears.
                int accum = (data[resultLen] & 0xFF) << 10;
                if (last == 2) {
                    tail = (data[dataLength - 1] & 0xFF) << 2;
                }
                accum |= tail;
                if (last == 2) {
                    result[olen - 3] = Base64Sextets.encodeSextet(accum >> 12);
                    result[olen - 2] = Base64Sextets.encodeSextet((accum >>> 6) & 0x3F);
                    result[olen - 1] = Base64Sextets.encodeSextet(accum & 0x3F);
                } else {
                    result[olen - 2] = Base64Sextets.encodeSextet(accum >> 12);
                    result[olen - 1] = Base64Sextets.encodeSextet((accum >>> 6) & 0x3F);
                }
            }
            encoded = new String(result, Charsets.DEFAULT);
        }
        return new Base64Encoded(encoded);
    }

    @Override
    public boolean equals(Object o) {
        // Only another Base64Encoded holding the same string counts as equal.
        return o instanceof Base64Encoded && this.value.equals(((Base64Value) o).value);
    }
}
