/*
 * Loads one read-only document and exposes the result as a Signal in State. setup logs the screen
 * view and starts the download. downloadFile runs the repository call inside signalFlow and copies
 * each emitted signal into state, which the screen collects. goBack pops the owning controller
 * through its router.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail

import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocument
import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocumentRepository
import java.io.File

internal class ReadOnlyDocumentDetailViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val repository: ReadOnlyDocumentRepository,
    internal val controller: ReadOnlyDocumentController,
    private val documentId: ReadOnlyDocument.DocumentId,
    private val analyticsLogger: OnboardingAnalyticsLogger,
) : BaseViewModel<ReadOnlyDocumentDetailViewModel.State>(
    ReadOnlyDocumentDetailViewModel.State(),
    dispatcherProvider,
) {

    /**
     * fetchSignal starts as Uninitialized and later holds each signal emitted by a download, with
     * the File as the value on success.
     */
    data class State(val fetchSignal: Signal<File> = Uninitialized)

    override fun setup() {
        analyticsLogger.trackScreen("Dokument k objedn\u00e1vke")
        downloadFile()
    }

    internal fun goBack() {
        controller.router.popController(controller)
    }

    // Downloads again only after a failed attempt.
    internal fun retry() {
        // When the state is Loading or Success, the call does nothing, so only one fresh download
        // follows each failure.
        if (state.value.fetchSignal is Fail) {
            downloadFile()
        }
    }

    internal fun downloadFile(): Unit {
        // Each call launches a new coroutine in the view model's scope, and all of them write into
        // the same fetchSignal.
        scope.launch {
            signalFlow {
                repository.downloadDocument(documentId)
            }.collect { signal ->
                @Suppress("UNCHECKED_CAST")
                updateState { copy(fetchSignal = signal) }
            }
        }
    }
}
