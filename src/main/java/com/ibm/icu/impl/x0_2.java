package com.ibm.icu.impl;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.text.UnicodeSet;

/**
 * The app's shrunk copy of ICU's StringSegment: a window on a string whose start (c) moves as
 * rules consume input; f says whether comparisons fold case.
 */
public class x0_2 implements CharSequence {
    private final String str;
    private final int end;
    public int c;
    public boolean f;

    public x0_2(String str, boolean foldCase) {
        this.str = str;
        this.c = 0;
        this.end = str.length();
        this.f = foldCase;
    }

    /** Moves the start by delta chars. */
    public void a(int delta) {
        c += delta;
    }

    /** Moves the start past the code point at the start. */
    public void b() {
        c += Character.charCount(d());
    }

    /** The code point at the start, or -1 when the segment is empty. */
    public int d() {
        if (c >= end) {
            return -1;
        }
        char lead = str.charAt(c);
        if (Character.isHighSurrogate(lead) && c + 1 < end) {
            char trail = str.charAt(c + 1);
            if (Character.isLowSurrogate(trail)) {
                return Character.toCodePoint(lead, trail);
            }
        }
        return lead;
    }

    /** How many leading chars this segment shares with other, folding case when asked. */
    public int e(CharSequence other, boolean foldCase) {
        int offset = 0;
        while (offset < Math.min(length(), other.length())) {
            int cp1 = Character.codePointAt(this, offset);
            int cp2 = Character.codePointAt(other, offset);
            if (!codePointsEqual(cp1, cp2, foldCase)) {
                break;
            }
            offset += Character.charCount(cp1);
        }
        return offset;
    }

    /** Whether the first code point is in the set. */
    public boolean f(UnicodeSet set) {
        int cp = d();
        return cp != -1 && set.contains(cp);
    }

    /** Whether the first code point equals the first code point of other. */
    public boolean g(CharSequence other) {
        if (other == null || other.length() == 0 || length() == 0) {
            return false;
        }
        return codePointsEqual(Character.codePointAt(this, 0), Character.codePointAt(other, 0), f);
    }

    private static boolean codePointsEqual(int cp1, int cp2, boolean foldCase) {
        if (cp1 == cp2) {
            return true;
        }
        if (!foldCase) {
            return false;
        }
        return UCharacter.foldCase(cp1, true) == UCharacter.foldCase(cp2, true);
    }

    @Override
    public int length() {
        return end - c;
    }

    @Override
    public char charAt(int index) {
        return str.charAt(index + c);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return str.subSequence(start + c, end + c);
    }

    @Override
    public String toString() {
        return str.substring(c, end);
    }
}
