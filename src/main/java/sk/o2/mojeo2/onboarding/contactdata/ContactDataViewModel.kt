/*
 * Runs the onboarding contact-data screen. It keeps the typed phone number and email in State and
 * passes both through validators, whose status flows are copied into State. On continue it checks
 * the email's domain, then saves the contact, sends a verification email and moves to the next
 * onboarding screen. setup must run first: it records the checkpoint, starts the status collectors
 * and prefills from saved onboarding state or user data. isProcessing is raised while verifying or
 * saving, and cleared on a failure or when saving finishes.
 */
package sk.o2.mojeo2.onboarding.contactdata

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.EnvironmentConfig
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.digitsOnly
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.emailverification.domain.EmailDomainVerifierImpl
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.ContactsNextStep
import sk.o2.mojeo2.onboarding.domain.EmailVerifier
import sk.o2.mojeo2.onboarding.domain.OnboardingNextStepResolverImpl
import sk.o2.mojeo2.onboarding.domain.OnboardingUserDataProviderImpl
import sk.o2.mojeo2.onboarding.domain.SimTypeNextStep
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsController
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.validation.ValidatorStatus
import sk.o2.validation.createDefaultValidator
import sk.o2.validation.emailValidator

/**
 * Both validation statuses start as Pending, so isInputValid is false until each validator reports
 * Valid through the collectors started in setup.
 */
