/*
 * Holds the contract-documents summary screen state and fills it from three coroutines that setup
 * starts independently: one stores a checkpoint, one runs the agreements sync and publishes its
 * Signal, and one maps the onboarding state into document items, signer name and one-time
 * password. Handlers in sibling files run in this scope through launchInScope and toggle
 * isProcessing, and retryClicked emits into retryFlow to rerun the sync. Dialogs go onto the
 * controller's router under a tag, and each push first checks that tag so only one of each is on
 * the back stack.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sk.o2.base.Signal
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.ContractSignature
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.contractdocuments.ContractAgreementsSyncer
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.CopyChecksumDialogController

class ContractDocumentSummaryViewModel(
    initialState: ContractDocumentSummaryViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val confirmer: ContractDocumentsConfirmer,
    val agreementsSyncer: ContractAgreementsSyncer,
    val clipboardHelper: AndroidClipboardHelper,
    val logger: OnboardingAnalyticsLogger,
    val controller: ContractDocumentSummaryController
) : BaseViewModel<ContractDocumentSummaryViewModel.State>(initialState, dispatcherProvider) {

    // Each emission restarts syncing of the contract agreements
    val retryFlow = MutableSharedFlow<Unit>()

    /**
     * The three launches run concurrently, so the checkpoint write, the sync and the state mapping
     * do not wait for each other.
     */
    override fun setup() {
        logger.trackScreen("Teraz dokumenty podpíšte")

        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.CONTRACT_DOCUMENTS_SUMMARY)
        }

        scope.launch {
            // onStart emits once so the first sync starts without a retry; flatMapLatest cancels a
            // sync still in progress when a retry arrives, so only the newest sync's emissions
            // reach fetchSignal.
            retryFlow.onStart { emit(Unit) }
                .flatMapLatest { signalFlow { agreementsSyncer.sync() } }
                .collect { fetchSignal -> updateState { copy(fetchSignal = fetchSignal) } }
        }

        scope.launch {
            // A null onboarding state maps to three nulls, leaving items null and
            // areContractAgreementsConfirmed false; distinctUntilChanged compares the Triple by
            // value, so emissions that change only other parts of the onboarding state cause no
            // update.
            onboardingStateRepository.state
                .map { onboardingState ->
                    Triple(
                        onboardingState?.contractAgreements?.map { agreement ->
                            State.Item(title = agreement.label, checksum = agreement.checksum)
                        },
                        onboardingState?.contractSignature?.signerFullName,
                        onboardingState?.contractSignature?.oneTimePassword
                    )
                }
                .distinctUntilChanged()
                .collect { (items, signerName, otp) ->
                    updateState {
                        copy(
                            items = items,
                            signerName = signerName,
                            signatureOneTimePassword = otp
                        )
                    }
                }
        }
    }

    fun onBackClicked() {
        controller.exitFlow()
    }

    // Opens the checksum dialog for the tapped document, once per back stack.
    fun onDocumentClicked(checksum: String) {
        val router = controller.router
        if (router.backstack.any { it.tag() == "copy_checksum_dialog" }) return
        val dialog = CopyChecksumDialogController(checksum)
        dialog.targetController = controller
        router.pushController(dialog.buildTransaction("copy_checksum_dialog"))
    }

    // Lets the handlers in this package's files launch in this view model's scope.
    internal fun launchInScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        scope.launch(block = block)
    }

    /**
     * fetchSignal follows the sync, items, signerName and the one-time password mirror the
     * repository, and isProcessing is set by the confirm handlers; for example, items of two
     * documents with isProcessing false give areContractAgreementsConfirmed true, while an empty
     * list gives false.
     */
    @Immutable
    data class State(
        val fetchSignal: Signal<Unit>,
        val items: List<Item>?,
        val signerName: String?,
        val signatureOneTimePassword: ContractSignature.OneTimePassword?,
        val isProcessing: Boolean
    ) {
        // Signing is offered once the agreements are loaded.
        val areContractAgreementsConfirmed: Boolean
            get() = !items.isNullOrEmpty() && !isProcessing

        /**
         * title and checksum are copied from each agreement's label and checksum.
         */
        @Immutable
        data class Item(val title: String, val checksum: String)
    }
}
