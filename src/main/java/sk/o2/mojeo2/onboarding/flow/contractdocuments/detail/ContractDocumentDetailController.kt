/*
 * Hosts the contract document detail screen in a router-managed controller. It reads the document
 * external ID from its argument bundle and builds the view model from the injected graph's
 * factory. It passes itself to that view model as its navigator and renders the view model through
 * Compose. It also exposes showError, which pushes at most one error dialog, and close, which pops
 * this controller.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail

import sk.o2.base.Uninitialized

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.di.ContractDocumentDetailControllerGraph
import sk.o2.text.Texts

public class ContractDocumentDetailController(
    bundle: Bundle,
) : BaseComposeController<ContractDocumentDetailControllerGraph, ContractDocumentDetailViewModel>(
    bundle,
), ContractDocumentDetailNavigator {

    @Composable
    public override fun ContractDocumentDetailViewModel.renderScreen() {
        Content(this)
    }

    override fun createViewModel(graph: ContractDocumentDetailControllerGraph, savedState: String?): ContractDocumentDetailViewModel {
        // Throws an IllegalStateException when the bundle lacks the external ID, so the view model
        // is never built without a document.
        val documentId = args.getString("arg.external_id")?.let { ContractAgreement.ExternalId(it) }
            ?: error("No document external ID defined.")
        val factory = graph.contractDocumentDetailViewModelFactory
        // Starts with no agreement loaded, the fetch not yet run, the bottom of the document not
        // reached and no action in progress.
        return ContractDocumentDetailViewModel(
            ContractDocumentDetailViewModel.State(
                agreement = null,
                fetchSignal = Uninitialized,
                isDocumentBottomReached = false,
                isMarkReadProcessing = false,
                isAgreeProcessing = false,
                isDisagreeProcessing = false,
            ),
            factory.dispatcherProvider,
            documentId,
            factory.onboardingStateRepository,
            factory.contractDocumentOpener,
            factory.logger,
            this,
        )
    }

    override val parentGraphClass: KClass<ContractDocumentDetailControllerGraph>
        get() = ContractDocumentDetailControllerGraph::class

    @Composable
    public fun Content(model: ContractDocumentDetailViewModel) {
        ContractDocumentDetailScreen(
            viewModel = model,
        )
    }

    public fun showError(t: Throwable) {
        val tag = "contract_document_detail_error"

        // Only one error dialog at a time
        if (router.backstack.none { it.tag() == tag }) {
            // The tag set on this transaction is what the backstack check above matches, so
            // repeated errors are ignored while the dialog is on the stack.
            router.pushController(
                createFromThrowable(
                    title = Texts.getText(2131887086),
                    throwable = t,
                    target = this,
                ).buildTransaction(tag),
            )
        }
    }

    public fun close() {
        // Removes only this controller from the router's backstack.
        router.popController(this)
    }
}
