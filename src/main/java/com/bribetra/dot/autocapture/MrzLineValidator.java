/*
 * Checks whether a group of text lines has the expected shape by line length alone. Each line is
 * tested against three inclusive length ranges, and the group passes when, for at least one range,
 * the longest run of consecutive in-range lines exactly equals the count paired with that range.
 */
package com.bribetra.dot.autocapture;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class MrzLineValidator implements Callback2 {
    public static final IntRange firstRange = new IntRange(20, 35);
    public static final IntRange secondRange = new IntRange(26, 40);
    public static final IntRange thirdRange = new IntRange(32, 50);
    public static final int firstExpected = 3;
    public static final int secondExpected = 2;
    public static final int thirdExpected = 2;

    // Length of the longest run of consecutive true values.
    public static int longestMatchRun(ArrayList list) {
        int size = list.size();
        int index = 0;
        int longest = 0;
        int current = 0;
        while (index < size) {
            Object o = list.get(index);
            index++;
            // Unboxing assumes every element is a non-null Boolean; for [true, true, false, true]
            // the run reaches 2, resets on false, then reaches only 1, so 2 is returned.
            if ((Boolean) o) {
                if (++current > longest) {
                    longest = current;
                }
                continue;
            }
            current = 0;
        }
        return longest;
    }

    // For each line, whether its length lies within the range.
    public static ArrayList lengthsInRange(List list, IntRange range) {
        // Presized to the input size, and the output keeps the input order, one flag per line;
        // both range bounds count as inside.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String line : (List<String>) list) {
            int first = range.getFirst();
            int last = range.getLast();
            int length = line.length();
            result.add(Boolean.valueOf(first <= length && length <= last));
        }
        return result;
    }

    public static boolean matchesAnyRange(final List lines) {
        int parseInt = Integer.parseInt("60");
        byte b = (byte) (parseInt + 54);
        StringsKt.decodeToString(new byte[]{});
        ArrayList firstResults = lengthsInRange(lines, firstRange);
        ArrayList secondResults = lengthsInRange(lines, secondRange);
        ArrayList thirdResults = lengthsInRange(lines, thirdRange);
        // Runs must match exactly: three lines of length 30 give a run of 3 in 20..35 and pass,
        // but four such lines give 4 there and 4 in 26..40, and fail.
        boolean result1 = longestMatchRun(firstResults) == firstExpected;
        boolean result2 = longestMatchRun(secondResults) == secondExpected;
        boolean result3 = longestMatchRun(thirdResults) == thirdExpected;
        // Two lines of length 44 fail the first two ranges but form a run of 2 in 32..50 and pass;
        // an empty list gives runs of 0 and fails.
        return result1 || result2 || result3;
    }

}
