/*
 * Serializable shape of stored face-recognition state; person, livenessCheckSegments and
 * biometricCheck default to null, so JSON without those keys still decodes.
 */
package sk.o2.mojeo2.db.migration

import kotlinx.serialization.Serializable
import sk.o2.facereco.FaceRecoState

@Serializable
internal data class LegacyFaceRecoState(
    val tid: FaceRecoState.TransactionId,
    val contractId: FaceRecoState.ContractId?,
    val config: FaceRecoState.Config,
    val person: FaceRecoState.Person? = null,
    val livenessCheckSegments: List<LegacyFaceRecoLog>? = null,
    val biometricCheck: FaceRecoState.BiometricCheck? = null,
)
