/*
 * Hosts the contract-documents list screen. It builds the view model from the factory exposed by
 * its graph and renders it through Compose. It copies checksums chosen in the copy-checksum dialog
 * to the clipboard. Back presses go through handleBack, which may open the exit screen instead of
 * popping.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.CopyChecksumDialogController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.di.ContractDocumentsControllerGraph
import kotlin.reflect.KClass

class ContractDocumentsController :
    BaseComposeController<
        ContractDocumentsControllerGraph,
        ContractDocumentsViewModel,
        >(),
    CopyChecksumDialogController.Listener,
    ContractDocumentsNavigator {
    @Composable
    override fun ContractDocumentsViewModel.renderScreen() {
        ContractDocumentsScreen(this)
    }

    /**
     * Ignores savedState, so every creation starts from State(null, null). This controller is
     * passed as the view model's controller.
     */
    override fun createViewModel(graph: ContractDocumentsControllerGraph, savedState: String?): ContractDocumentsViewModel {
        val provider = graph.contractDocumentsViewModelFactory
        return ContractDocumentsViewModel(
            state = ContractDocumentsViewModel.State(null, null),
            dispatcherProvider = provider.dispatcherProvider,
            onboardingStateRepository = provider.onboardingStateRepository,
            agreementsSyncer = provider.contractAgreementsSyncer,
            contractAgreementsNotifier = provider.contractAgreementsNotifier,
            clipboardHelper = provider.clipboardHelper,
            controller = this,
            logger = provider.logger,
            clock = provider.clock,
            environmentConfig = provider.environmentConfig,
        )
    }

    override val parentGraphClass: KClass<ContractDocumentsControllerGraph>
        get() = ContractDocumentsControllerGraph::class

    /**
     * Copies the checksum passed back by the copy-checksum dialog through the view model's
     * clipboard helper.
     */
    override fun onChecksumCopied(checksum: String) {
        viewModel.clipboardHelper.copyToClipboard(checksum)
    }

    /**
     * Pops this controller only when handleBack returns false, so opening the exit screen never
     * also pops.
     */
    fun navigateBack() {
        if (!handleBack()) router.popController(this)
    }

    /**
     * Returns true after opening the exit screen when shouldShowExitDialogOnBackClick holds, and
     * otherwise defers to the base handling.
     */
    override fun handleBack(): Boolean {
        if (shouldShowExitDialogOnBackClick()) {
            navigateToExit()
            return true
        }
        return super.handleBack()
    }

    // Pushes the exit screen unless one is already on the back stack.
    private fun navigateToExit() {
        // The "exit" string checked here must equal the tag given to the transaction below, or the
        // duplicate check never matches.
        if (router.backstack.none { it.tag() == "exit" }) {
            router.pushController(
                com.bluelinelabs.conductor.RouterTransaction.with(
                    controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.DIGITAL_SIGNATURE),
                ).tag("exit"),
            )
        }
    }
}
