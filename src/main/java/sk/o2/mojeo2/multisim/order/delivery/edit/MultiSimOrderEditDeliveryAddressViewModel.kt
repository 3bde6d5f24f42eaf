package sk.o2.mojeo2.multisim.order.delivery.edit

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
class MultiSimOrderEditDeliveryAddressViewModel(
    provider: DispatcherProvider,
    val stateRepository: MultiSimOrderStateRepository,
    val validators: LinkedHashMap<FieldType, Validator>,
    val controller: MultiSimOrderEditDeliveryAddressController,
) : BaseViewModel<MultiSimOrderEditDeliveryAddressViewModel.State>(State(emptyMap()), provider) {

    /**
     * Reads only the first snapshot of the order state, so later repository changes never refill
     * the form. The form stays empty unless both customer details and a courier address exist.
     */
    private suspend fun fillAndValidateInitialValues() {
        val formFields = stateRepository.state.map { basicDetails ->
            val customer = basicDetails?.customerDetails
            val address = (basicDetails?.delivery?.method as? MultiSim.OrderState.Delivery.Method.ByCourier)?.address

            if (customer == null || address == null) {
                emptyMap()
            } else {
                FieldType.entries.associateWith {
                    when (it) {
                        FieldType.RegionId -> FieldState(address.regionId, 6)
                        FieldType.Street -> FieldState(address.street, 6)
                        FieldType.StreetNumber -> FieldState(address.streetNumber, 6)
                        FieldType.DoorNumber -> FieldState(address.doorNumber, 6)
                        FieldType.City -> FieldState(address.city.name, 4)
                        FieldType.Zip -> FieldState(customer.zip, 4)
                    }
                }
            }
        }

        val initialFields = formFields.first()
        // Store the fields before validating, so statuses collected in setup update entries that
        // already hold these values.
        updateState { copy(formFields = initialFields) }
        fillAndValidate(initialFields)
    }

    /**
     * Initial values are validated with true, typed input with false. Types without a validator
     * are skipped.
     */
    private suspend fun fillAndValidate(formFields: Map<FieldType, FieldState>) {
        formFields.forEach { (type, state) ->
            val validator = validators[type] ?: return@forEach
            validator.validate(state.value, true)
        }
    }

    data class State(
        val formFields: Map<FieldType, FieldState>,
    )

    /**
     * Initial filling runs in its own coroutine, concurrently with the status collectors.
     */
    override fun setup() {
        scope.launch {
            fillAndValidateInitialValues()
        }
        // Mirrors each validator's status into its form field.
        validators.forEach { (type, validator) ->
            scope.launch {
                validator.statusFlow.collect { status ->
                    updateState {
                        copy(formFields = formFields.updateField(type) { copy(status = status) })
                    }
                }
            }
        }
    }
}

/**
 * An empty map counts as invalid; every field must be Valid.
 */
internal val Map<FieldType, FieldState>.isFormValid
    get() = isNotEmpty() && all { it.value.validationStatus == ValidatorStatus.Valid }
