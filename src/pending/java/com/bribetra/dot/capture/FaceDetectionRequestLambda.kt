/*
 * Builds a face capture from a session by reading its threshold, detection config, event queue and
 * extraction config, then passing a fixed list of frame strategies, plus a threshold check, to
 * CaptureFactory along with a detection query and an evaluator built from the same list.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.extraction.ExtractionConfig
import com.bribetra.dot.face.detection.FaceDetectionQuery

class FaceDetectionRequestLambda(
    val session: FaceCaptureSession
) : Function0<FaceCapture> {
    override fun invoke(): FaceCapture {
        val sessionState: TrackingConfig = session.sessionState
        // The `!!` throws NullPointerException when the session has no threshold, so it must be
        // set before invoke runs.
        val threshold = sessionState.threshold!!
        val detectionConfig: FaceDetectionConfig = sessionState.config
        val eventBus: EventProcessingQueue = session.eventBus
        val config: ExtractionConfig = session.config
        val strategies = listOf<FrameStrategy>(
            EmptyTagMinQualityFilter(0.1),
            TiltAngleRule(30.0f),
            ScoreAboveThreshold(0.16),
            TopBoundCheck(0.2),
            FaceCenteredCondition(0.05),
            HeadPoseMinCheck(-12.0f),
            HeadPoseMaxCheck(12.0f),
            HeadPoseAboveThreshold(-8.0f),
            HeadPoseBelowThreshold(8.0f),
            MinQualityFilter(0.11),
            MaxQualityFilter(0.75),
            MinAttributeRule(0.25),
            MaxAttributeRule(0.8),
            ImageAttributeCondition(0.2832),
            FaceScoreRule(0.525)
        )
        // One combined list goes to both the configuration and the evaluator, so both work from
        // identical strategies with the threshold check last.
        val allStrategies = strategies + ExpressionThresholdCheck(threshold)
        val query = FaceDetectionQuery(null, 15)
        return CaptureFactory.create(
            CaptureConfiguration(
                detectionConfig.context,
                allStrategies,
                detectionConfig.interval,
                1,
                600,
                detectionConfig.bounds,
                query,
                128
            ),
            eventBus,
            EvaluatorFactory.create(eventBus, allStrategies),
            AreaComparator(),
            config
        )
    }
}
