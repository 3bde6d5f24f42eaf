/*
 * Backs a screen for editing a delivery address during onboarding. It builds a form from the
 * stored delivery details, keeps each field's validation status in step with that field's
 * validator, offers street autocompletion and saves the result. Input goes through updateField,
 * which writes the field into State and calls its validator. Each validator's statusFlow is
 * collected in setup, and the status it emits is copied back onto the same field. The street value
 * in State drives the autocompleter, and saving hands the whole form to DeliveryAddressSaver and
 * reports the outcome to the controller.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.hasMissingRequiredField
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.AddressData
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressAutoCompleter
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

/**
 * Each form field has its own validator. The country validator is private while the others are
 * internal, so country validation can only be driven from inside this class.
 */
class EditDeliveryAddressViewModel(
    initialState: EditDeliveryAddressViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val deliveryAddressSaver: DeliveryAddressSaver,
    private val controller: EditDeliveryAddressController,
    internal val firstNameValidator: InputValidator,
    internal val lastNameValidator: InputValidator,
    internal val streetValidator: InputValidator,
    internal val streetNumberValidator: InputValidator,
    internal val cityValidator: InputValidator,
    internal val postalCodeValidator: InputValidator,
    private val countryValidator: InputValidator,
    internal val addressAutoCompleter: AddressAutoCompleter,
    private val logger: OnboardingAnalyticsLogger,
) : BaseViewModel<EditDeliveryAddressViewModel.State>(initialState, dispatcherProvider) {

    /**
     * The form is null until loadForm finishes, and it stays null when the stored delivery details
     * are not an address; while it is null, every field update and validator status is dropped.
     * isProcessing is set at the start of a save and is cleared only when the save fails.
     */
    @Immutable
    data class State(
        val form: EditDeliveryAddressForm?,
        val addressSuggestions: AddressSuggestions,
        val isProcessing: Boolean,
    )

    override fun setup() {
        logger.trackScreen("Zmena adresy")
        /**
         * The form loads in its own coroutine, concurrently with the collectors below. A status
         * that arrives while the form is still null is dropped rather than held for later.
         */
        scope.launch {
            val form = loadForm()
            updateState { copy(form = form) }
        }
        scope.launch {
            // Each collector copies the latest status onto its field only when both the form and
            // that field exist. A field missing from the form stays missing.
            firstNameValidator.statusFlow.collect { status ->
                updateState {
                    copy(form = form?.let { it.copy(firstName = it.firstName?.copy(status = status)) })
                }
            }
        }
        scope.launch {
            lastNameValidator.statusFlow.collect { status ->
                updateState {
                    copy(form = form?.let { it.copy(lastName = it.lastName?.copy(status = status)) })
                }
            }
        }
        scope.launch {
            streetValidator.statusFlow.collect { status ->
                updateState {
                    copy(form = form?.let { it.copy(street = it.street?.copy(status = status)) })
                }
            }
        }
        scope.launch {
            streetNumberValidator.statusFlow.collect { status ->
                updateState {
                    copy(
                        form = form?.let { it.copy(streetNumber = it.streetNumber?.copy(status = status)) },
                    )
                }
            }
        }
        scope.launch {
            cityValidator.statusFlow.collect { status ->
                updateState {
                    copy(form = form?.let { it.copy(city = it.city?.copy(status = status)) })
                }
            }
        }
        scope.launch {
            postalCodeValidator.statusFlow.collect { status ->
                updateState {
                    copy(
                        form = form?.let { it.copy(postalCode = it.postalCode?.copy(status = status)) },
                    )
                }
            }
        }
        scope.launch {
            countryValidator.statusFlow.collect { status ->
                updateState {
                    copy(form = form?.let { it.copy(country = it.country?.copy(status = status)) })
                }
            }
        }
        scope.launch {
            // Only changes to the street value reach the completer, and a null street sends no
            // query. collectLatest cancels the previous block if it is still suspended when a
            // newer street arrives. Picking a suggestion changes the street value too, so it
            // triggers a fresh query.
            state.map { it.form?.street?.value }
                .distinctUntilChanged()
                .collectLatest { street ->
                    if (street != null) {
                        addressAutoCompleter.query(street)
                    }
                }
        }
        scope.launch {
            addressAutoCompleter.observeStatus().collect { status ->
                // Processing keeps the suggestions shown; a failed lookup shows none.
                val suggestions = when (status) {
                    // Ready keeps only AddressData entries, capped at 100: a result of 150
                    // addresses shows the first 100.
                    AddressAutoCompleter.Status.IncompleteQuery -> AddressSuggestions.IncompleteQuery
                    is AddressAutoCompleter.Status.ValidQuery.Ready ->
                        AddressSuggestions.Found(status.data.filterIsInstance<AddressData>().take(100))
                    is AddressAutoCompleter.Status.ValidQuery.Fail -> AddressSuggestions.Found(emptyList())
                    AddressAutoCompleter.Status.ValidQuery.Processing -> null
                }
                // Processing maps to null, so the update is skipped and the earlier suggestions
                // stay on screen until the lookup ends.
                if (suggestions != null) updateState { copy(addressSuggestions = suggestions) }
            }
        }
    }

    fun saveClicked() {
        scope.launch {
            // The state is read before isProcessing is set, so the saver gets the form exactly as
            // it stood at the click.
            val currentState = state.value
            updateState { copy(isProcessing = true) }

            when (val result = deliveryAddressSaver.save(currentState.form)) {
                DeliveryAddressSaver.Result.Success -> {
                    // isProcessing is left true here because the controller takes over after a
                    // successful save.
                    controller.onSuccess()
                }
                else -> {
                    // Any other result clears isProcessing and is passed to onError unchanged.
                    updateState { copy(isProcessing = false) }

                    controller.onError(result)
                }
            }
        }
    }

    // The form is built from the address fields of the selected delivery details; fields the
    // details don't ask for stay null.
    private suspend fun loadForm(): EditDeliveryAddressForm? {
        // Only the first value of the repository state is read, so later changes to the stored
        // details do not rebuild the form. Missing state, missing delivery details, or details of
        // another kind all give null.
        val address = onboardingStateRepository.state.first()?.deliveryAndPayment?.deliveryDetails
            as? DeliveryAndPayment.DeliveryDetails.Address
            ?: return null
        // If several fields share a type, only the first is used. A type that is absent leaves
        // that form field null.
        fun field(type: DeliveryAndPayment.DeliveryAddressField.Type) = address.fields.firstOrNull { it.type == type }
        // A null or empty stored value starts as Pending and any other value as Valid: "" gives
        // Pending and "12" gives Valid. No validator is run at this point.
        fun status(field: DeliveryAndPayment.DeliveryAddressField) =
            if (field.value.isNullOrEmpty()) ValidatorStatus.Pending else ValidatorStatus.Valid
        return EditDeliveryAddressForm(
            initialState = if (address.fields.hasMissingRequiredField) {
                EditDeliveryAddressForm.InitialState.MISSING_REQUIRED_FIELDS
            } else {
                EditDeliveryAddressForm.InitialState.FILLED
            },
            firstName = field(DeliveryAndPayment.DeliveryAddressField.Type.FIRST_NAME)?.let { EditDeliveryAddressForm.Field.FirstName(it.value.orEmpty(), status(it), it.required) },
            lastName = field(DeliveryAndPayment.DeliveryAddressField.Type.LAST_NAME)?.let { EditDeliveryAddressForm.Field.LastName(it.value.orEmpty(), status(it), it.required) },
            street = field(DeliveryAndPayment.DeliveryAddressField.Type.STREET)?.let { EditDeliveryAddressForm.Field.Street(it.value.orEmpty(), status(it), it.required) },
            streetNumber = field(DeliveryAndPayment.DeliveryAddressField.Type.STREET_NUMBER)?.let { EditDeliveryAddressForm.Field.StreetNumber(it.value.orEmpty(), status(it), it.required) },
            city = field(DeliveryAndPayment.DeliveryAddressField.Type.CITY)?.let { EditDeliveryAddressForm.Field.City(it.value.orEmpty(), status(it), it.required) },
            postalCode = field(DeliveryAndPayment.DeliveryAddressField.Type.POSTAL_CODE)?.let { EditDeliveryAddressForm.Field.PostalCode(it.value.orEmpty(), status(it), it.required) },
            country = field(DeliveryAndPayment.DeliveryAddressField.Type.COUNTRY)?.let { EditDeliveryAddressForm.Field.Country(it.value.orEmpty(), status(it), it.required) },
        )
    }

    fun backClicked() {
        controller.onBack()
    }

    /**
     * Entering passes interact = false, so updateField stores and validates the value only when it
     * differs from the current one.
     */
    fun fieldEntered(field: EditDeliveryAddressForm.Field) {
        scope.launch {
            updateField(field, interact = false)
        }
    }

    /**
     * Exiting passes interact = true, so the field is stored and validated even when its value is
     * unchanged.
     */
    fun fieldExited(field: EditDeliveryAddressForm.Field) {
        scope.launch {
            updateField(field, interact = true)
        }
    }

    // Puts the field into the form when its value differs from the present one, or on exit, and validates the value.
    private suspend fun updateField(
        field: EditDeliveryAddressForm.Field,
        interact: Boolean,
    ) {
        // Input that comes before the form has loaded is dropped.
        val oldForm = state.value.form ?: return

        when (field) {
            is EditDeliveryAddressForm.Field.FirstName -> {
                val oldField = oldForm.firstName
                // A null old field means the form does not carry this field, so input for it is
                // ignored. Example: with the old value "Main", entering "Main" with interact false
                // does nothing, entering "Mai" stores and validates it, and exiting stores and
                // validates in both cases.
                if (oldField != null && (interact || oldField.value != field.value)) {
                    // The state is written before the validator runs. The status the validator
                    // then emits reaches this new value through the collector started in setup.
                    updateState { copy(form = oldForm.copy(firstName = field)) }
                    firstNameValidator.validate(
                        field.value,
                        interact,
                    )
                }
            }

            is EditDeliveryAddressForm.Field.LastName -> {
                val oldField = oldForm.lastName
                if (oldField != null && (interact || oldField.value != field.value)) {
                    updateState { copy(form = oldForm.copy(lastName = field)) }
                    lastNameValidator.validate(
                        field.value,
                        interact,
                    )
                }
            }

            is EditDeliveryAddressForm.Field.Street -> {
                val oldField = oldForm.street
                if (oldField != null && (interact || oldField.value != field.value)) {
                    updateState { copy(form = oldForm.copy(street = field)) }
                    streetValidator.validate(
                        field.value,
                        interact,
                    )
                }
            }

            is EditDeliveryAddressForm.Field.StreetNumber -> {
                val oldField = oldForm.streetNumber
                if (oldField != null && (interact || oldField.value != field.value)) {
                    updateState { copy(form = oldForm.copy(streetNumber = field)) }
                    streetNumberValidator.validate(
                        field.value,
                        interact,
                    )
                }
            }

            is EditDeliveryAddressForm.Field.City -> {
                val oldField = oldForm.city
                if (oldField != null && (interact || oldField.value != field.value)) {
                    updateState { copy(form = oldForm.copy(city = field)) }
                    cityValidator.validate(
                        field.value,
                        interact,
                    )
                }
            }

            is EditDeliveryAddressForm.Field.PostalCode -> {
                val oldField = oldForm.postalCode
                if (oldField != null && (interact || oldField.value != field.value)) {
                    updateState { copy(form = oldForm.copy(postalCode = field)) }
                    postalCodeValidator.validate(
                        field.value,
                        interact,
                    )
                }
            }

            is EditDeliveryAddressForm.Field.Country -> {
                val oldField = oldForm.country
                if (oldField != null && (interact || oldField.value != field.value)) {
                    updateState { copy(form = oldForm.copy(country = field)) }
                    countryValidator.validate(
                        field.value,
                        interact,
                    )
                }
            }
        }
    }

    /**
     * Fills street, city and postal code from the chosen suggestion. Each is reset to Pending and
     * validated as on exit, in its own coroutine that reads the state independently.
     */
    fun addressSuggestionClicked(address: AddressData) {
        scope.launch {
            updateField(
                state.value.form?.street?.copy(value = address.street, status = ValidatorStatus.Pending)
                    ?: EditDeliveryAddressForm.Field.Street(address.street, ValidatorStatus.Pending, false),
                interact = true,
            )
        }
        scope.launch {
            updateField(
                state.value.form?.city?.copy(value = address.city, status = ValidatorStatus.Pending)
                    ?: EditDeliveryAddressForm.Field.City(address.city, ValidatorStatus.Pending, false),
                interact = true,
            )
        }
        scope.launch {
            updateField(
                state.value.form?.postalCode?.copy(value = address.zip, status = ValidatorStatus.Pending)
                    ?: EditDeliveryAddressForm.Field.PostalCode(address.zip, ValidatorStatus.Pending, false),
                interact = true,
            )
        }
    }
}
