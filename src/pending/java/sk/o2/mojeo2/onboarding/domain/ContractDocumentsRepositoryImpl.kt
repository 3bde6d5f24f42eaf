package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.domain.remote.ApiContractAgreement
import sk.o2.timestamp.TimestampParser
import sk.o2.timestamp.bratislavaZone
import sk.o2.onboarding.di.OnboardingScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.copyAndClose
import java.io.File
import kotlin.time.Clock
import kotlin.uuid.Uuid
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.onboarding.ContractSignature
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.domain.remote.ContractDocumentsApiClient
import sk.o2.net.ApiException
import sk.o2.uuid.UuidGenerator

/**
 * Maps each API agreement one to one, keeping list order. Timestamps are parsed as ISO date-times
 * in the Bratislava zone into epoch millis.
 */
public fun List<ApiContractAgreement>.toContractAgreements(): List<ContractAgreement> = map { apiAgreement ->
    ContractAgreement(
        label = apiAgreement.label,
        checksum = apiAgreement.documentChecksum,
        order = apiAgreement.order,
        documentId = ContractAgreement.ExternalId(apiAgreement.externalId),
        isMandatory = apiAgreement.mandatory,
        isRead = apiAgreement.approvalType == "MUST_READ",
        state = when {
            // Approval takes priority over reading, so an approved agreement with readAt set is
            // APPROVED. approved is nullable, and only an explicit true counts.
            apiAgreement.approved == true -> ContractAgreement.DocumentState.APPROVED
            apiAgreement.readAt != null -> ContractAgreement.DocumentState.READ
            else -> ContractAgreement.DocumentState.INITIALISED
        },
        approvedAtTs = apiAgreement.approvedAt?.let { TimestampParser.parseIsoDateTimeMillis(it, bratislavaZone) },
        readAtTs = apiAgreement.readAt?.let { TimestampParser.parseIsoDateTimeMillis(it, bratislavaZone) },
    )
}

@ContributesBinding(scope = OnboardingScope::class)
@SingleIn(OnboardingScope::class)
@Inject
class ContractDocumentsRepositoryImpl(
    private val apiClient: ContractDocumentsApiClient,
    private val storageHelper: OnboardingStorageHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val clock: Clock,
    private val uuidGenerator: UuidGenerator,
) : ContractDocumentsRepository {

    /**
     * Lives as long as the OnboardingScope instance and is not keyed by contract, so every
     * confirmSummary call in that scope shares it.
     */
    private var cachedUuid: Uuid? = null

    override suspend fun approveDocument(documentId: Int, contractId: String) {
        withContext(dispatcherProvider.getIO()) {
            apiClient.fetchContractDocument(documentId, contractId)
        }
    }

    override suspend fun sendDocumentNotification(
        documentType: String,
        notificationType: ContractDocumentNotificationType,
        page: Int,
        documentId: Int?,
        emailAddress: String?,
    ) {
        // Unlike the other calls, this runs on the caller's dispatcher.
        apiClient.sendContractNotification(documentType, notificationType, page, documentId, emailAddress)
    }

    override suspend fun rejectDocument(documentId: Int, contractId: String) {
        withContext(dispatcherProvider.getIO()) {
            apiClient.deleteContractDocument(documentId, contractId)
        }
    }

    override suspend fun syncContractAgreements(documentType: String): List<ContractAgreement>? = withContext(
        dispatcherProvider.getIO(),
    ) {
        // Yields null when no delivery methods are returned.
        apiClient.fetchDeliveryMethods(documentType)
            ?.toContractAgreements()
    }

    override suspend fun downloadContractDocument(contractId: String, version: Int, contractName: String): File =
        withContext(dispatcherProvider.getIO()) {
            // For contractName "Lease" this resolves "ContractDocument-Lease.pdf".
            val file = storageHelper.getFile("$CONTRACT_DOCUMENT_PREFIX$contractName$PDF_EXTENSION")
            val fileInputStream = apiClient.fetchPaymentMethods(contractId, version)
            // Closes the file's write channel once the stream is fully copied.
            fileInputStream.copyAndClose(file.writeChannel())
            file
        }

    override suspend fun confirmSummary(contractId: String, name: String, surname: String) {
        withContext(dispatcherProvider.getIO()) {
            try {
                // Retries reuse the same id until a "processStatus" error clears it, so repeated
                // attempts send one id.
                val uuid = cachedUuid ?: uuidGenerator.generate().also { cachedUuid = it }
                // Taken fresh on every attempt, even when the id is reused.
                val timestamp = clock.now()
                apiClient.createSignatureRequest(
                    contractId,
                    timestamp,
                    name,
                    surname,
                    uuid,
                )
            } catch (e: ApiException) {
                // A "processStatus" error drops the cached id so that the next attempt uses a new one.
                val forbidden = e.invalidParameters.orEmpty().any { it.key == "processStatus" }
                if (forbidden) {
                    cachedUuid = null
                }
                // Rethrown in every case; other errors keep the cached id.
                throw e
            }
        }
    }

    override suspend fun startContracting(contractId: String) {
        withContext(dispatcherProvider.getIO()) {
            apiClient.fetchContractSummary(contractId)
        }
    }

    override suspend fun syncSignatureSummary(contractId: String): SummaryData {
        return withContext(dispatcherProvider.getIO()) {
            val signatureStatus = apiClient.fetchSignatureStatus(contractId)
            val firstname = signatureStatus.signatureSummary.signingPerson?.identifyFirstname.orEmpty()
            val lastname = signatureStatus.signatureSummary.signingPerson?.identifySurname.orEmpty()
            val oneTimePassword = signatureStatus.signatureHotp?.let(ContractSignature::OneTimePassword)
            val agreements = signatureStatus.signatureSummary.agreements?.toContractAgreements()
            // Missing names become empty, so with no signing person the name is a single space,
            // and "Jan" with no surname gives "Jan ".
            SummaryData(oneTimePassword, "$firstname $lastname", agreements)
        }
    }

    override suspend fun markReadDocument(documentId: Int, contractId: String) {
        withContext(dispatcherProvider.getIO()) {
            apiClient.fetchOrderDetails(contractId, documentId)
        }
    }

    companion object {
        private const val PDF_EXTENSION = ".pdf"
        private const val CONTRACT_DOCUMENT_PREFIX = "ContractDocument-"
    }
}
