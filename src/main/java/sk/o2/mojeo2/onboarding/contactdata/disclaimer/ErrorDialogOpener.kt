/*
 * Click callback that asks the disclaimer controller to navigate to exit.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer


internal class ErrorDialogOpener(private val viewModel: DisclaimerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.controller.navigateToExit()
    }
}