internal class ContactDataViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val userDataProvider: OnboardingUserDataProviderImpl,
    private val contactDataSaver: ContactDataSaver,
    private val emailVerifier: EmailVerifier,
    private val emailDomainVerifier: EmailDomainVerifierImpl,
    private val controller: ContactDataController,
    private val nextStepResolver: OnboardingNextStepResolverImpl,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    @Suppress("unused")
    private val environmentConfig: EnvironmentConfig,
) : BaseViewModel<ContactDataViewModel.State>(
    initialState = ContactDataViewModel.State(
        msisdnValidationStatus = ValidatorStatus.Pending,
        emailValidationStatus = ValidatorStatus.Pending,
    ),
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * Calls to validate on these two validators only reach State through the statusFlow collectors
     * launched in setup; if setup has not run, State keeps Pending and isInputValid stays false.
     */
    val msisdnValidator = createDefaultValidator()
    val emailValidator = emailValidator()

    // Contact from the onboarding state wins over the one from user data; the flag tells whether user data had one
    private suspend fun loadContactForPrefill(): Pair<OnboardingState.Contact?, Boolean> {
        // Reads only the first emission of the repository state; a null state yields a null
        // contact, and then the user-data contact is used. For example, if both exist, the state
        // contact is returned with the flag true.
        val stateContact = onboardingStateRepository.state.first()?.contact
        val userContact = userDataProvider.contactData()
        return when {
            stateContact != null -> stateContact to (userContact != null)
            userContact != null -> userContact to true
            else -> null to false
        }
    }

    fun emailChange(email: String) {
        val currentEmail = state.value.email
        // An identical value returns early, so a repeated text event or the prefill does not
        // launch another validation.
        if (currentEmail == email) return
        updateState { copy(email = email) }
        scope.launch { emailValidator.validate(email, false) }
    }

    fun msisdnChange(msisdn: String) {
        // Only the digitsOnly form is stored and compared, so input that differs just in
        // characters that call drops counts as unchanged and is not validated again.
        val msisdnDigits = msisdn.digitsOnly()
        val currentMsisdn = state.value.msisdn
        if (currentMsisdn == msisdnDigits) return
        updateState { copy(msisdn = msisdnDigits) }
        scope.launch { msisdnValidator.validate(msisdnDigits, false) }
    }

    override fun setup() {
        analyticsLogger.trackScreen("Kontaktn\u00e9 \u00fadaje")

        // Each job is launched separately because the two status collectors never complete and
        // would block anything placed after them in the same coroutine.
        scope.launch { onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.CONTACTS) }
        scope.launch {
            msisdnValidator.statusFlow.collect {
                updateState { copy(msisdnValidationStatus = it) }
            }
        }
        scope.launch {
            emailValidator.statusFlow.collect {
                updateState { copy(emailValidationStatus = it) }
            }
        }
        scope.launch {
            // Prefill goes through msisdnChange and emailChange so the loaded values are validated
            // exactly like typed input; the formatMsisdn output is reduced back to digits there.
            val (contact, doesCustomerExist) = loadContactForPrefill()
            if (contact != null) {
                msisdnChange(contact.msisdn.formatMsisdn())
                emailChange(contact.email)
                // doesCustomerExist is set only when some contact was found; otherwise it keeps
                // its false default.
                updateState { copy(doesCustomerExist = doesCustomerExist) }
            }
        }
    }

    fun backClicked() {
        // The controller's router pops it only when handleBack returns false.
        if (!controller.handleBack()) controller.router.popController(controller)
    }

    /**
     * The consent text and the button label shown on screen are what the contact is saved with.
     */
    fun continueClicked(consentInput: String, proceedButtonText: String) {
        // The texts are put into State first because the no-argument overload reads them from
        // State, not from parameters.
        updateState { copy(consentUiText = consentInput, proceedButtonText = proceedButtonText) }
        continueClicked()
    }

    fun continueClicked() {
        val currentState = requireNotNull(state.value)
        // Throws if the stored digits do not parse as a secondary number. All values are copied
        // before launch, so edits made during verification do not change what gets verified or
        // saved.
        val msisdn = requireNotNull(currentState.msisdn.parseSecondary())
        val consentInput = currentState.consentUiText.orEmpty()
        val proceedButtonText = currentState.proceedButtonText.orEmpty()
        val email = currentState.email
        scope.launch {
            // Every status emitted for this email's domain check is handled in turn; Loading and
            // Uninitialized only turn on the processing flag.
            signalFlow { emailDomainVerifier.verifyDomain(email) }
                .collect { status ->
                    when (status) {
                        Loading,
                        Uninitialized -> {
                            updateState { copy(isProcessing = true) }
                        }
                        is Success -> {
                            val isEmailDomainValid = status.value
                            if (isEmailDomainValid) {
                                // isProcessing stays true here, and saveContactData sets it again
                                // and clears it when it finishes.
                                saveContactData(
                                    email = email,
                                    consentInput = consentInput,
                                    proceedButtonText = proceedButtonText,
                                    msisdn = msisdn,
                                )
                            } else {
                                updateState { copy(isProcessing = false) }
                                val fragmentName = "invalid_email_domain"

                                // Looking for the tag in the backstack stops a second copy of the
                                // info screen from being pushed when continue is pressed again
                                // while it is already open.
                                val stackHasInvalidEmailFragment = controller.router.backstack.any { it.tag() == fragmentName }
                                if (!stackHasInvalidEmailFragment) {
                                    val invalidEmailController =
                                        controllerRegistryOf(controller).openInvalidEmailDomainInfo(email)
                                    // The pushed screen gets this controller as its target
                                    // controller.
                                    invalidEmailController.targetController = controller
                                    controller.router.pushController(invalidEmailController.buildTransaction(fragmentName))
                                }
                            }
                        }
                        is Fail -> {
                            // A failed domain check clears processing and shows the error, leaving
                            // the user on this screen.
                            updateState { copy(isProcessing = false) }
                            controller.showErrorDialog(status.throwable)
                        }
                    }
                }
        }
    }

    fun saveContactData(email: String, consentInput: String, proceedButtonText: String, msisdn: Msisdn) {
        scope.launch {
            updateState { copy(isProcessing = true) }
            // The save, the verification email and the next-step lookup run one after another
            // inside resultOf; the value of the last call, the next step, becomes the Ok value,
            // and a failure ends up as NotOk with its exception.
            val result = resultOf {
                contactDataSaver.saveContactData(
                    msisdn = msisdn,
                    email = email,
                    consentInput = consentInput,
                    proceedButtonText = proceedButtonText,
                )
                // Sent only after saveContactData has returned, because the calls run in sequence.
                emailVerifier.sendVerificationEmail(email)
                nextStepResolver.resolveNextStepAfterEnteringContacts()
            }
            when (result) {
                is Ok -> {
                    when (val nextStep = result.value) {
                        ContactsNextStep.ProceedToTransactionTypeSelection -> {
                            // pushController keeps this screen on the backstack under the new one,
                            // so back returns here.
                            val transaction = controllerRegistryOf(controller).openTransactionType()
                                .toClipRectTransaction()
                            controller.router.pushController(transaction)
                        }

                        is ContactsNextStep.SkipTransactionTypeSelection -> {
                            when (nextStep.next) {
                                OnboardingState.TransactionType.ACTIVATION -> {
                                    val transaction = controllerRegistryOf(controller).openChooseSimType()
                                        .toClipRectTransaction()
                                    // setRoot replaces the whole backstack, so back cannot return
                                    // to the contact screen; the same holds for the other setRoot
                                    // branches below.
                                    controller.router.setRoot(transaction)
                                }
                                OnboardingState.TransactionType.PORTIN -> {
                                    val transaction = controllerRegistryOf(controller).openPortInTransaction()
                                        .toClipRectTransaction()
                                    controller.router.pushController(transaction)
                                }
                            }
                        }
                        is ContactsNextStep.SkipSimTypeAndProceed -> {
                            when (nextStep.next) {
                                SimTypeNextStep.CUSTOMER_TYPE_SELECTION -> {
                                    // These two screens are built directly rather than through
                                    // controllerRegistryOf, but they are wrapped in the same
                                    // clip-rect transaction and pushed like the others.
                                    val transaction = CustomerTypeController()
                                        .toClipRectTransaction()
                                    controller.router.pushController(transaction)
                                }
                                SimTypeNextStep.ENTREPRENEUR_CUSTOMER_DETAILS -> {
                                    val transaction = EntrepreneurDetailsController()
                                        .toClipRectTransaction()
                                    controller.router.pushController(transaction)
                                }
                                SimTypeNextStep.EMAIL_VERIFICATION -> {
                                    val transaction = controllerRegistryOf(controller).openOnboardingEmailVerification()
                                        .toClipRectTransaction()
                                    controller.router.setRoot(transaction)
                                }
                                SimTypeNextStep.DOCUMENT_TYPE_SELECTION -> {
                                    val transaction = controllerRegistryOf(controller).openDocumentTypeSelection()
                                        .toClipRectTransaction()
                                    controller.router.setRoot(transaction)
                                }
                            }
                        }
                    }
                }
                is NotOk -> controller.showErrorDialog(result.exception)
            }
            // Runs after both Ok and NotOk, so the flag is cleared even when navigation has
            // already happened or an error dialog is showing.
            updateState { copy(isProcessing = false) }
        }
    }

    /**
     * Immutable snapshot of the screen; every updateState produces a copy, and msisdn holds digits
     * only.
     */
    data class State(
        val msisdn: String = "",
        val email: String = "",
        val msisdnValidationStatus: ValidatorStatus = ValidatorStatus.Pending,
        val emailValidationStatus: ValidatorStatus = ValidatorStatus.Pending,
        val doesCustomerExist: Boolean = false,
        val isProcessing: Boolean = false,
        val consentUiText: String? = null,
        val proceedButtonText: String? = null,
    ) {
        /**
         * This is an initializer, not a getter, so it is computed once for each instance; every
         * copy recomputes it from the two statuses. For example, Valid and Pending give false.
         */
        val isInputValid: Boolean =
            msisdnValidationStatus == ValidatorStatus.Valid && emailValidationStatus == ValidatorStatus.Valid
    }
}
