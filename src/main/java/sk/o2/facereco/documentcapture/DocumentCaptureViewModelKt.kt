/*
 * Replaces the check state only for a Captured state of the given side; otherwise returns it
 * unchanged.
 */
package sk.o2.facereco.documentcapture

import sk.o2.facereco.documentcapture.DocumentCaptureViewModel.State

internal fun State.withCheckState(
    side: DocumentSide,
    checkState: State.CheckState,
): State = when {
    this is State.Captured && this.side == side -> copy(checkState = checkState)
    else -> this
}
