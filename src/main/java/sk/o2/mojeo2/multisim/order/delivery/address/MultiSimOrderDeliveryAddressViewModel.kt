/*
 * Drives the multi-SIM order screen that shows the courier delivery name and address with an
 * editable delivery note. setup turns each distinct order state from the repository into display
 * lines and a validity flag, computed on the default dispatcher, while a note already held in the
 * view state is kept over the stored one. The proceed and edit actions first write the current
 * note back into the repository's delivery data and then push the next screen, so the note reaches
 * the shared order state. Exit calls refresh on the repository and then sortTransactions on the
 * router.
 */
package sk.o2.mojeo2.multisim.order.delivery.address

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressController
import sk.o2.mojeo2.multisim.order.formatAddressLines
import sk.o2.mojeo2.multisim.order.sortTransactions
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryController
import sk.o2.regex.RegexHelper

/**
 * Starts with no lines and an invalid flag, and stays that way until the repository emits an order
 * with customer name and courier address.
 */
@AssistedInject
internal class MultiSimOrderDeliveryAddressViewModel(
    dispatcherProvider: DispatcherProvider,
    private val stateRepository: MultiSimOrderStateRepository,
    @Assisted private val controller: MultiSimOrderDeliveryAddressController,
) : BaseViewModel<MultiSimOrderDeliveryAddressViewModel.State>(
    initialState = State(
        deliveryNote = null,
        nameAndAddressLines = emptyList(),
        isNameAndAddressValid = false,
    ),
    dispatcherProvider = dispatcherProvider,
) {

    data class State(
        val nameAndAddressLines: List<String>,
        val isNameAndAddressValid: Boolean,
        val deliveryNote: String?,
    )

    override fun setup() {
        scope.launch {
            stateRepository.state
                .distinctUntilChanged()
                .mapNotNull { orderState ->
                    orderState ?: return@mapNotNull null
                    // Any missing piece (no order, no customer details, no name, a non-courier
                    // method or no address) drops the emission, which leaves the previous screen
                    // state as it was rather than clearing it.
                    val deliveryData = orderState.delivery
                    val paymentData = orderState.customerDetails ?: return@mapNotNull null
                    val billingAddress = paymentData.name ?: return@mapNotNull null
                    val deliveryByCourier = deliveryData?.method as? MultiSim.OrderState.Delivery.Method.ByCourier
                        ?: return@mapNotNull null
                    val deliveryAddress = deliveryByCourier.address ?: return@mapNotNull null
                    // The flag needs a non-blank name, a non-blank country name, and street,
                    // number, city and postal code that each fully match their regex, since
                    // matches checks the whole string.
                    State(
                        deliveryNote = deliveryData.note,
                        nameAndAddressLines = buildList {
                            // The name always comes first, followed by the formatted address
                            // lines.
                            add(billingAddress)
                            addAll(deliveryAddress.formatAddressLines())
                        },
                        isNameAndAddressValid = billingAddress.isNotBlank() &&
                                RegexHelper.streetNameRegex.value.matches(deliveryAddress.street) &&
                                RegexHelper.streetNumberRegex.value.matches(deliveryAddress.streetNumber) &&
                                RegexHelper.cityRegex.value.matches(deliveryAddress.city) &&
                                RegexHelper.zipRegex.value.matches(deliveryAddress.postalCode) &&
                                deliveryAddress.country.name.isNotBlank()
                    )
                }
                .flowOn(dispatcherProvider.default)
                .collect {
                    // A delivery note already held in the state wins over the stored one
                    updateState {
                        // A note the user cleared to an empty string is still non-null, so later
                        // emissions keep the empty string over the stored note.
                        copy(
                            nameAndAddressLines = it.nameAndAddressLines,
                            isNameAndAddressValid = it.isNameAndAddressValid,
                            deliveryNote = deliveryNote ?: it.deliveryNote
                        )
                    }
                }
        }
    }

    fun proceedClicked() {
        scope.launch {
            val deliveryNote = state.value.deliveryNote
            stateRepository.updateState {
                // When the order has no delivery yet, delivery stays null and the note is not
                // saved anywhere.
                it.copy(delivery = it.delivery?.copy(note = deliveryNote))
            }

            controller.router.pushController(MultiSimOrderSummaryController().toClipRectTransaction())
        }
    }

    fun editClicked() {
        scope.launch {
            val deliveryNote = state.value.deliveryNote
            stateRepository.updateState {
                it.copy(delivery = it.delivery?.copy(note = deliveryNote))
            }

            // The note is saved before the edit screen opens, so a typed note is in the repository
            // while the address is changed.
            controller.router.pushController(MultiSimOrderEditDeliveryAddressController().toClipRectTransaction())
        }
    }

    fun updateDeliveryNote(note: String) {
        // Changes only the view state; the repository gets the note on proceed or edit.
        updateState { copy(deliveryNote = note) }
    }

    fun goBack() {
        // Pops this screen without saving the typed note.
        controller.router.popController(controller)
    }

    fun onExitClicked() {
        controller.showExitDialog()
    }

    fun exitConfirmed() {
        scope.launch {
            // refresh is called before sortTransactions, within the same coroutine.
            stateRepository.refresh()
            controller.router.sortTransactions()
        }
    }
}
