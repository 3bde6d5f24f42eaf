package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.domain.remote.ApiContractAgreement
import sk.o2.timestamp.TimestampParser
import sk.o2.timestamp.bratislavaZone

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
