/*
 * Decides whether a new instruction message may be shown, keeping the last accepted message and
 * its time so that a change follows the previous one only after 600 ms.
 */
package com.bribetra.dot.ui;

import android.os.SystemClock;

public final class DefaultInstructionManager implements InstructionManager {
    private static final long MINIMUM_NOTIFICATION_TIME_IN_MILLIS = 600;

    public Instruction lastInstruction;

    public final boolean updateInstruction(final Integer message) {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the interval.
        final long now = SystemClock.elapsedRealtime();
        // A null message is always refused. Example: if message 3 was accepted at 1000, message 5
        // is refused at 1400 because 400 < 600 and accepted at 1600.
        final boolean messageStillValidToDisplay = message != null && (
                lastInstruction == null ||
                        lastInstruction.messageId != message &&
                                now - lastInstruction.timestamp >= MINIMUM_NOTIFICATION_TIME_IN_MILLIS
        );

        if (messageStillValidToDisplay) {
            lastInstruction = new Instruction(message, now);
        }

        return messageStillValidToDisplay;
    }
}
