/*
 * Drives the document-capture instructions screen. On start it logs the screen, saves an
 * onboarding checkpoint and keeps the privacy policy URL in state as the DAO emits it. On continue
 * it reads the current onboarding state and picks a contract type from the transaction type and
 * tariff. It then starts face recognition inside a signal flow. Each result sets the processing
 * flag and either moves on to document capture or shows an error dialog.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.tagged
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.ContractType
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.FaceRecoStarterImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.simpleDialog
import sk.o2.mojeo2.base.utils.controllerTransaction
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.saveCheckpoint
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureController
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

/**
 * Starts with no processing and no privacy policy URL until the DAO emits one.
 */
class DocumentCaptureInstructionsViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingRepository: OnboardingStateRepository,
    private val faceRecoStarter: FaceRecoStarterImpl,
    private val urlDao: UrlDaoImpl,
    private val logger: OnboardingAnalyticsLogger,
    private val intentHelper: ControllerIntentHelper,
    private val permissionRequester: ControllerSystemPermissionRequester,
    private val controller: DocumentCaptureInstructionsController,
) : BaseViewModel<DocumentCaptureInstructionsViewModel.State>(State(false, null), dispatcherProvider) {

    override fun start() {
        logger.logScreenEnter("Skenovanie dokumentu - inštrukcie")

        // Launched on its own because the URL collection below suspends for as long as its flow
        // emits.
        scope.launch { onboardingRepository.saveCheckpoint(OnboardingState.Checkpoint.DOCUMENT_TYPE_SELECTION) }

        scope.launch {
            // Each emission for the "privacy_policy" key replaces privacyPolicyUrl in state.
            urlDao.url("privacy_policy", Url("https://www.operator.example/podpora/ochrana-sukromia"))
                .collect { privacyPolicyUrl ->
                    updateState { copy(privacyPolicyUrl = privacyPolicyUrl) }
                }
        }
    }

    fun continueClicked() {
        scope.launch {
            signalFlow {
                // A missing state, transaction type or tariff type ends the block with
                // IllegalStateException before face recognition is started.
                val onboardingState = onboardingRepository.state.first() ?: throw IllegalStateException("onboarding state missing")
                val navigationType = onboardingState.transactionType ?: throw IllegalStateException("transaction type missing")
                val tariffType = onboardingState.tariff?.type ?: throw IllegalStateException("tariff type missing")
                // Only a non-activation postpaid onboarding uses the identification contract.
                val contractType = when (navigationType) {
                    // Activation takes precedence over tariff: an activation on a postpaid tariff
                    // still gets the signature contract, while a non-activation prepaid one also
                    // gets it through the inner else.
                    OnboardingState.TransactionType.ACTIVATION -> "O2SK_SIGNATURE"
                    else -> when (tariffType) {
                        OnboardingState.Tariff.Type.POSTPAID -> "O2SK_IDENTIFICATION"
                        else -> "O2SK_SIGNATURE"
                    }
                }
                // The document country is the same for every contract type.
                faceRecoStarter.start(ContractType(contractType, DocumentCountry.SLOVAKIA))
            }.collect { result ->
                when (result) {
                    is Loading, Uninitialized -> updateState { copy(isProcessing = true) }
                    is Success -> controller.router.J(DocumentCaptureController().controllerTransaction())
                    is Fail -> {
                        // Clears the flag before the duplicate check, so processing ends even when
                        // no new dialog is pushed.
                        updateState { copy(isProcessing = false) }
                        with(controller) {
                            // Skips the dialog when the router already holds an entry tagged
                            // "error", the tag the dialog below gets, so repeated failures do not
                            // stack dialogs.
                            if (router.e().any { it.b == "error" }) return@collect
                            router.B(simpleDialog(throwable = result.throwable).tagged("error"))
                        }
                    }
                }
            }
        }
    }

    /**
     * isProcessing is true while loading or uninitialized and false after a failure; a success
     * leaves it unchanged.
     */
    data class State(
        val isProcessing: Boolean,
        val privacyPolicyUrl: Url?,
    )
}
