package sk.o2.mojeo2.onboarding.readonlydocuments

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.copyAndClose
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.nbo.confirmactivation.ConfirmActivationStateFunction
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.readonlydocuments.remote.ReadOnlyDocumentsApiClient
import sk.o2.mojeo2.trackedorder.OrderStatus

@Inject
@SingleIn(OnboardingScope::class)
internal class ReadOnlyDocumentRepository(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val readOnlyDocumentsApiClient: ReadOnlyDocumentsApiClient,
    private val storageHelper: OnboardingStorageHelper,
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend fun fetchDocuments(): List<ReadOnlyDocument> {
        // Reads one snapshot of the current state; a missing state, order or session ID throws
        // IllegalStateException.
        val onboardingState = onboardingStateRepository.state.first()
        checkNotNull(onboardingState) {
            "No onboarding state."
        }

        val order = onboardingState.order
        checkNotNull(order) {
            "No order state."
        }

        val checkoutSessionId = onboardingState.checkoutSessionId
        checkNotNull(checkoutSessionId) {
            "No checkout session ID."
        }

        val documents = readOnlyDocumentsApiClient.getDocuments(
            checkoutSessionId = checkoutSessionId,
            orderId = order.orderId,
        )

        return documents.map {
            ReadOnlyDocument(
                id = ReadOnlyDocument.DocumentId(it.documentId),
                name = it.name,
            )
        }
    }

    suspend fun downloadDocument(documentId: ReadOnlyDocument.DocumentId): File = withContext(dispatcherProvider.io) {
        val onboardingState = onboardingStateRepository.state.first()
        checkNotNull(onboardingState) {
            "No onboarding state."
        }

        val order = onboardingState.order
        checkNotNull(order) {
            "No order state."
        }

        val checkoutSessionId = onboardingState.checkoutSessionId
        checkNotNull(checkoutSessionId) {
            "No checkout session ID."
        }

        // A non-empty file was already downloaded earlier and is reused.
        val file = storageHelper.getFile("ReadOnlyDocument-${documentId.value}.pdf")
        // File.length() is 0 for a file that does not exist, so a missing file and an empty one
        // are both downloaded again.
        if (file.length() != 0L) {
            return@withContext file
        }

        // The document body is the response to confirmDigitalSignature, so opening a document also
        // confirms its signature. copyAndClose closes the file channel once the copy ends.
        readOnlyDocumentsApiClient.confirmDigitalSignature(
            checkoutSessionId = checkoutSessionId,
            orderId = order.orderId,
            documentId = documentId,
        ).copyAndClose(file.writeChannel())
        return@withContext file
    }

    suspend fun submit(): Result {
        val onboardingState = onboardingStateRepository.state.first()
        checkNotNull(onboardingState) {
            "No onboarding state."
        }

        // Unlike the other methods, submit needs no order, only the checkout session ID.
        val checkoutSessionId = onboardingState.checkoutSessionId
        checkNotNull(checkoutSessionId) {
            "No checkout session ID."
        }

        // On failure the status is requested once more after a short delay.
        val firstAttempt = resultOf { readOnlyDocumentsApiClient.getSignatureStatus(checkoutSessionId) }
        val status = when (firstAttempt) {
            is Ok -> firstAttempt.value
            is NotOk -> {
                delay(3.seconds)
                // This retry is not wrapped in resultOf, so a second failure propagates to the
                // caller.
                readOnlyDocumentsApiClient.getSignatureStatus(checkoutSessionId)
            }
        }

        // Only readyForPayment leads to payment; every other status, failed included, ends in the
        // outro. Because the when is exhaustive, adding an OrderStatus value will not compile
        // until it is placed here.
        val result = when (status) {
            OrderStatus.readyForPayment -> Result.GO_TO_PAYMENT

            OrderStatus.pendingValidation,
            OrderStatus.processingOrder,
            OrderStatus.orderInProgress,
            OrderStatus.waitingForPartnerValidation,
            OrderStatus.failed,
            OrderStatus.ok,
            -> Result.GO_TO_OUTRO
        }

        // The state is updated before the result is returned, so callers see the new state.
        onboardingStateRepository.runWithState(
            stateFunction = ConfirmActivationStateFunction(21, result),
        )

        return result
    }
}
