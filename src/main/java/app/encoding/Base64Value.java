/*
 * Holds a non-null Base64 string, decodes it to bytes, and uses the string for equality and
 * hashing. Decoding maps each character through branch-free masks from Base64Sextets and gathers
 * up to four valid sextets at a time into a 24-bit accumulator. Each group emits one byte fewer
 * than the number of sextets it gathered.
 */
package app.encoding;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

public class Base64Value implements Serializable {
    private static final long serialVersionUID = 1L;
    public final String value;

    public Base64Value(String encoded) {
        if (encoded == null) {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        this.value = encoded;
    }

    /**
     * Decodes the value, accepting both the standard and the URL-safe alphabet and skipping other characters.
     */
    public final byte[] decode() {
        String str = this.value;
        byte[] bArr;
        // value is never null after construction, so only the empty string takes the other branch
        // and returns an empty array.
        if (str != null && !str.isEmpty()) {
            byte[] bytes = str.getBytes(Charsets.DEFAULT);
            int length = bytes.length;
            // Six bits per character bounds the output size; it is computed in long so that a huge
            // input is rejected instead of wrapping around.
            long decodedLength = length * 6L >> 3;
            int size = (int) decodedLength;
            if (size != decodedLength) {
                throw new IllegalArgumentException(decodedLength + " cannot be cast to int without changing its value.");
            }
            byte[] copyOf = new byte[size];
            int i5 = 0;
            int outIndex = 0;
            while (i5 < bytes.length) {
                int i6 = 0;
                int accumulator = 0;
                // A group ends after four valid sextets or at the end of input; '=' padding falls
                // outside the alphabet and never counts toward the four.
                while (i6 < 4 && i5 < length) {
                    byte i8 = bytes[i5];
                    i5++;
                    int upper = Base64Sextets.greaterMask(i8, 64) & Base64Sextets.lessMask(i8, 91);
                    int lower = Base64Sextets.greaterMask(i8, 96) & Base64Sextets.lessMask(i8, 123);
                    int digit = Base64Sextets.greaterMask(i8, 47) & Base64Sextets.lessMask(i8, 58);
                    int a = Base64Sextets.equalMask(i8, 43) | Base64Sextets.equalMask(i8, 45);
                    int a2 = Base64Sextets.equalMask(i8, 47) | Base64Sextets.equalMask(i8, 95);
                    // Both alphabets map to the same indexes: '+' and '-' give 62, and '/' and '_'
                    // give 63. When no mask is set, the final term contributes -1, which survives
                    // the OR.
                    int i12 = Base64Sextets.select(upper, i8 - 65, 0) | Base64Sextets.select(lower, i8 - 71, 0)
                            | Base64Sextets.select(digit, i8 + 4, 0) | Base64Sextets.select(a, 62, 0)
                            | Base64Sextets.select(a2, 63, 0)
                            | Base64Sextets.select(upper | lower | digit | a | a2, 0, -1);
                    // characters outside the alphabet yield -1 and are skipped
                    if (i12 >= 0) {
                        // The first sextet lands at bits 18 to 23 and each later one 6 bits lower;
                        // "QQ" gives 16 << 18 | 16 << 12, whose top byte is 65.
                        accumulator |= i12 << 18 - i6 * 6;
                        i6++;
                    }
                }
                // A group of n sextets yields n - 1 bytes, so a lone trailing sextet is dropped.
                if (i6 >= 2) {
                    int i13 = outIndex + 1;
                    copyOf[outIndex] = (byte) (accumulator >> 16);
                    if (i6 >= 3) {
                        int i14 = outIndex + 2;
                        copyOf[i13] = (byte) (accumulator >> 8);
                        if (i6 >= 4) {
                            outIndex += 3;
                            copyOf[i14] = (byte) accumulator;
                        } else {
                            outIndex = i14;
                        }
                    } else {
                        outIndex = i13;
                    }
                }
            }
            // Trims the buffer down to the bytes actually written.
            bArr = Arrays.copyOf(copyOf, outIndex);
        } else {
            bArr = new byte[0];
        }
        return bArr;
    }

    public final BigInteger toBigInteger() {
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a leading 0xFF stays
        // positive.
        return new BigInteger(1, decode());
    }

    @Override
    public boolean equals(Object oObject) {
        return oObject instanceof Base64Value && this.value.equals(((Base64Value) oObject).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
