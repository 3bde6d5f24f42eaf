/*
 * Shows the saved delivery address for confirmation, lets the user edit it or add a note, and
 * moves on to payment. setup starts one long-running collector that rebuilds the address and note
 * from the onboarding state repository on each emission. The user's note lives in the view state
 * and is written back to the repository before opening the edit screen, or passed to the confirmer
 * on continue. Navigation goes through the controller's router, and tags on the exit and error
 * transactions keep duplicates off the backstack.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.EcommerceEvent
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsController

class DeliveryAddressViewModel
(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val confirmer: DeliveryAddressConfirmer,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    private val controller: DeliveryAddressController,
    private val ecommerceLogger: OnboardingEcommerceLogger,
) : BaseViewModel<DeliveryAddressViewModel.State>(
    initialState = initialState,
    dispatcherProvider = dispatcherProvider
) {

    // address is null whenever the delivery details are not the Address kind, and note mirrors the
    // repository until the user edits it.
    @Immutable
    data class State(
        val isProcessing: Boolean,
        val address: FormattedDeliveryAddress?,
        val note: String?
    )

    override fun setup() {
        analyticsLogger.trackScreen("Môžeme vám SIM kartu doručiť na túto adresu?")

        scope.launch {
            // This collector runs for the life of the scope, so each repository emission
            // overwrites both address and note in the view state, including a note typed through
            // noteChanged.
            onboardingStateRepository.state.map { state ->
                val deliveryAndPayment = state?.deliveryAndPayment
                val address = when (val deliveryDetails = deliveryAndPayment?.deliveryDetails) {
                    is DeliveryAndPayment.DeliveryDetails.Address -> deliveryDetails.fields.let { fields ->
                        FormattedDeliveryAddress(
                            nameLine = fields.firstOrNull {
                                // nameLine is set only when both names are present and not blank.
                                // First "A" with last "B" gives "A B", and a blank last name gives
                                // null.
                                it.type == DeliveryAndPayment.DeliveryAddressField.Type.FIRST_NAME
                            }?.value
                                ?.takeIf(String::isNotBlank)
                                ?.let { firstName ->
                                    fields.firstOrNull {
                                        it.type == DeliveryAndPayment.DeliveryAddressField.Type.LAST_NAME
                                    }?.value
                                        ?.takeIf(String::isNotBlank)
                                        ?.let { "$firstName $it" }
                                },
                            streetLine = listOfNotNull(
                                fields.firstOrNull {
                                    // Street and number are joined with a space, skipping missing
                                    // fields. "Main" with no number gives "Main", and neither
                                    // field gives an empty string rather than null.
                                    it.type == DeliveryAndPayment.DeliveryAddressField.Type.STREET
                                }?.value,
                                fields.firstOrNull {
                                    it.type == DeliveryAndPayment.DeliveryAddressField.Type.STREET_NUMBER
                                }?.value
                            ).joinToString(" "),
                            cityLine = listOfNotNull(
                                fields.firstOrNull {
                                    it.type == DeliveryAndPayment.DeliveryAddressField.Type.POSTAL_CODE
                                }?.value,
                                fields.firstOrNull {
                                    it.type == DeliveryAndPayment.DeliveryAddressField.Type.CITY
                                }?.value
                            ).joinToString(" "),
                            countryLine = fields.firstOrNull {
                                it.type == DeliveryAndPayment.DeliveryAddressField.Type.COUNTRY
                            }?.value.let {
                                when {
                                    it == "SK" -> "Slovenská republika"
                                    else -> it
                                }
                            }
                        )
                    }
                    else -> null
                }

                // Pairs the address with the note so the collector can set both in one state
                // update.
                address to deliveryAndPayment?.note
            }.collect { (address, note) ->
                updateState {
                    copy(
                        address = address,
                        note = note
                    )
                }
            }
        }
    }

    fun editClicked() = scope.launch {
        // A failed save is swallowed by resultOf, and the edit screen is pushed either way.
        resultOf {
            // The note only lives in the view state until now, so it is copied into the shared
            // state first to survive the round trip to the edit screen.
            val note = state.value.note
            confirmer.stateRepository.setState {
                copy(deliveryAndPayment = deliveryAndPayment?.copy(note = note))
            }
        }
        controller.router.pushController(EditDeliveryAddressController().toClipRectTransaction())
    }

    fun noteChanged(note: String) {
        updateState { copy(note = note) }
    }

    fun backClicked() {
        // The router pops this controller only when the controller does not consume the back press
        // itself.
        if (!controller.handleBack()) controller.router.popController(controller)
    }

    fun exitClicked() {
        // A transaction tagged "exit" already on the backstack means the exit screen is open, so
        // repeated taps push nothing.
        if (controller.router.backstack.none { it.tag() == "exit" }) {
            controller.router.pushController(
                com.bluelinelabs.conductor.RouterTransaction.with(
                    controllerRegistryOf(controller).openExit(sk.o2.mojeo2.base.OnboardingExitSourceScreen.DELIVERY_METHOD),
                ).tag("exit"),
            )
        }
    }

    fun continueClicked() = continueClicked(state.value)

    // The note comes from the passed state, not the live one. The no-argument overload passes a
    // snapshot of the current state.
    fun continueClicked(state: State) = scope.launch {
        // isProcessing stays true while the confirmer runs and is cleared at the end whether the
        // call succeeded or failed.
        updateState { copy(isProcessing = true) }
        resultOf { confirmer.confirm(note = state.note) }.also { result ->
            when (result) {
                is Ok -> {
                    // The shipping event is logged only after a successful confirm, before
                    // navigating.
                    ecommerceLogger.log(EcommerceEvent.AddShippingInfo)
                    when (result.value) {
                        // Either result value pushes the payment methods screen.
                        DeliveryAddressConfirmer.Result.PAYMENT -> controller.router.pushController(
                            PaymentMethodsController().toClipRectTransaction()
                        )
                        DeliveryAddressConfirmer.Result.GO_TO_PAYMENT_METHODS -> controller.router.pushController(
                            PaymentMethodsController().toClipRectTransaction()
                        )
                    }
                }
                is NotOk -> {
                    val router = controller.router
                    // Show the error dialog only if it is not already on the backstack
                    if (router.backstack.none { it.tag() == "delivery_address_error" }) {
                        router.pushController(
                            createFromThrowable(throwable = result.exception, target = controller)
                                .buildTransaction("delivery_address_error")
                        )
                    }
                }
            }
        }
        updateState { copy(isProcessing = false) }
    }
}
