/*
 * Drives a SIM activation screen where four single-character slots are joined into a serial number
 * and sent to the repository to confirm SIM delivery for the order's secure number. On success it
 * rebuilds the router back stack without any SimActivationController and ends it with a
 * SimActivatedController carrying the order numbers, msisdn and port-in flag. On failure it stops
 * processing, and a wrong serial also clears the slots and triggers inputClearedEvent, which the
 * UI acknowledges through onEventHandled. An error dialog tagged "sim_activation_error" is then
 * pushed unless one is already on the stack. The extension functions turn UI actions into state
 * updates or router calls.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation

import android.os.Bundle
import androidx.compose.ui.util.fastAny
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.android.putId
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.compose.stateevents.StateEvent
import sk.o2.conductor.changehandler.ClipRectChangeHandler
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.trackedorder.orderdetail.OrderNumbers
import sk.o2.mojeo2.trackedorder.simactivation.SimActivationRepository
import sk.o2.mojeo2.trackedorder.simactivation.WrongSimSerialNumberException
import sk.o2.mojeo2.trackedorder.simactivation.activated.SimActivatedController
import sk.o2.mojeo2.trackedorder.simactivation.activated.putOrderNumbers
import sk.o2.text.Texts
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.SimActivationInstructionsDialogController

/**
 * The view model edits the controller's router directly, so it must be created with the controller
 * whose stack it changes.
 */
class SimActivationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: State,
    private val repository: SimActivationRepository,
    val controller: SimActivationController,
) : BaseViewModel<SimActivationViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * simInput holds one nullable char per slot, and null marks an empty slot.
     */
    data class State(
        val orderNumbers: OrderNumbers,
        val simInput: List<Char?>,
        val isProcessing: Boolean,
        val inputClearedEvent: StateEvent,
    ) {
        /**
         * Computed once per State copy: it is false for emptySlots and true only when every slot
         * holds a char.
         */
        val allInputsPresent: Boolean = simInput.all { it != null }
    }

    /**
     * The state argument is a snapshot taken by the caller, so its order numbers are used even if
     * the state changes while the request runs.
     */
    fun confirmClick(simInput: String, state: State) {
        scope.launch {
            // Set before the request so that onConfirmClick ignores repeated taps while it runs.
            updateState { copy(isProcessing = true) }

            // The repository outcome is wrapped so it can be handled as Ok or NotOk below.
            val result = resultOf {
                repository.confirmSimDelivery(
                    simSerialNumber = simInput,
                    orderNumber = state.orderNumbers.secureNumber.value,
                )
            }

            when (result) {
                is Ok -> {
                    updateState { copy(isProcessing = true) }

                    val orderNumbers = state.orderNumbers
                    val simDeliveryConfirmation = result.value

                    val newViewStack = controller.router.backstack
                    // Removing every SimActivationController means the activation screen can't be
                    // reached by going back after success.
                    newViewStack.removeAll { it.controller is SimActivationController }

                    // The new screen gets the order numbers plus the msisdn and port-in flag from
                    // the delivery confirmation.
                    val simActivationController = SimActivatedController(Bundle().apply {
                        putOrderNumbers(orderNumbers)
                        putId("key.msisdn", simDeliveryConfirmation.msisdn)
                        putBoolean("key.port_in_progress", simDeliveryConfirmation.isMsisdnPortInInProgress)
                    })

                    newViewStack.add(
                        simActivationController.toClipRectTransaction()
                    )

                    // Setting the whole stack in one call applies the removal and the addition
                    // together under a single clip-rect change.
                    controller.router.setBackstack(
                        newViewStack,
                        ClipRectChangeHandler(),
                    )
                }

                is NotOk -> {
                    val e = result.exception
                    val isWrongSerialNumberError = e is WrongSimSerialNumberException

                    // Only a wrong serial clears the slots; other errors keep the typed characters
                    // so the user can retry them unchanged.
                    if (isWrongSerialNumberError) {
                        updateState {
                            copy(
                                isProcessing = false,
                                simInput = emptySlots,
                                inputClearedEvent = StateEvent.Triggered,
                            )
                        }
                    } else {
                        updateState { copy(isProcessing = false) }
                    }

                    // For a wrong serial the message is replaced by a fixed text resource, while
                    // other errors keep the message derived from the exception.
                    val errorDetails = e
                        .toErrorDetails()
                        .let {
                            if (isWrongSerialNumberError) {
                                it.copy(message = Texts.resource(2131887424))
                            } else {
                                it
                            }
                        }

                    val router = controller.router
                    // The tag check keeps repeated failures from stacking a second error dialog.
                    if (router
                            .backstack
                            .fastAny { it.tag() == "sim_activation_error" }
                    ) {
                        // Error dialog is already presented
                        return@launch
                    }
                    router.pushController(
                        fromErrorDetails(errorDetails, null).buildTransaction("sim_activation_error")
                    )
                }
            }
        }
    }
}

/* Hides the keyboard only once per clearing */
fun SimActivationViewModel.onEventHandled() {
    // Resetting to Consumed lets the next wrong serial trigger the event again.
    updateState { copy(inputClearedEvent = StateEvent.Consumed) }
}

fun SimActivationViewModel.onDigitInput(index: Int, char: Char?) {
    // The list is copied so the new State differs from the old one. The index must be 0 to 3 with
    // emptySlots, or the set throws. For example, onDigitInput(1, '5') on [1, null, null, null]
    // gives [1, 5, null, null], and passing null empties a slot.
    updateState { copy(simInput = simInput.toMutableList().also { it[index] = char }) }
}

/* Sends the typed serial number once every slot holds a character */
fun SimActivationViewModel.onConfirmClick() {
    // For example, ['1','2','3','4'] is joined to "1234"; with any null slot, or while processing,
    // the click does nothing.
    val current = state.value
    if (!current.allInputsPresent || current.isProcessing) return
    confirmClick(current.simInput.joinToString(separator = ""), current)
}

fun SimActivationViewModel.onInstructionsClick() {
    val router = controller.router
    // This uses the same tag check as the error dialog, so only one instructions dialog is shown.
    if (router.backstack.any { it.tag() == "sim_activation_instructions" }) return
    router.pushController(SimActivationInstructionsDialogController().buildTransaction("sim_activation_instructions"))
}

fun SimActivationViewModel.onBackClick() {
    // Only this screen is popped, leaving the rest of the stack as it is.
    controller.router.popController(controller)
}

/**
 * Four slots, so a serial is entered as four characters; this list is the initial input and is
 * also used again after a wrong serial.
 */
val emptySlots = listOf(null, null, null, null)
