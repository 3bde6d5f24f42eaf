/*
 * A reducer that applies processing, blocked and locked flags to one of two screen states, chosen
 * by variant.
 */
package sk.o2.mojeo2.draratec.management.data

import sk.o2.mojeo2.draratec.management.voiceandmessages.DraraTecManageAdditionalVoiceAndMessagesViewModel

// variant 0 updates the additional data state, any other value the voice and messages state
class VisibilityStateReducer(
    private val variant: Int,
    private val isProcessing: Boolean,
    private val isBlocked: Boolean,
    private val isLocked: Boolean,
) : (Any?) -> Any {
    /**
     * Each branch casts without checking, so a state of the other type throws ClassCastException.
     * isEnabled is true only when the state is neither blocked nor locked. For example, blocked
     * false and locked true gives isEnabled false.
     */
    override fun invoke(state: Any?): Any =
        when (variant) {
            0 -> {
                val old = state as DraraTecManageAdditionalDataViewModel.State
                old.copy(isProcessing = isProcessing, isEnabled = !isBlocked && !isLocked)
            }

            else -> {
                val old = state as DraraTecManageAdditionalVoiceAndMessagesViewModel.State
                old.copy(isProcessing = isProcessing, isEnabled = !isBlocked && !isLocked)
            }
        }
}
