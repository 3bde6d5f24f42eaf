/*
 * Lists, downloads and signs the read-only documents of the current onboarding order, using the
 * checkout session ID and order number taken from the onboarding state. Each public method reads
 * the latest state once and throws IllegalStateException through checkNotNull when a value it
 * needs is null, before any network call. Downloads are cached as PDF files in onboarding storage.
 * submit confirms the signature, maps the returned order status to a next step and writes the
 * matching checkpoint back into the state.
 */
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
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.readonlydocuments.remote.ReadOnlyDocumentsApiClient
import sk.o2.mojeo2.trackedorder.OrderStatus

/**
 * One instance is shared within OnboardingScope, so every caller in that scope writes to the same
 * cached files.
 */
@Inject
@SingleIn(OnboardingScope::class)
class ReadOnlyDocumentRepository(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val readOnlyDocumentsApiClient: ReadOnlyDocumentsApiClient,
    private val storageHelper: OnboardingStorageHelper,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Every call goes to the API and returns a fresh list. Each entry keeps only its wrapped
     * document ID and name.
     */
    suspend fun fetchDocuments(): List<ReadOnlyDocument> {
        // first() takes the current value and stops collecting, so later state changes do not
        // affect a call already running.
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

        val documents = readOnlyDocumentsApiClient.documents(
            id = checkoutSessionId,
            orderId = order.orderNumber.value,
        )

        return documents.map {
            ReadOnlyDocument(
                id = ReadOnlyDocument.DocumentId(it.documentId),
                name = it.name,
            )
        }
    }

    /**
     * Runs on the io dispatcher because the length check, file writing and deletion block the
     * thread. The file name comes from the ID, so an ID value of 42 gives ReadOnlyDocument-42.pdf.
     */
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
        // length() also returns 0 for a file that does not exist, so a missing file and an empty
        // one both start a download.
        if (file.length() != 0L) {
            return@withContext file
        }

        // copyAndClose closes the file channel once the copy ends.
        try {
            readOnlyDocumentsApiClient.downloadDocument(
                id = checkoutSessionId,
                orderId = order.orderNumber.value,
                documentId = documentId.value,
            ).copyAndClose(file.writeChannel())
        } catch (e: Throwable) {
            // Removing the partial file keeps the length check from returning a truncated PDF on
            // the next call. Catching Throwable also covers coroutine cancellation, which is
            // rethrown unchanged.
            file.delete()
            throw e
        }
        return@withContext file
    }

    /**
     * Unlike the other methods, this one needs only the checkout session ID, not the order.
     */
    suspend fun submit(): Result {
        val onboardingState = onboardingStateRepository.state.first()
        checkNotNull(onboardingState) {
            "No onboarding state."
        }

        val checkoutSessionId = onboardingState.checkoutSessionId
        checkNotNull(checkoutSessionId) {
            "No checkout session ID."
        }

        // On failure the signature is confirmed once more after a short delay.
        val firstAttempt = resultOf { readOnlyDocumentsApiClient.confirmDigitalSignature(checkoutSessionId) }
        val status = when (firstAttempt) {
            is Ok -> firstAttempt.value
            is NotOk -> {
                // The retry is not wrapped in resultOf, so a second failure leaves submit with
                // that exception and the checkpoint unchanged.
                delay(3.seconds)
                readOnlyDocumentsApiClient.confirmDigitalSignature(checkoutSessionId)
            }
        }

        // Only an order waiting for payment leads to payment; every other status ends in the
        // outro. Because the when is exhaustive, adding an OrderStatus value will not compile
        // until it is placed here.
        val result = when (status) {
            OrderStatus.PAYMENT_WAITING -> Result.GO_TO_PAYMENT

            OrderStatus.SIM_IN_DELIVERY,
            OrderStatus.ESIM_RESERVATION,
            OrderStatus.MSISDN_PORT_IN_IN_PROGRESS,
            OrderStatus.PROCESSING,
            OrderStatus.FINISHED,
            OrderStatus.CANCELLED,
            -> Result.GO_TO_OUTRO
        }

        // copy changes only the checkpoint and keeps every other field of the stored state.
        onboardingStateRepository.setState {
            copy(
                checkpoint = when (result) {
                    Result.GO_TO_PAYMENT -> OnboardingState.Checkpoint.PAYMENT
                    Result.GO_TO_OUTRO -> OnboardingState.Checkpoint.OUTRO
                },
            )
        }

        // The returned step always matches the checkpoint just saved, for example PAYMENT_WAITING
        // gives GO_TO_PAYMENT and PAYMENT.
        return result
    }
}
