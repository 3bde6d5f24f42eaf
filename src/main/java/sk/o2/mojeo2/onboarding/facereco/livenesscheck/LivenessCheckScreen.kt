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
import androidx.compose.runtime.remember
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
import sk.o2.mojeo2.onboarding.documenttypeselection.ScreenStateUpdater
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureStateContent

/**
 * Binds the view model to the screen. Each callback is a small class that wraps one view-model
 * call.
 */
@Composable
fun LivenessCheckScreen(model: LivenessCheckViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        val state by model.state.collectAsState()
        ScreenBody(
            state = state,
            videoBitrate = model.videoBitrate,
            onSegmentImagesGenerated = OnSegmentImagesGenerated(model),
            onResetState = ResetStateAction(model),
            onCameraPermissionDenied = CameraPermissionDeniedAction(model),
            onRetryClick = RetryLivenessCheckAction(model),
            onLoadDummySegmentImages = LoadDummySegmentImagesAction(model),
            onCloseClick = FinishLivenessCheckAction(model)
        )
    }
}

@Composable
private fun ScreenBody(
    state: LivenessCheckViewModel.State,
    videoBitrate: Boolean,
    onSegmentImagesGenerated: (List<ByteArray?>) -> Unit,
    onResetState: () -> Unit,
    onCameraPermissionDenied: () -> Unit,
    onRetryClick: () -> Unit,
    onLoadDummySegmentImages: () -> Unit,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OnboardingToolbarConnected(
            title = R.string.liveness_check_toolbar_title,
            onCloseClick = onCloseClick
        )

        // AnimatedContent runs a transition only when the toInt key changes. New data within the
        // same state just redraws without animating. The spec is remembered so it is not rebuilt
        // on every recomposition.
        AnimatedContent(targetState = state, transitionSpec = remember { ScreenStateUpdater(22) }, contentKey = ::toInt, label = "LivenessCheckState") { targetState ->
            DocumentCaptureStateContent(
                state = targetState,
                onRetryClick = onRetryClick,
                onSegmentImagesGenerated = onSegmentImagesGenerated,
                onResetState = onResetState,
                onCameraPermissionDenied = onCameraPermissionDenied,
                videoBitrate = videoBitrate,
                onLoadDummySegmentImages = onLoadDummySegmentImages
            )
        }
    }
}

/**
 * Each distinct screen needs its own number. Giving two states the same number removes the
 * transition between them.
 */
private fun toInt(state: LivenessCheckViewModel.State): Int {
    return when (state) {
        PathLoading -> 0
        is PathLoadingFailed -> 1
        is SegmentsGenerating -> 2
        SegmentsGeneratingFailed -> 3
        is SegmentsGenerated -> when (state.checkState) {
            CheckState.Checking -> 4
            // Verified and NotVerified share key 5, so switching between the two results redraws
            // without a transition.
            CheckState.Checked.Verified -> 5
            CheckState.Checked.NotVerified -> 5
            is CheckState.CheckFailed -> 6
        }
    }
}
