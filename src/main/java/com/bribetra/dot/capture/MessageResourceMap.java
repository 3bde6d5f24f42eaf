/*
 * Read-only lookup from five capture feedback values to their string resource ids. Any other
 * feedback value has no entry, so get returns null and callers must handle that case.
 */
package com.bribetra.dot.capture;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class MessageResourceMap {

    public static final java.util.Map<CaptureFeedback, Integer> resourceIds = MapsKt.mapOf(
            new Pair(CaptureFeedback.MULTIPLE_FACES, R.string.dotface_capture_feedback_multiple_faces),
            new Pair(CaptureFeedback.MOVE_BACKWARDS, R.string.dotface_capture_feedback_move_backwards),
            new Pair(CaptureFeedback.MOVE_FORWARDS, R.string.dotface_capture_feedback_move_forwards),
            new Pair(CaptureFeedback.TOO_FAR_FROM_CENTER, R.string.dotface_capture_feedback_too_far_from_center),
            new Pair(CaptureFeedback.TOO_FAR_FROM_TOP, R.string.dotface_capture_feedback_too_far_from_top)
    );
}
