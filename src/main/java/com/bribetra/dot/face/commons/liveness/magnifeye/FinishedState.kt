/*
 * Rejects every sample: process always throws IllegalStateException through error, so no sample
 * may be passed once this state is in use.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

public class FinishedState<IMAGE, DETECTION, RESULT> : MagnifEyeLivenessState<IMAGE, DETECTION, RESULT> {
    public override fun process(sample: MagnifEyeLivenessController.Sample<IMAGE>): MagnifEyeLivenessController.ProcessingResult<DETECTION, RESULT> {
        error("The process is already finished.")
    }
}
