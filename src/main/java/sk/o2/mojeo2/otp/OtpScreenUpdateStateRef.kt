/*
 * Marks the view model's inputClearedEvent as consumed so the screen handles it only once.
 */
package sk.o2.mojeo2.otp

import sk.o2.compose.stateevents.consumed

internal class OtpScreenUpdateStateRef(private val viewModel: OtpViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.updateState { copy(inputClearedEvent = consumed) }
    }
}
