package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.AddressData
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressAutoCompleter
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentPickerImpl
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.validation.InputValidator

/**
 * Keeps the form state for editing entrepreneur details. The form, attachments and saving flag
 * come from the onboarding repository. Per-field validation comes from the validators, and saving
 * is driven by the controller.
 */
class EntrepreneurEditDetailsViewModel(
    initialState: EntrepreneurEditDetailsViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val stateRepository: OnboardingStateRepository,
    internal val controller: EntrepreneurEditDetailsController,
    private val companyNameValidator: InputValidator,
    private val icoValidator: InputValidator,
    private val dicValidator: InputValidator,
    private val vatRegNumberValidator: InputValidator,
    private val streetValidator: InputValidator,
    private val streetNumberValidator: InputValidator,
    private val cityValidator: InputValidator,
    private val postalCodeValidator: InputValidator,
    internal val permissionRequester: ControllerSystemPermissionRequester,
    internal val attachmentPicker: AttachmentPickerImpl,
    private val attachmentHandler: EntrepreneurAttachmentHandler,
    private val detailsSaver: EntrepreneurDetailsSaver,
    private val addressAutoCompleter: AddressAutoCompleter,
    private val analyticsLogger: OnboardingAnalyticsLogger,
) : BaseViewModel<EntrepreneurEditDetailsViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        // The attachment picker is set up here and released in clear.
        attachmentPicker.setup()
        analyticsLogger.trackScreen("Živnostník - Úprava údajov")

        /* Handle save operation requests/validations */
        scope.launch {
            // Each request is checked against the latest state at the moment it arrives, not when
            // it was sent.
            controller.saveDetailsRequests.collect { requestType ->
                val state = state.value
                val form = state.form

                // While saving or while any attachment is processing we ignore this event
                if (state.hasPendingAttachments()) return@collect

                // If there are other processing requests we have to cancel it then
                detailsSaver.destroy()

                // Then run validations and save entrepreneur details if valid
                val formAttachments = state.attachments.mapToFormAttachment()
                // The current form and its attachments are handed to the saver together with the
                // request type. The saver drops any run still in progress before this one starts.
                detailsSaver.run(form, formAttachments, requestType)
            }
        }

        /* Handle updates from the onboarding state */
        val entrepreneur = stateRepository.state
            .map { it.entrepreneur }
            .share(scope)
        scope.launch {
            // distinctUntilChanged means a repository update replaces only the slice that changed.
            // An unrelated change to the entrepreneur does not overwrite the form, the attachments
            // or the saving flag.
            entrepreneur.map { it.form }.distinctUntilChanged().collect { form ->
                updateState { copy(form = form) }
            }
        }
        scope.launch {
            entrepreneur.map { it.attachments }.distinctUntilChanged().collect { attachments ->
                updateState { copy(attachments = attachments) }
            }
        }
        scope.launch {
            // The repository's isValidating becomes isSaveProcessing. That flag also blocks new
            // save requests through hasPendingAttachments.
            entrepreneur.map { it.isValidating }.distinctUntilChanged().collect { isValidating ->
                updateState { copy(isSaveProcessing = isValidating) }
            }
        }

        scope.launch {
            addressAutoCompleter.suggestions.collect { suggestions ->
                updateState { copy(addressSuggestions = suggestions) }
            }
        }

        /* Validators */
        scope.launch {
            // Validator results only replace the validation of their own field. The value the user
            // typed and the other fields stay as they are in the current state.
            companyNameValidator.observeValidation().collect { result ->
                updateState {
                    copy(form = form.copy(companyName = form.companyName.copy(validation = result)))
                }
            }
        }
        scope.launch {
            icoValidator.observeValidation().collect { result ->
                updateState {
                    copy(form = form.copy(ico = form.ico.copy(validation = result)))
                }
            }
        }
        scope.launch {
            dicValidator.observeValidation().collect { result ->
                updateState {
                    copy(form = form.copy(dic = form.dic.copy(validation = result)))
                }
            }
        }
        scope.launch {
            vatRegNumberValidator.observeValidation().collect { result ->
                updateState {
                    copy(form = form.copy(vatRegNumber = form.vatRegNumber.copy(validation = result)))
                }
            }
        }
        scope.launch {
            streetValidator.observeValidation().collect { result ->
                updateState {
                    copy(form = form.copy(street = form.street.copy(validation = result)))
                }
            }
        }
        scope.launch {
            streetNumberValidator.observeValidation().collect { result ->
                updateState {
                    copy(form = form.copy(streetNumber = form.streetNumber.copy(validation = result)))
                }
            }
        }
        scope.launch {
            cityValidator.observeValidation().collect { result ->
                updateState {
                    copy(form = form.copy(city = form.city.copy(validation = result)))
                }
            }
        }
        scope.launch {
            postalCodeValidator.observeValidation().collect { result ->
                updateState {
                    copy(form = form.copy(postalCode = form.postalCode.copy(validation = result)))
                }
            }
        }
    }

    override fun clear() {
        super.clear()
        attachmentPicker.clear()
    }

    fun addressSuggestionClicked(data: AddressData) {
        // Each address part is applied in its own coroutine with validateImmediately set to true,
        // so the picked suggestion is validated at once. A part equal to the current value is left
        // untouched.
        scope.launch { applyField(EntrepreneurDetailsForm.Field.Street(data.street), true) }
        scope.launch { applyField(EntrepreneurDetailsForm.Field.City(data.city), true) }
        scope.launch { applyField(EntrepreneurDetailsForm.Field.PostalCode(data.zip), true) }
    }

    fun deleteAttachmentConfirmed(attachment: Entrepreneur.Attachment) {
        // The state is read once, before the coroutine starts. On failure the state is set back
        // from this snapshot with the attachment's removing flag cleared, and the cause is passed
        // to the controller.
        val state = state.value
        scope.launch {
            runCatchingSuspend(
                { attachmentHandler.delete(attachment) },
                { cause ->
                    updateState { state.removingAttachment(attachment, isRemoving = false) }
                    controller.showSimNotAvailable(cause)
                },
            )
        }
    }

    // Writes the changed value into the form and runs the field's validator
    private suspend fun applyField(field: EntrepreneurDetailsForm.Field, validateImmediately: Boolean) {
        // The form is read once. The update copies from this snapshot. Each branch writes and
        // validates only when the new value differs, so re-applying the same text neither touches
        // state nor triggers its validator.
        val form = state.value.form
        when (field) {
            is EntrepreneurDetailsForm.Field.CompanyName -> {
                if (form.companyName.value != field.value) {
                    updateState { copy(form = form.copy(companyName = form.companyName.copy(value = field.value))) }
                    companyNameValidator.validate(field.value, validateImmediately)
                }
            }
            is EntrepreneurDetailsForm.Field.Ico -> {
                if (form.ico.value != field.value) {
                    updateState { copy(form = form.copy(ico = form.ico.copy(value = field.value))) }
                    icoValidator.validate(field.value, validateImmediately)
                }
            }
            is EntrepreneurDetailsForm.Field.Dic -> {
                if (form.dic.value != field.value) {
                    updateState { copy(form = form.copy(dic = form.dic.copy(value = field.value))) }
                    dicValidator.validate(field.value, validateImmediately)
                }
            }
            is EntrepreneurDetailsForm.Field.VatRegNumber -> {
                if (form.vatRegNumber.value != field.value) {
                    updateState { copy(form = form.copy(vatRegNumber = form.vatRegNumber.copy(value = field.value))) }
                    vatRegNumberValidator.validate(field.value, validateImmediately)
                }
            }
            is EntrepreneurDetailsForm.Field.Street -> {
                if (form.street.value != field.value) {
                    updateState { copy(form = form.copy(street = form.street.copy(value = field.value))) }
                    streetValidator.validate(field.value, validateImmediately)
                }
            }
            is EntrepreneurDetailsForm.Field.StreetNumber -> {
                if (form.streetNumber.value != field.value) {
                    updateState { copy(form = form.copy(streetNumber = form.streetNumber.copy(value = field.value))) }
                    streetNumberValidator.validate(field.value, validateImmediately)
                }
            }
            is EntrepreneurDetailsForm.Field.City -> {
                if (form.city.value != field.value) {
                    updateState { copy(form = form.copy(city = form.city.copy(value = field.value))) }
                    cityValidator.validate(field.value, validateImmediately)
                }
            }
            is EntrepreneurDetailsForm.Field.PostalCode -> {
                if (form.postalCode.value != field.value) {
                    updateState { copy(form = form.copy(postalCode = form.postalCode.copy(value = field.value))) }
                    postalCodeValidator.validate(field.value, validateImmediately)
                }
            }
        }
    }

    /**
     * This tells Compose that a State instance never changes after it is built. Equal states can
     * then let recomposition be skipped.
     */
    @Immutable
    data class State(
        val form: EntrepreneurDetailsForm,
        val attachments: List<EntrepreneurDetailsAttachment>,
        val addressSuggestions: AddressSuggestions,
        val isSaveProcessing: Boolean,
    ) {
        /**
         * This is true while a save is being validated as well as while any attachment is
         * processing. The save collector uses it to drop requests in both cases.
         */
        fun hasPendingAttachments() =
            isSaveProcessing || attachments.any(EntrepreneurDetailsAttachment::isProcessing)
    }
}
