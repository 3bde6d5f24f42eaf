/*
 * Turns a digit edit at an index into an OtpDigitStateUpdater applied to the view model.
 */
package sk.o2.mojeo2.otp

internal class OtpDigitInputRef(
    private val viewModel: OtpViewModel
) : (Int, Char?) -> Unit {
    override fun invoke(index: Int, digit: Char?) {
        viewModel.updateState(OtpDigitStateUpdater(index, digit))
    }
}
