/*
 * Serializable contract agreement record; the approval type, approval state and timestamps are
 * nullable.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

/**
 * Timestamps stay raw strings, with no date parsing here.
 */
@Serializable
data class ApiContractAgreement(
    val label: String,
    val documentChecksum: String,
    val documentChecksumAlgorithm: String,
    val order: Int,
    val externalId: String,
    val mandatory: Boolean,
    val approvalType: String?,
    val approved: Boolean?,
    val approvedAt: String?,
    val readAt: String?
)
