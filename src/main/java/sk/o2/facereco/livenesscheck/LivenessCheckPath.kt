/*
 * Serializable gaze path for the liveness check: ordered corner segments, duration in milliseconds
 * and transition style.
 */
package sk.o2.facereco.livenesscheck

import kotlinx.serialization.Serializable
import sk.o2.facereco.FaceRecoState

@Serializable
data class LivenessCheckPath(
    val segments: List<FaceRecoState.LivenessCheckPathSegment>,
    val durationMillis: Int,
    val transition: FaceRecoState.Config.LivenessCheckPathTransition,
)
