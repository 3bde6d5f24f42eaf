/*
 * Runs collectProcessingState whenever the fragment is at least STARTED and cancels it when
 * stopped; the call suspends until the lifecycle is destroyed.
 */
package com.bribetra.dot.face.liveness.eyegaze

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bribetra.dot.capture.LivenessCameraAnalyzer

internal suspend fun EyeGazeLivenessFragment.observeProcessingState(model: LivenessCameraAnalyzer) = repeatOnLifecycle(Lifecycle.State.STARTED) { collectProcessingState(model) }
