/*
 * Maps API agreements to domain agreements and serves the contract document calls through
 * ContractDocumentsApiClient. Every call except sendDocumentNotification switches to the IO
 * dispatcher. The class is a single instance per OnboardingScope, so its two cached fields carry
 * over from one call to the next. syncSignatureSummary fills the signer name that confirmSignature
 * later sends. If confirmSignature runs first, it sends an empty name.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.domain.remote.ApiContractAgreement
import sk.o2.timestamp.TimestampParser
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
 * The document state goes by precedence: approved == true beats readAt. For example, approved =
 * true with readAt set gives APPROVED. approved = null or false with readAt set gives READ.
 * Otherwise the state is INITIALISED. isRead comes only from approvalType being "MUST_READ", not
 * from readAt. Each timestamp is parsed only when the API sends it and stays null otherwise.
 */
public fun List<ApiContractAgreement>.toContractAgreements(): List<ContractAgreement> = map { apiAgreement ->
    ContractAgreement(
        label = apiAgreement.label,
        checksum = apiAgreement.documentChecksum,
        order = apiAgreement.order,
        externalId = ContractAgreement.ExternalId(apiAgreement.externalId),
        isMandatory = apiAgreement.mandatory,
        isRead = apiAgreement.approvalType == "MUST_READ",
        documentState = when {
            apiAgreement.approved == true -> ContractAgreement.DocumentState.APPROVED
            apiAgreement.readAt != null -> ContractAgreement.DocumentState.READ
            else -> ContractAgreement.DocumentState.INITIALISED
        },
        approvedAtTs = apiAgreement.approvedAt?.let { TimestampParser.parseIsoDateTimeMillis(it) },
        readAtTs = apiAgreement.readAt?.let { TimestampParser.parseIsoDateTimeMillis(it) },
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
     * The request id for confirmSignature. It is made on the first attempt and reused on later
     * attempts, until a "processStatus" error clears it.
     */
    private var cachedUuid: Uuid? = null

    /**
     * The signer's name from the last synced signature summary, sent back as the content of the
     * summary page the customer confirmed.
     */
    private var cachedSignerFullName: String? = null

    /**
     * The approved flag picks which order-keyed call to make. Both calls use agreement.order and
     * contractId, and neither returns a value.
     */
    override suspend fun approveDocument(contractId: String, agreement: ContractAgreement, approved: Boolean) {
        withContext(dispatcherProvider.io) {
            // Rejection is approval set to false on the same agreement.
            if (approved) {
                apiClient.fetchContractDocument(agreement.order, contractId)
            } else {
                apiClient.deleteContractDocument(agreement.order, contractId)
            }
        }
    }

    /**
     * This call stays on the caller's dispatcher. It passes every argument through unchanged,
     * including a null order or document.
     */
    override suspend fun sendDocumentNotification(
        contractId: String,
        notificationType: ContractDocumentNotificationType,
        sequenceNumber: Int,
        order: Int?,
        document: String?,
    ) {
        apiClient.sendNotification(contractId, notificationType, sequenceNumber, order, document)
    }

    override suspend fun syncContractAgreements(contractId: String): List<ContractAgreement>? = withContext(
        dispatcherProvider.io,
    ) {
        // Yields null when no agreements are returned.
        apiClient.syncContractAgreements(contractId)
            ?.toContractAgreements()
    }

    /**
     * The file name depends only on the external id. A second download of the same agreement
     * therefore goes to the same file.
     */
    override suspend fun downloadDocument(contractId: String, agreement: ContractAgreement): File =
        withContext(dispatcherProvider.io) {
            // For external id "Lease" this resolves "ContractDocument-Lease.pdf".
            val file = storageHelper.getFile("$CONTRACT_DOCUMENT_PREFIX${agreement.externalId.value}$PDF_EXTENSION")
            val fileInputStream = apiClient.downloadContractDocument(contractId, agreement.order)
            // copyAndClose copies the whole stream and then closes the file's write channel. The
            // returned file is complete once this line returns.
            fileInputStream.copyAndClose(file.writeChannel())
            file
        }

    override suspend fun confirmSignature(contractId: String, oneTimePassword: ContractSignature.OneTimePassword) {
        withContext(dispatcherProvider.io) {
            try {
                // Reusing the cached id lets a retry after any other failure go out with the same
                // id as the failed attempt.
                val uuid = cachedUuid ?: uuidGenerator.generate().also { cachedUuid = it }
                // The timestamp is taken fresh on each attempt, even when the id is reused.
                val timestamp = clock.now()
                apiClient.confirmSummary(
                    contractId,
                    timestamp,
                    oneTimePassword.value,
                    cachedSignerFullName.orEmpty(),
                    uuid,
                )
            } catch (e: ApiException) {
                // A "processStatus" error drops the cached id so that the next attempt uses a new one.
                val forbidden = e.invalidParameters.orEmpty().any { it.key == "processStatus" }
                if (forbidden) {
                    cachedUuid = null
                }
                // The exception is rethrown in every case. Only the cached id is affected.
                throw e
            }
        }
    }

    override suspend fun syncSignatureSummary(contractId: String): ContractSignature {
        return withContext(dispatcherProvider.io) {
            // The signature summary is only ready once contracting has been started.
            apiClient.startContracting(contractId)
            // This runs after startContracting, so it sees the summary that call has prepared.
            val signatureStatus = apiClient.syncSignatureSummary(contractId)
            val firstname = signatureStatus.signatureSummary.signingPerson?.firstname.orEmpty()
            val lastname = signatureStatus.signatureSummary.signingPerson?.surname.orEmpty()
            val oneTimePassword = signatureStatus.signatureHotp?.let(ContractSignature::OneTimePassword)
            // With no signing person, both name parts are empty and the name becomes a single
            // space. With only firstname "Jana", it becomes "Jana ". Either way the result is
            // cached for confirmSignature. areContractAgreementsConfirmed is true only when the
            // summary lists at least one agreement.
            ContractSignature(
                oneTimePassword = oneTimePassword,
                signerFullName = "$firstname $lastname".also { cachedSignerFullName = it },
                areContractAgreementsConfirmed = !signatureStatus.signatureSummary.agreements.isNullOrEmpty(),
            )
        }
    }

    /**
     * Reports the agreement as read by its order. The returned value is not used.
     */
    override suspend fun readDocument(contractId: String, agreement: ContractAgreement) {
        withContext(dispatcherProvider.io) {
            apiClient.readDocument(contractId, agreement.order)
        }
    }

    companion object {
        private const val PDF_EXTENSION = ".pdf"
        private const val CONTRACT_DOCUMENT_PREFIX = "ContractDocument-"
    }
}
