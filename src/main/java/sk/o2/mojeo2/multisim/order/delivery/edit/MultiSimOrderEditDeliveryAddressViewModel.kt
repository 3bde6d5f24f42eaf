/*
 * Backs the screen that edits the courier delivery address of a multi-SIM order. setup loads the
 * current address from the order state repository once into form fields and runs the matching
 * validators on them. It also starts one collector per validator that copies that validator's
 * status into the field's validationStatus. Typing updates a field's value and revalidates it.
 * Confirming writes the fields back to the repository only when every field is Valid, then asks
 * the controller to go back.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.validation.Validator
import sk.o2.validation.ValidatorStatus

@AssistedInject
internal class MultiSimOrderEditDeliveryAddressViewModel(
    provider: DispatcherProvider,
    val stateRepository: MultiSimOrderStateRepository,
    @Assisted val validators: LinkedHashMap<FieldType, Validator>,
    @Assisted val controller: MultiSimOrderEditDeliveryAddressController,
) : BaseViewModel<MultiSimOrderEditDeliveryAddressViewModel.State>(State(emptyMap()), provider) {

    private suspend fun fillAndValidateInitialValues() {
        val formFields = stateRepository.state.map { basicDetails ->
            val customer = basicDetails?.customerDetails
            val address = (basicDetails?.delivery?.method as? MultiSim.OrderState.Delivery.Method.ByCourier)?.address

            // Without both customer details and a courier address the form stays empty, and an
            // empty form never counts as valid, so confirming then saves nothing.
            if (customer == null || address == null) {
                emptyMap()
            } else {
                FieldType.entries.associateWith {
                    when (it) {
                        FieldType.STREET -> FieldState(address.street)
                        FieldType.STREET_NUMBER -> FieldState(address.streetNumber)
                        FieldType.POSTAL_CODE -> FieldState(address.postalCode)
                        FieldType.CITY -> FieldState(address.city)
                    }
                }
            }
        }

        // Takes only the first emission, so later repository changes do not refill the form.
        val initialFields = formFields.first()
        updateState { copy(formFields = initialFields) }
        fillAndValidate(initialFields)
    }

    /**
     * Fields without a validator are skipped, and the result of validate is not used here;
     * statuses reach the state only through the statusFlow collectors started in setup.
     */
    private suspend fun fillAndValidate(formFields: Map<FieldType, FieldState>) {
        formFields.forEach { (type, state) ->
            val validator = validators[type] ?: return@forEach
            validator.validate(state.value, true)
        }
    }

    /* Typed text is shown at once and validated after the debounce */
    fun fieldValueChanged(type: FieldType, value: String) {
        // Only an existing key is changed, so on an empty form the typed value is dropped.
        updateState { copy(formFields = formFields.mapValues { (fieldType, field) -> if (fieldType == type) field.copy(value = value) else field }) }
        scope.launch { validators[type]?.validate(value, false) }
    }

    fun backClicked() {
        controller.goBack()
    }

    /**
     * A valid form replaces the courier address, keeping its country; an invalid form saves
     * nothing. Either way the screen closes.
     */
    fun confirmClicked() {
        // The fields are read before launching, so the saved values are the ones present at the
        // click.
        val fields = state.value.formFields
        scope.launch {
            if (fields.isFormValid) {
                stateRepository.updateState { orderState ->
                    val delivery = orderState.delivery ?: return@updateState orderState
                    val method = delivery.method as? MultiSim.OrderState.Delivery.Method.ByCourier ?: return@updateState orderState
                    orderState.copy(
                        delivery = delivery.copy(
                            method = MultiSim.OrderState.Delivery.Method.ByCourier(
                                MultiSim.OrderState.Address(
                                    street = fields.getValue(FieldType.STREET).value,
                                    streetNumber = fields.getValue(FieldType.STREET_NUMBER).value,
                                    city = fields.getValue(FieldType.CITY).value,
                                    postalCode = fields.getValue(FieldType.POSTAL_CODE).value,
                                    country = method.address.country,
                                ),
                            ),
                        ),
                    )
                }
            }
            controller.goBack()
        }
    }

    data class State(
        val formFields: Map<FieldType, FieldState>,
    )

    override fun setup() {
        scope.launch {
            fillAndValidateInitialValues()
        }
        // Mirrors each validator's status into its form field.
        validators.forEach { (type, validator) ->
            scope.launch {
                validator.statusFlow.collect { status ->
                    updateState {
                        copy(formFields = formFields.mapValues { (fieldType, field) -> if (fieldType == type) field.copy(validationStatus = status) else field })
                    }
                }
            }
        }
    }
}

/**
 * Example: {STREET Valid, CITY Invalid} gives false, and an empty map also gives false.
 */
internal val Map<FieldType, FieldState>.isFormValid
    get() = isNotEmpty() && all { it.value.validationStatus == ValidatorStatus.Valid }
