/*
 * Computes an MRZ check digit: each character's value times a repeating 7, 3, 1 weight, summed
 * modulo 10. '<' and spaces count 0, digits count as themselves, A to Z count 10 to 35, and any
 * other character throws.
 */
package com.bribetra.dot.mrzparser.checksum;

public class DefaultChecksumCalculator implements ChecksumCalculator {

    public static final int[] weights = new int[]{7, 3, 1};

    /**
     * For "AB1" the sum is 10·7 + 11·3 + 1·1 = 104, giving 4.
     */
    public final int calculate(String string) {
        int sum = 0;

        for (int i = 0; i < string.length(); ++i) {
            sum += this.getOrdinalValue(string.charAt(i)) * weights[i % 3];
        }

        return sum % 10;
    }

    private int getOrdinalValue(char c) {
        if (c == '<' || Character.isSpaceChar(c)) {
            return 0;
        }

        if (c >= '0' && c <= '9') {
            return c - 48;
        }

        if (c >= 'A' && c <= 'Z') {
            int code = c;
            return code - 65 + 10;
        }

        throw new IllegalArgumentException("Invalid character in MRZ: " + c);
    }
}
