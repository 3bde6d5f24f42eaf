/*
 * Calls the remote contract-signing endpoints through the injected Ktor client, building every
 * path from the companion's segments and checking each response with a body-validation helper.
 * Most calls use validatedBffBody, while confirmSummary uses validatedNfinityBody and also sends
 * an idempotency key header. Fetching and deleting a document both go through approve, which sends
 * true or false to the agreement's approval path. Notification event data is first encoded to a
 * JSON string and then placed inside the request.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import sk.o2.onboarding.di.OnboardingQualifier

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.json.Json
import kotlin.time.Instant
import kotlin.uuid.Uuid
import sk.o2.bffapihelper.validatedBffBody
import sk.o2.facereco.nfinityapihelper.validatedNfinityBody
import sk.o2.mojeo2.onboarding.domain.ContractDocumentNotificationType
import sk.o2.timestamp.TimestampParser

@ContributesBinding(OnboardingScope::class)
@Inject
class ContractDocumentsApiClientImpl(
    private val json: Json,
    @OnboardingQualifier private val ktorClient: HttpClient
) : ContractDocumentsApiClient {
    override suspend fun fetchContractDocument(documentId: Int, contractId: String) {
        // Fetching returns nothing here: it only sends approved = true for this document through
        // approve.
        approve(contractId, documentId, true)
    }

    override suspend fun sendNotification(
        contractId: String,
        type: ContractDocumentNotificationType,
        version: Int,
        order: Int?,
        document: String?
    ) {
        // Event data is built only when order or document is non-null, so when both are null the
        // request carries null rather than an object with two null fields.
        val eventData = if (order != null || document != null) {
            SendNotificationRequest.EventData(order, document)
        } else {
            null
        }
        // The event data is encoded to a string with the injected Json, so the request holds it as
        // one JSON text field and not as a nested object.
        val encodedEventData = eventData?.let { data ->
            json.encodeToString(SendNotificationRequest.EventData.serializer(), data)
        }
        val request = SendNotificationRequest(version, type.value, encodedEventData)
        ktorClient.post("$CONTRACT_DIR/$contractId/$DOCUMENT_NOTIFICATION_DIR") {
            setBody(request)
            contentType(ContentType.Application.Json)
        }.validatedBffBody<Unit>()
    }

    override suspend fun deleteContractDocument(documentId: Int, contractId: String) {
        // Deleting uses the same approval endpoint as fetching, but with approved = false.
        approve(contractId, documentId, false)
    }

    override suspend fun confirmSummary(
        contractId: String,
        creationInstant: Instant,
        challenge: String,
        qes: String,
        idempotencyKey: Uuid,
    ) {
        // signatureData is free text that joins the fixed tap-button method with the formatted
        // creation instant.
        val request = ConfirmSummaryRequest(
            signatureData = "method: tap button, timestamp: ${TimestampParser.formatInstant(creationInstant)}",
            summaryHotp = challenge,
            referencePerson = ConfirmSummaryRequest.ReferencePerson,
            summaryPageContent = qes
        )
        ktorClient.post("$CONTRACT_DIR/$contractId/$FINAL_SIGNATURE_DIR/$CONFIRM_SIGNATURE_PATH_DIR") {
            headers {
                // The caller's Uuid is sent as text, so a retry that passes the same key sends the
                // same header value.
                append(IDEMPOTENCY_KEY_NAME, idempotencyKey.toString())
            }
            setBody(request)
            contentType(ContentType.Application.Json)
        }.validatedNfinityBody<Unit>()
    }

    /**
     * A POST with no body, whose validated response is decoded into the summary type.
     */
    override suspend fun syncSignatureSummary(contractId: String): OnboardingSignatureSummaryResponse =
        ktorClient.post("$CONTRACT_DIR/$contractId/$FINAL_SIGNATURE_DIR/$SIGNATURE_SUMMARY_PATH_DIR")
            .validatedBffBody()

    override suspend fun startContracting(contractId: String) {
        ktorClient.post("$CONTRACT_DIR/$contractId/$FINAL_SIGNATURE_DIR")
            .validatedBffBody<Unit>()
    }

    /**
     * Only the agreements field of the decoded response is returned, and a null value passes
     * through unchanged.
     */
    override suspend fun syncContractAgreements(contractId: String): List<ApiContractAgreement>? =
        ktorClient.get("$CONTRACT_DIR/$contractId/$FINAL_SIGNATURE_DIR/$AGREEMENT_PATH_DIR")
            .validatedBffBody<OnboardingContractDocumentsResponse>().agreements

    /**
     * The Accept header asks for a PDF, and the validated body comes back as a byte channel the
     * caller reads.
     */
    override suspend fun downloadContractDocument(contractId: String, version: Int): ByteReadChannel =
        ktorClient.get("$CONTRACT_DIR/$contractId/$FINAL_SIGNATURE_DIR/$AGREEMENT_PATH_DIR/$version") {
            headers {
                append(HttpHeaders.Accept, ContentType.Application.Pdf.toString())
            }
        }.validatedBffBody()

    override suspend fun readDocument(contractId: String, version: Int) {
        ktorClient.put("$CONTRACT_DIR/$contractId/$FINAL_SIGNATURE_DIR/$AGREEMENT_PATH_DIR/$version/$READING_PATH_DIR")
            .validatedBffBody<Unit>()
    }

    /**
     * documentId goes into the path, and the approval flag goes into the JSON body.
     */
    suspend fun approve(contractId: String, documentId: Int, approved: Boolean) {
        val request = SetApprovalRequest(approved)
        ktorClient.put("$CONTRACT_DIR/$contractId/$FINAL_SIGNATURE_DIR/$AGREEMENT_PATH_DIR/$documentId/$FINAL_APPROVAL_PATH_DIR") {
            setBody(request)
            contentType(ContentType.Application.Json)
        }.validatedBffBody<Unit>()
    }

    companion object {
        private const val IDEMPOTENCY_KEY_NAME = "Idempotency-Key"

        /**
         * Every endpoint path starts with this segment, and none includes a scheme or host.
         */
        private const val CONTRACT_DIR = "api/nfcp/1.0.0"
        private const val FINAL_SIGNATURE_DIR = "final-signature"
        private const val CONFIRM_SIGNATURE_PATH_DIR = "data-signature"
        private const val DOCUMENT_NOTIFICATION_DIR = "notifications"
        private const val AGREEMENT_PATH_DIR = "agreements"
        private const val FINAL_APPROVAL_PATH_DIR = "approval"
        private const val READING_PATH_DIR = "reading"
        private const val SIGNATURE_SUMMARY_PATH_DIR = "summary"
    }
}
