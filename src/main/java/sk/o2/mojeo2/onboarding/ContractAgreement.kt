package sk.o2.mojeo2.onboarding

import kotlinx.serialization.Serializable
import sk.o2.base.Id

/**
 * One contract document the customer has to read or approve before signing. Timestamps are epoch
 * millis.
 */
@Serializable
data class ContractAgreement(
    val label: String,
    val checksum: String,
    val order: Int,
    val externalId: ExternalId,
    val isMandatory: Boolean,
    val isRead: Boolean,
    val documentState: DocumentState,
    val approvedAtTs: Long?,
    val readAtTs: Long?,
) {
    fun withDocumentState(documentState: DocumentState): ContractAgreement =
        copy(documentState = documentState)

    @JvmInline
    @Serializable
    value class ExternalId(override val value: String) : Id {
        init {
            require(value.isNotEmpty()) { "Invalid contract agreement external id '$value'" }
        }
    }

    /**
     * Declared in the order a document goes through, so states compare by progress.
     */
    @Serializable
    enum class DocumentState {
        INITIALISED,
        OPENED,
        READ_FAILED,
        READ,
        APPROVED,
        REJECTED,
    }
}
