/*
 * Replaces the check state only while segments are generated, and passes any other state through
 * unchanged.
 */
package sk.o2.facereco.livenesscheck

import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State

internal fun State.withCheckState(state: State.CheckState): State = when (this) {
	is State.SegmentsGenerated -> copy(checkState = state)
	else -> this
}
