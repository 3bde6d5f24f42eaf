/*
 * Lets each liveness state turn one Sample into a ProcessingResult; FinishedState is one
 * implementation.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

public interface MagnifEyeLivenessState<IMAGE, DETECTION, RESULT> {
    public fun process(sample: MagnifEyeLivenessController.Sample<IMAGE>): MagnifEyeLivenessController.ProcessingResult<DETECTION, RESULT>
}
