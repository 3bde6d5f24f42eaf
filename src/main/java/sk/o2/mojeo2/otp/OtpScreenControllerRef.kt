/*
 * Maps a no-argument callback to navigating back through the view model's controller.
 */
package sk.o2.mojeo2.otp

internal class OtpScreenControllerRef(private val viewModel: OtpViewModel) : () -> Unit {
    override fun invoke() = viewModel.otpController.navigateBack()
}
