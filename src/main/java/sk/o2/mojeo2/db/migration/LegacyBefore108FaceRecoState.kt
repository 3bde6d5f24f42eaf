/*
 * A kotlinx-serializable face recognition state record; it has the same fields as the before-98
 * record, plus a required document country.
 */
package sk.o2.mojeo2.db.migration

import kotlinx.serialization.Serializable
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.FaceRecoState

/**
 * Properties without defaults (tid, contractId, config, country) must be present when decoding,
 * while person, livenessCheckSegments and biometricCheck may be absent and become null.
 */
@Serializable
data class LegacyBefore108FaceRecoState(
    val tid: FaceRecoState.TransactionId,
    val contractId: FaceRecoState.ContractId?,
    val config: FaceRecoState.Config,
    val person: FaceRecoState.Person? = null,
    val livenessCheckSegments: List<FaceRecoState.LivenessCheckPathSegment>? = null,
    val biometricCheck: FaceRecoState.BiometricCheck? = null,
    val country: DocumentCountry,
)
