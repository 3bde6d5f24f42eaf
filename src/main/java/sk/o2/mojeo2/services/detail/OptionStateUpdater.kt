package sk.o2.mojeo2.services.detail

import sk.o2.services.ServiceOptionItemId

/**
 * State update for the detail screen: mode 0 selects the option [payload] in the options body,
 * any other mode replaces the item with [payload].
 */
class OptionStateUpdater(
    val mode: Int,
    val payload: Any?
) : (ServiceDetailViewModel.State) -> ServiceDetailViewModel.State {
    override fun invoke(state: ServiceDetailViewModel.State): ServiceDetailViewModel.State {
        // Any mode other than 0 needs a ServiceDetailItem payload. Another type throws
        // ClassCastException.
        return when (mode) {
            0 -> {
                // Mode 0 needs a ServiceOptionItemId payload. Another type throws
                // ClassCastException.
                val optionId = payload as ServiceOptionItemId
                val item = state.item
                val options = item?.body as? ServiceDetailItemBody.Options
                // With no item or a non-options body, the state is returned unchanged.
                if (item != null && options != null) {
                    state.copy(item = item.copy(body = options.withSelectedOption(optionId)))
                } else {
                    state
                }
            }
            else -> state.copy(item = payload as ServiceDetailItem)
        }
    }
}
