package sk.o2.facereco.facecapture

import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel
import sk.o2.facereco.livenesscheck.withCheckState

// Moves a face capture or liveness check state into its failed form for the given error.
class FailureStateReducer(val details: ErrorDetails, val kind: Int) : (Any?) -> Any? {
   /**
    * Kinds 0 and 1 pass the current state to withCheckState with CheckFailed; any other kind
    * ignores `state` and returns PathLoadingFailed.
    */
   override fun invoke(state: Any?): Any? {
      when(this.kind) {
         0 -> return (state as FaceCaptureViewModel.State).withCheckState(FaceCaptureViewModel.State.CheckState.CheckFailed(this.details))
         1 -> return (state as LivenessCheckViewModel.State).withCheckState(LivenessCheckViewModel.State.CheckState.CheckFailed(this.details))
         else -> return LivenessCheckViewModel.State.PathLoadingFailed(this.details)
      }
   }
}
