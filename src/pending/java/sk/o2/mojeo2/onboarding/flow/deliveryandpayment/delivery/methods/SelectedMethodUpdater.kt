/*
 * Builds a state transformer that moves the selection of delivery methods to a single ID. The list
 * change is passed to updateSuccess on the state's methods.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import sk.o2.base.ext.updateSuccess

// Marks the method with the given ID as selected in the successfully loaded methods.
class SelectedMethodStateUpdater(
    private val methodId: String,
) : (DeliveryMethodsViewModel.State) -> DeliveryMethodsViewModel.State {
    override fun invoke(state: DeliveryMethodsViewModel.State) =
        state.copy(methods = state.methods.updateSuccess(SelectedMethodUpdater(methodId)))
}

private class SelectedMethodUpdater(
    private val methodId: String,
) : (List<DeliveryMethodsViewModel.State.DeliveryMethodItem>) -> List<DeliveryMethodsViewModel.State.DeliveryMethodItem> {
    /**
     * Every item is rebuilt from its ID and title. An ID matching no item clears every selection.
     * For example, with items a and b where b is selected, the ID "a" selects a and deselects b.
     */
    override fun invoke(currentMethods: List<DeliveryMethodsViewModel.State.DeliveryMethodItem>) =
        currentMethods.map {
            DeliveryMethodsViewModel.State.DeliveryMethodItem(
                id = it.id,
                title = it.title,
                isSelected = it.id == methodId,
            )
        }
}
