/*
 * A kotlinx-serializable face recognition state record holding a transaction id, contract id,
 * config, and optional person, liveness segments and biometric check.
 */
package sk.o2.mojeo2.db.migration

import kotlinx.serialization.Serializable
import sk.o2.facereco.FaceRecoState

/**
 * The tid, contractId and config properties have no defaults and must appear when decoding; the
 * other three fall back to null.
 */
@Serializable
data class LegacyBefore98FaceRecoState(
    val tid: FaceRecoState.TransactionId,
    val contractId: FaceRecoState.ContractId?,
    val config: FaceRecoState.Config,
    val person: FaceRecoState.Person? = null,
    val livenessCheckSegments: List<FaceRecoState.LivenessCheckPathSegment>? = null,
    val biometricCheck: FaceRecoState.BiometricCheck? = null,
)
