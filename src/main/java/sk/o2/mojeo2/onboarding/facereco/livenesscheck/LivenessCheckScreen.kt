/*
 * Renders the liveness check screen by collecting the view model's state and passing it, with
 * callbacks, to a stateless layout with a toolbar above state-specific content. Each callback is a
 * method reference to the view model, so user actions go back to it and return as a new state,
 * which recomposes the layout. A cross-fade between contents runs only when toInt gives the new
 * state a different key.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import sk.o2.mojeo2.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.CheckState
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.PathLoading
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.PathLoadingFailed
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.SegmentsGenerated
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.SegmentsGenerating
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel.State.SegmentsGeneratingFailed
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.facereco.ImageBytes
import sk.o2.mojeo2.onboarding.facereco.documentcapture.LivenessCheckStateContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Binds the view model to the screen (the first commit's binding: LivenessCheckLayout with the
 * dummy buttons off and the view model's callbacks).
 */
@Composable
fun LivenessCheckScreen(model: LivenessCheckViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // The delegated read takes the flow's current value, and every new state recomposes this
        // lambda and passes the fresh value down.
        val state by model.state.collectAsState()
        // Real capture is used here because dummyCaptureButtons is false, but the dummy callback
        // is still supplied because the layout requires every callback.
        LivenessCheckLayout(
            state = state,
            dummyCaptureButtons = false,
            onSegmentImagesGenerated = model::segmentImagesGenerated,
            onSegmentImagesGenerationFailed = model::segmentImagesGenerationFailed,
            onCameraPermissionDenied = model::cameraPermissionDenied,
            onRetry = model::retryClicked,
            onDummySegmentImagesGenerated = model::dummySegmentImagesGenerated,
            onExit = model::exitClicked,
        )
    }
}

/**
 * Takes only state and callbacks, with no view model, so it can be composed with any fixed state.
 */
@Composable
private fun LivenessCheckLayout(
    state: LivenessCheckViewModel.State,
    dummyCaptureButtons: Boolean,
    onSegmentImagesGenerated: (List<ImageBytes>) -> Unit,
    onSegmentImagesGenerationFailed: () -> Unit,
    onCameraPermissionDenied: () -> Unit,
    onRetry: () -> Unit,
    onDummySegmentImagesGenerated: () -> Unit,
    onExit: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar's back button calls onExit, which the screen binds to exitClicked.
        OnboardingToolbarConnected(
            titleRes = R.string.liveness_check_toolbar_title,
            onBackClick = onExit,
        )

        // AnimatedContent runs a transition only when the toInt key changes. New data within the
        // same state just redraws without animating.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentKey = ::toInt,
            label = "LivenessCheckState",
        ) { targetState ->
            LivenessCheckStateContent(
                state = targetState,
                dummyCaptureButtons = dummyCaptureButtons,
                onSegmentImagesGenerated = onSegmentImagesGenerated,
                onSegmentImagesGenerationFailed = onSegmentImagesGenerationFailed,
                onCameraPermissionDenied = onCameraPermissionDenied,
                onRetry = onRetry,
                onDummySegmentImagesGenerated = onDummySegmentImagesGenerated,
            )
        }
    }
}

/**
 * Groups states into animation keys, and equal numbers count as the same content. For example,
 * Checked.Verified and Checked.NotVerified both give 5, so switching between them redraws without
 * a fade, while Checking (4) to Verified (5) cross-fades. The when has no else branch, so a new
 * State or CheckState variant must be given a key before this compiles.
 */
private fun toInt(state: LivenessCheckViewModel.State): Int {
    return when (state) {
        PathLoading -> 0
        is PathLoadingFailed -> 1
        is SegmentsGenerating -> 2
        SegmentsGeneratingFailed -> 3
        is SegmentsGenerated -> when (state.checkState) {
            CheckState.Checking -> 4
            CheckState.Checked.Verified -> 5
            CheckState.Checked.NotVerified -> 5
            is CheckState.CheckFailed -> 6
        }
    }
}
