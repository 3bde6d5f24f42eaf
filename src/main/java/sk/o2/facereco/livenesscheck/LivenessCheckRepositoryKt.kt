/*
 * Builds a liveness check path from the config's duration and transition plus the given segments.
 */
package sk.o2.facereco.livenesscheck

import sk.o2.facereco.FaceRecoState

internal fun createPath(config: FaceRecoState.Config, segments: List<FaceRecoState.LivenessCheckPathSegment>?): LivenessCheckPath {
	// A null or empty segment list makes error throw IllegalStateException.
	return LivenessCheckPath(
		segments = segments?.takeIf{ it.isNotEmpty() } ?: error("No segments"),
		durationMillis = config.livenessDuration,
		transition = config.livenessCheckPathTransition,
	)
}
