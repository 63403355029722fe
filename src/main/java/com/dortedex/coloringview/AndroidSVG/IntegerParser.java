/*
 * Parses a decimal or hexadecimal integer in s from pos up to end, stopping at the first
 * non-digit. Each parser returns null for an empty range, no digits or overflow, otherwise the
 * value plus the index after the last digit, from which a caller can continue via getEndPos.
 */
package com.dortedex.coloringview.AndroidSVG;

class IntegerParser {
    private long value;
    private int  pos;

    IntegerParser(long value, int pos) {
        this.value = value;
        this.pos = pos;
    }

    int getEndPos() {
        return pos;
    }

    static IntegerParser parseInt(String s, int pos, int end, boolean canBeNegative) {
        if (pos >= end)
            return null;

        // The sign is only read when canBeNegative is true; otherwise a leading '+' or '-' counts
        // as no digits and the result is null.
        boolean isNegative = false;
        if (canBeNegative) {
            char sign = s.charAt(pos);
            if (sign == '-') {
                isNegative = true;
                pos++;
            } else if (sign == '+') {
                pos++;
            }
        }

        long value = 0;
        int digitsStart = pos;
        while (pos < end) {
            char c = s.charAt(pos);
            if (c >= '0' && c <= '9') {
                // Negative numbers accumulate downward, so "-2147483648" reaches Integer.MIN_VALUE
                // without first passing Integer.MAX_VALUE.
                if (isNegative) {
                    value = (value * 10) - (c - '0');
                    if (value < Integer.MIN_VALUE)
                        return null;
                } else {
                    value = (value * 10) + (c - '0');
                    if (value > Integer.MAX_VALUE)
                        return null;
                }
                pos++;
            } else {
                break;
            }
        }
        // A lone sign such as "-" also lands here, since the sign was consumed before any digit.
        if (pos == digitsStart)
            return null;  // No digits

        return new IntegerParser(value, pos);
    }

    public int value() {
        return (int) value;
    }

    static IntegerParser parseHex(String s, int pos, int end) {
        if (pos >= end)
            return null;

        long value = 0;
        int digitsStart = pos;
        while (pos < end) {
            int nibble;
            char c = s.charAt(pos);
            if (c >= '0' && c <= '9') {
                nibble = c - '0';
            } else if (c >= 'A' && c <= 'F') {
                nibble = c - 'A' + 10;
            } else if (c >= 'a' && c <= 'f') {
                nibble = c - 'a' + 10;
            } else {
                break;
            }
            value = (value * 16) + nibble;
            // Up to eight hex digits fit; value() then narrows to int, so "FFFFFFFF" yields -1.
            if (value > 0xFFFFFFFFL)
                return null;
            pos++;
        }
        if (pos == digitsStart)
            return null;  // No digits

        return new IntegerParser(value, pos);
    }

}
