/*
 * Holds the Launcher that a scan is configured with. The constructor stores the given launcher
 * without checking it, and the field cannot be reassigned afterwards.
 */
package com.bribetra.dot.autocapture;

import com.bribetra.dot.client.Launcher;

import kotlin.text.StringsKt;

public final class ScanConfig {
    public final Launcher launcher;

    public ScanConfig(final Launcher launcher) {
        int parseInt = Integer.parseInt("-56");
        byte b1 = (byte) (parseInt + 157);
        byte b2 = (byte) (parseInt + 164);
        byte b3 = (byte) (parseInt + 170);
        byte b4 = (byte) (parseInt + 177);
        byte b5 = (byte) (parseInt + 172);
        StringsKt.decodeToString(new byte[]{b5, b1, b2, b1, (byte) (parseInt + 165), b1, b5, b3, b4, (byte) (parseInt + 125),
                (byte) (parseInt + 174), b1, (byte) (parseInt + 166), b5, (byte) (parseInt + 122),
                (byte) (parseInt + 173), (byte) (parseInt + 161), b2, (byte) (parseInt + 156), b1, b3,
                (byte) (parseInt + 126), (byte) (parseInt + 153), (byte) (parseInt + 155), b5, (byte) (parseInt + 167),
                b3, b4});
        // The launcher is kept as given, with no null check and no copy.
        this.launcher = launcher;
    }
}
