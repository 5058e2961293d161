/*
 * Static byte-array helpers for comparison, concatenation, range copying and converting bits to
 * bytes.
 */
package app.encoding;

import contracts.UtilityContract;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteUtils implements UtilityContract {
    public static boolean constantTimeEquals(byte[] array1, byte[] array2) {
        boolean result = false;
        // Differing lengths return false at once; equal lengths are compared over every byte,
        // OR-ing each pair's XOR so the loop never stops early at a mismatch.
        if (array1.length != array2.length) {
            return false;
        }
        int equal = 0;
        for (int i2 = 0; i2 < array1.length; i2++) {
            equal |= array1[i2] ^ array2[i2];
        }
        if (equal == 0) {
            result = true;
        }
        return result;
    }

    public static int bitsToBytes(int bits) {
        // Integer division drops any partial byte, so 12 bits gives 1.
        return bits / 8;
    }

    public static byte[] concat(byte[]... byteArr) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (byte[] bArr2 : byteArr) {
                // Null entries are skipped rather than causing a failure.
                if (bArr2 != null) {
                    bytes.write(bArr2);
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            // The checked IOException from write is rethrown unchecked so callers need not handle
            // it.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static final boolean intsEqual(int a, int b) {
        return a == b;
    }

    public static final boolean intsSame(int a, int b) {
        return a == b;
    }

    public static byte[] copyRange(int iFrom, int length, byte[] original) {
        byte[] copy = new byte[length];
        // Throws IndexOutOfBoundsException when iFrom + length runs past the end of original.
        System.arraycopy(original, iFrom, copy, 0, length);
        return copy;
    }
}
