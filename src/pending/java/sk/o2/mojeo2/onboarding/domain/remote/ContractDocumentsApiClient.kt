package sk.o2.mojeo2.onboarding.domain.remote

import kotlin.time.Instant
import kotlin.uuid.Uuid
import sk.o2.mojeo2.onboarding.domain.ContractDocumentNotificationType

/**
 * Every call returns a Result, so callers must check it for failure.
 */
interface ContractDocumentsApiClient {

    suspend fun fetchContractDocument(
        customerId: Int,
        contractId: String,
    ): Result<String>

    /**
     * contractId is nullable, so a notification can be sent without naming a contract.
     */
    suspend fun sendContractNotification(
        customerId: String,
        notificationType: ContractDocumentNotificationType,
        orderId: Int,
        contractId: Int?,
        email: String,
    ): Result<Unit>

    suspend fun deleteContractDocument(
        customerId: Int,
        contractId: String
    ): Result<Unit>

    /**
     * The caller supplies requestId and the request timestamp.
     */
    suspend fun createSignatureRequest(
        customerId: String,
        timestamp: Instant,
        phoneNumber: String,
        email: String,
        requestId: Uuid,
    ): Result<SignatureStatus>

    suspend fun fetchSignatureStatus(id: String): Result<SignatureStatus>

    suspend fun fetchContractSummary(
        orderId: String,
    ): Result<ContractSummary>

    suspend fun fetchDeliveryMethods(orderId: String): Result<DeliveryAndPaymentMethodsResponse>

    suspend fun fetchPaymentMethods(orderId: String, customerId: Int): Result<DeliveryAndPaymentMethodsResponse>

    suspend fun fetchOrderDetails(orderId: String, customerId: Int): Result<OrderDetailsResponse>
}
