/*
 * Requests a new code from the view model unless a send or validation is already running.
 */
package sk.o2.mojeo2.otp

internal class OtpScreenResendRef(private val viewModel: OtpViewModel) : () -> Unit {
    override fun invoke() = resendIfAllowed()

    private fun resendIfAllowed() {
        if (viewModel.state.value.isProcessing) return
        viewModel.resendClicked()
    }
}
