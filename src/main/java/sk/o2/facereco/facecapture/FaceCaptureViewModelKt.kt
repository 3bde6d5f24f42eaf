/*
 * Builds a copy of a Captured state with a new check state and the same image bytes; any other
 * state is returned unchanged.
 */
package sk.o2.facereco.facecapture

import sk.o2.facereco.facecapture.FaceCaptureViewModel.State
import sk.o2.facereco.facecapture.FaceCaptureViewModel.State.CheckState

internal fun State.withCheckState(checkState: CheckState): State =
    when (this) {
        is State.Captured -> State.Captured(imageBytes, checkState)
        else -> this
    }
