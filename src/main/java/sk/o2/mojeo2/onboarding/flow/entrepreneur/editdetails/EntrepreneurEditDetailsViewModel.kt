/*
 * Drives the screen where an entrepreneur edits company details and attachments during onboarding,
 * keeping everything the UI shows in one State value. setup subscribes to the onboarding state
 * repository for the form and the saved attachments, to the address autocompleter for suggestions,
 * and to one validator per form field. User input goes through applyField, which writes the new
 * value into the form and hands it to that field's validator. The validator's statusFlow then
 * writes the verdict back into the same field. Attachment changes go through the attachment
 * handler, the final save goes through the details saver, and the controller handles navigation,
 * confirmations and errors.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.mojeo2.onboarding.domain.AddressData
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressAutoCompleter
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentPickerImpl
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

/**
 * Each of the eight form fields has its own validator. A field's value is set only in applyField,
 * and its status returns only through that validator's statusFlow collector started in setup.
 */
class EntrepreneurEditDetailsViewModel(
    initialState: EntrepreneurEditDetailsViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val stateRepository: OnboardingStateRepository,
    internal val controller: EntrepreneurEditDetailsController,
    internal val companyNameValidator: InputValidator,
    internal val icoValidator: InputValidator,
    internal val dicValidator: InputValidator,
    internal val vatRegNumberValidator: InputValidator,
    internal val streetValidator: InputValidator,
    internal val streetNumberValidator: InputValidator,
    internal val cityValidator: InputValidator,
    internal val postalCodeValidator: InputValidator,
    internal val permissionRequester: ControllerSystemPermissionRequester,
    internal val attachmentPicker: AttachmentPickerImpl,
    private val attachmentHandler: EntrepreneurAttachmentHandler,
    private val detailsSaver: EntrepreneurDetailsSaver,
    private val addressAutoCompleter: AddressAutoCompleter,
    private val analyticsLogger: OnboardingAnalyticsLogger,
) : BaseViewModel<EntrepreneurEditDetailsViewModel.State>(initialState, dispatcherProvider) {

    /**
     * Each collector launched here runs in scope until the view model is cleared. The attachment
     * picker is set up before any collector starts.
     */
    override fun setup() {
        attachmentPicker.setup()
        analyticsLogger.trackScreen("Živnostník - Úprava údajov")

        /* Handle updates from the onboarding state */
        val entrepreneur = stateRepository.state
            .map { it?.entrepreneur }
            .share(scope)
        // A null onboarding state becomes a null entrepreneur, which toForm turns into an empty
        // form and the attachment mapping below turns into an empty list.
        scope.launch {
            // distinctUntilChanged means a repository update replaces only the slice that changed.
            // An unrelated change to the entrepreneur does not overwrite the form or the
            // attachments.
            entrepreneur.map { it.toForm() }.distinctUntilChanged().collect { form ->
                updateState { copy(form = form) }
            }
        }
        scope.launch {
            // Every repository attachment is shown as Saved and not processing. Each new list
            // replaces the whole attachments list, including any ToSave entry added by
            // saveAttachmentConfirmed.
            entrepreneur.map { it?.attachments.orEmpty() }.distinctUntilChanged().collect { attachments ->
                updateState {
                    copy(attachments = attachments.map { EntrepreneurDetailsAttachment.Saved(it, isProcessing = false) })
                }
            }
        }

        scope.launch {
            addressAutoCompleter.observeStatus().collect { status ->
                // Processing keeps the suggestions shown; a failed lookup shows none.
                val suggestions = when (status) {
                    // Ready keeps only the AddressData items and at most the first 100 of them, so
                    // 150 matches would show the first 100.
                    AddressAutoCompleter.Status.IncompleteQuery -> AddressSuggestions.IncompleteQuery
                    is AddressAutoCompleter.Status.ValidQuery.Ready ->
                        AddressSuggestions.Found(status.data.filterIsInstance<AddressData>().take(100))
                    is AddressAutoCompleter.Status.ValidQuery.Fail -> AddressSuggestions.Found(emptyList())
                    AddressAutoCompleter.Status.ValidQuery.Processing -> null
                }
                // A null here comes only from Processing.
                if (suggestions != null) updateState { copy(addressSuggestions = suggestions) }
            }
        }

        /* Validators */
        scope.launch {
            // This collector and the seven below differ only in the field they touch. Each copies
            // just the status into its field and leaves the value that applyField wrote.
            companyNameValidator.statusFlow.collect { result ->
                updateState {
                    copy(form = form.copy(companyName = form.companyName.copy(status = result)))
                }
            }
        }
        scope.launch {
            icoValidator.statusFlow.collect { result ->
                updateState {
                    copy(form = form.copy(ico = form.ico.copy(status = result)))
                }
            }
        }
        scope.launch {
            dicValidator.statusFlow.collect { result ->
                updateState {
                    copy(form = form.copy(dic = form.dic.copy(status = result)))
                }
            }
        }
        scope.launch {
            vatRegNumberValidator.statusFlow.collect { result ->
                updateState {
                    copy(form = form.copy(vatRegNumber = form.vatRegNumber.copy(status = result)))
                }
            }
        }
        scope.launch {
            streetValidator.statusFlow.collect { result ->
                updateState {
                    copy(form = form.copy(street = form.street.copy(status = result)))
                }
            }
        }
        scope.launch {
            streetNumberValidator.statusFlow.collect { result ->
                updateState {
                    copy(form = form.copy(streetNumber = form.streetNumber.copy(status = result)))
                }
            }
        }
        scope.launch {
            cityValidator.statusFlow.collect { result ->
                updateState {
                    copy(form = form.copy(city = form.city.copy(status = result)))
                }
            }
        }
        scope.launch {
            postalCodeValidator.statusFlow.collect { result ->
                updateState {
                    copy(form = form.copy(postalCode = form.postalCode.copy(status = result)))
                }
            }
        }
    }

    override fun clear() {
        // The base class is cleared first, then the picker that setup prepared.
        super.clear()
        attachmentPicker.clear()
    }

    /**
     * Only street, city and postal code are taken from the suggestion, and the street number is
     * left as it is. Each field is applied in its own coroutine with validateImmediately set to
     * true, whereas typed input passes false.
     */
    fun addressSuggestionClicked(data: AddressData) {
        scope.launch { applyField(EntrepreneurDetailsForm.Field.Street(data.street), true) }
        scope.launch { applyField(EntrepreneurDetailsForm.Field.City(data.city), true) }
        scope.launch { applyField(EntrepreneurDetailsForm.Field.PostalCode(data.zip), true) }
    }

    fun deleteAttachmentConfirmed(attachment: Entrepreneur.Attachment) {
        // On failure the cause is passed to the controller; the list follows the onboarding state.
        scope.launch {
            // resultOf turns a thrown exception into an error result, so a failed delete reaches
            // the controller instead of ending the coroutine.
            resultOf { attachmentHandler.delete(attachment) }
                .ifError { cause -> controller.showGeneralError(cause) }
        }
    }

    fun saveAttachmentConfirmed(attachment: AttachmentPicker.Attachment) {
        // The picked file shows as processing until the upload ends; the saved list then comes
        // from the onboarding state.
        updateState { copy(attachments = attachments + EntrepreneurDetailsAttachment.ToSave(attachment)) }
        scope.launch {
            resultOf { attachmentHandler.attach(attachment) }
                .ifError { cause -> controller.showGeneralError(cause) }
            // This runs after success and failure alike, because ifError only adds the failure
            // branch. It removes every ToSave entry at once.
            updateState { copy(attachments = attachments.filterNot { it is EntrepreneurDetailsAttachment.ToSave }) }
        }
    }

    fun fieldEntered(field: EntrepreneurDetailsForm.Field) {
        // Typed input is validated with validateImmediately set to false. Only a chosen address
        // suggestion passes true.
        scope.launch { applyField(field, false) }
    }

    fun addAttachment() {
        // The view model learns of a picked file only when saveAttachmentConfirmed is called.
        controller.onReplaceRequested()
    }

    fun deleteAttachment(attachment: Entrepreneur.Attachment) {
        // Deleting takes two steps: this asks the controller for confirmation, and the delete
        // itself happens in deleteAttachmentConfirmed.
        controller.showDeleteAttachmentConfirmation(attachment)
    }

    fun closeClicked() {
        controller.navigateBack()
    }

    fun saveClicked() {
        // The form is captured at click time, so edits made while the save runs are not part of
        // what detailsSaver receives.
        val state = state.value
        // While saving or while any attachment is processing we ignore this event
        if (state.hasPendingAttachments()) return
        scope.launch {
            updateState { copy(isSaveProcessing = true) }
            // Ok navigates back, and NotOk passes its exception to the controller. Either way the
            // flag is reset afterwards.
            when (val result = resultOf { detailsSaver.save(state.form) }) {
                is Ok -> controller.navigateBack()
                is NotOk -> controller.showGeneralError(result.exception)
            }
            // Resetting the flag lets the user try again after a failed save, since
            // hasPendingAttachments checks it.
            updateState { copy(isSaveProcessing = false) }
        }
    }

    // Writes the changed value into the form and runs the field's validator
    private suspend fun applyField(field: EntrepreneurDetailsForm.Field, validateImmediately: Boolean) {
        // The form is read once and each branch compares the incoming value with it. An equal
        // value skips both the state update and the validation, so picking a suggestion whose city
        // already matches does not rerun the city validator.
        val form = state.value.form
        // The branches cover the eight Field kinds, each pairing a form property with its own
        // validator.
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
     * Compose treats State as immutable, so every change goes through copy inside updateState.
     */
    @Immutable
    data class State(
        val form: EntrepreneurDetailsForm,
        val attachments: List<EntrepreneurDetailsAttachment>,
        val addressSuggestions: AddressSuggestions,
        val isSaveProcessing: Boolean,
    ) {
        /**
         * This is true while a save runs or while any attachment reports isProcessing. For
         * example, two Saved attachments, which are never processing, and no running save give
         * false.
         */
        fun hasPendingAttachments() =
            isSaveProcessing || attachments.any(EntrepreneurDetailsAttachment::isProcessing)
    }
}

// The form shows the entrepreneur's stored details; a blank entrepreneur has only the IČO. Every
// seeded field starts as Valid (empty DIČ and VAT number included), so an unchanged form can be saved.
private fun Entrepreneur?.toForm(): EntrepreneurDetailsForm = when (this) {
    is Entrepreneur.Filled -> EntrepreneurDetailsForm(
        initialState = EntrepreneurDetailsForm.InitialState.FILLED,
        companyName = EntrepreneurDetailsForm.Field.CompanyName(companyName, ValidatorStatus.Valid),
        ico = EntrepreneurDetailsForm.Field.Ico(ico.value, ValidatorStatus.Valid),
        dic = EntrepreneurDetailsForm.Field.Dic(dic?.value.orEmpty(), ValidatorStatus.Valid),
        vatRegNumber = EntrepreneurDetailsForm.Field.VatRegNumber(vatRegNumber?.value.orEmpty(), ValidatorStatus.Valid),
        street = EntrepreneurDetailsForm.Field.Street(contractAddress.street, ValidatorStatus.Valid),
        streetNumber = EntrepreneurDetailsForm.Field.StreetNumber(contractAddress.streetNumber, ValidatorStatus.Valid),
        city = EntrepreneurDetailsForm.Field.City(contractAddress.city, ValidatorStatus.Valid),
        postalCode = EntrepreneurDetailsForm.Field.PostalCode(contractAddress.postalCode, ValidatorStatus.Valid),
    )
    is Entrepreneur.Blank -> EntrepreneurDetailsForm(ico = EntrepreneurDetailsForm.Field.Ico(ico.value, ValidatorStatus.Valid))
    // No entrepreneur gives the form's default values, with no IČO seeded.
    null -> EntrepreneurDetailsForm()
}
