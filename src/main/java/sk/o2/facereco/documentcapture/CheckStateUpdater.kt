package sk.o2.facereco.documentcapture

import sk.o2.facereco.documentcapture.DocumentCaptureViewModel.State

// Kind 0 marks the captured side as verified, any other kind as being checked.
internal class CheckStateUpdater(
    private val side: DocumentSide,
    private val kind: Int,
) : (State) -> State {
    /**
     * Has no effect unless the state is Captured for this side, because withCheckState leaves
     * other states as they are.
     */
    override fun invoke(state: State): State = when (kind) {
        0 -> state.withCheckState(side, State.CheckState.Checked.Verified)
        else -> state.withCheckState(side, State.CheckState.Checking)
    }
}
