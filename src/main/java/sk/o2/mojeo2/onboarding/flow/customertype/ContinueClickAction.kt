/*
 * Adapts the view model's continueClicked to a no-argument callback for the screen's primary
 * button.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

internal class ContinueClickAction(
    private val viewModel: CustomerTypeViewModel,
) : Function0<Unit> {
    public override fun invoke() {
        viewModel.continueClicked()
    }
}
