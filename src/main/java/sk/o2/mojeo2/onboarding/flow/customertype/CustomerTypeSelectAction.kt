/*
 * Marks the tapped customer type as selected by copying the view model state with a new
 * selectedType, replacing any earlier selection.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

import sk.o2.mojeo2.onboarding.OnboardingState

internal class CustomerTypeSelectAction(
    private val viewModel: CustomerTypeViewModel,
) : Function1<OnboardingState.CustomerType, Unit> {
    public override fun invoke(customerType: OnboardingState.CustomerType) {
        viewModel.updateState { copy(selectedType = customerType) }
    }
}
