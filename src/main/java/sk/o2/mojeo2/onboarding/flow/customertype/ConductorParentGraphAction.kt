/*
 * Sends a back press to the customer type controller's router when the callback is invoked.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

internal class ConductorParentGraphAction(
    private val viewModel: CustomerTypeViewModel,
) : Function0<Unit> {
    public override fun invoke() {
        viewModel.customerTypeController.router.handleBack()
    }
}
