/*
 * Drives a screen that lists read-only onboarding documents and, on confirm, submits them to
 * decide the next onboarding step. Setup logs the screen, stores the checkpoint and streams the
 * document fetch into State.fetchSignal. Confirm sets isProcessing while the repository submits,
 * then replaces the router root with payment or outro depending on the returned Result, or pushes
 * an error dialog on failure. Opening a document and exiting go straight to the router or
 * controller.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list

import kotlinx.coroutines.launch
import sk.o2.base.Signal
import sk.o2.base.Uninitialized
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocument
import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocumentRepository
import sk.o2.mojeo2.onboarding.readonlydocuments.detail.ReadOnlyDocumentController
import sk.o2.mojeo2.onboarding.readonlydocuments.Result
import sk.o2.mojeo2.onboarding.setCheckpoint

class ReadOnlyDocumentsViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    val controller: ReadOnlyDocumentsController,
    private val repository: ReadOnlyDocumentRepository,
    private val logger: OnboardingAnalyticsLogger,
) : BaseViewModel<ReadOnlyDocumentsViewModel.State>(State(isProcessing = false), dispatcherProvider) {

    override fun setup() {
        logger.trackScreen("Dokumenty k objedn\u00e1vke")
        // Checkpoint saving and fetching run in separate coroutines, so the fetch does not wait
        // for the checkpoint write.
        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.READ_ONLY_DOCUMENTS)
        }
        scope.launch {
            // Each emitted signal replaces fetchSignal, which starts as Uninitialized until the
            // first emission.
            signalFlow { repository.fetchDocuments() }.collect {
                @Suppress("UNCHECKED_CAST")
                updateState { copy(fetchSignal = it) }
            }
        }
    }

    fun confirmClicked() {
        scope.launch {
            updateState { copy(isProcessing = true) }
            resultOf {
                when (repository.submit()) {
                    // setRoot replaces the whole backstack, so back navigation cannot return to
                    // this list after a successful submit.
                    Result.GO_TO_PAYMENT -> controller.router.setRoot(controllerRegistryOf(controller).openOrderPayment().toClipRectTransaction())
                    Result.GO_TO_OUTRO -> controller.router.setRoot(controllerRegistryOf(controller).openOutro().toClipRectTransaction())
                }
            }.ifError {
                val errorDetails = it.toErrorDetails()
                val router = controller.router
                // Show the error dialog only if it is not already on the backstack
                if (router.backstack.none { transaction -> transaction.tag() == "readonly_document_summary_error" }) {
                    router.pushController(
                        fromErrorDetails(errorDetails, null).buildTransaction("readonly_document_summary_error")
                    )
                }
            }
            // Reached after both the success path and the handled error, so the processing flag is
            // cleared either way.
            updateState { copy(isProcessing = false) }
        }
    }

    fun openDocument(documentId: ReadOnlyDocument.DocumentId) {
        controller.router.pushController(ReadOnlyDocumentController(documentId).toClipRectTransaction())
    }

    fun exitClicked() {
        controller.showExit()
    }

    /**
     * isProcessing covers only the submit call; fetch progress lives in fetchSignal.
     */
    data class State(
        val isProcessing: Boolean,
        val fetchSignal: Signal<List<ReadOnlyDocument>> = Uninitialized,
    )
}
