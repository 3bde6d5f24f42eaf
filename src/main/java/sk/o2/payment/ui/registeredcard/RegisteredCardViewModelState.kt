/*
 * Immutable UI state pairing a card state, which starts Uninitialized, with a processing flag that
 * starts false.
 */
package sk.o2.payment.ui.registeredcard

public data class RegisteredCardViewModelState(
    val cardState: RegisteredCardState = RegisteredCardState.Uninitialized,
    val isProcessing: Boolean = false
)
