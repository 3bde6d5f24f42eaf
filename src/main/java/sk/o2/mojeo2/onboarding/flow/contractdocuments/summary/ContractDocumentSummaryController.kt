/*
 * Hosts the contract document summary screen in a Compose-based controller that builds its view
 * model from the graph's factory and renders it. Results from the signature-confirmation dialog
 * and the checksum-copy dialog are relayed back into that view model. A back press may be diverted
 * into pushing an exit screen, and that push is guarded so the exit screen is on the back stack at
 * most once.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.CopyChecksumDialogController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.ConfirmContractDocumentsSignatureDialogController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.di.ContractDocumentSummaryControllerGraph

class ContractDocumentSummaryController :
    BaseComposeController<ContractDocumentSummaryControllerGraph, ContractDocumentSummaryViewModel>(),
    ConfirmContractDocumentsSignatureDialogController.Listener,
    CopyChecksumDialogController.Listener,
    ContractDocumentSummaryNavigator {

    @Composable
    override fun ContractDocumentSummaryViewModel.renderScreen() {
        ContractDocumentSummaryScreen(this)
    }

    override val parentGraphClass: KClass<ContractDocumentSummaryControllerGraph>
        get() = ContractDocumentSummaryControllerGraph::class

    /**
     * The view model starts from an Uninitialized state with the nullable fields empty and the
     * flag false; savedState is ignored, so nothing is restored here.
     */
    override fun createViewModel(graph: ContractDocumentSummaryControllerGraph, savedState: String?): ContractDocumentSummaryViewModel {
        val factory = graph.contractDocumentSummaryViewModelFactory
        return ContractDocumentSummaryViewModel(
            ContractDocumentSummaryViewModel.State(Uninitialized, null, null, null, false),
            dispatcherProvider = factory.dispatcherProvider,
            onboardingStateRepository = factory.onboardingStateRepository,
            confirmer = factory.contractDocumentsConfirmer,
            agreementsSyncer = factory.contractAgreementsSyncer,
            clipboardHelper = factory.clipboardHelper,
            logger = factory.logger,
            controller = this,
        )
    }

    /**
     * Dialog events are treated as signature confirmations, and the event string is passed on as
     * the modal content.
     */
    override fun onEvent(event: String) = onConfirm(event)

    fun onConfirm(confirmModalContent: String) {
        viewModel.signatureConfirmed(confirmModalContent)
    }

    override fun onChecksumCopied(checksum: String) {
        viewModel.clipboardHelper.copyToClipboard(checksum)
    }

    /**
     * Returns true when it consumes the back press by opening the exit flow; otherwise the base
     * class decides.
     */
    override fun handleBack(): Boolean {
        return if (shouldShowExitDialogOnBackClick()) {
            exitFlow()
            true
        } else {
            super.handleBack()
        }
    }

    // Pushes the exit screen unless one tagged "exit" is already on the back stack.
    fun exitFlow() {
        // The tag check stops repeated back presses from stacking several exit screens.
        if (router.backstack.none { it.tag() == "exit" }) {
            router.pushController(
                com.bluelinelabs.conductor.RouterTransaction.with(
                    controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.DIGITAL_SIGNATURE),
                ).tag("exit"),
            )
        }
    }
}
