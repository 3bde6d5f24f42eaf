package sk.o2.mojeo2.onboarding.facereco.facecapture

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.bribetra.dot.face.autocapture.FaceAutoCaptureResult
import sk.o2.facereco.facecapture.FaceCaptureViewModel
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.onboarding.BuildConfig
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.onboarding.facereco.documentcapture.CaptureCard

@Composable
internal fun FaceCaptureScreen(viewModel: FaceCaptureViewModel) {
    // Every new state emission recomposes the screen body.
    val state by viewModel.state.collectAsState()
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.k(),
        isDarkStatusBarIcons = true,
    ) {
        // The option to take a face from a file is offered only in debug builds.
        ScreenBody(
            state = state,
            showGrabFaceFromFileButton = BuildConfig.DEBUG,
            onFaceCaptured = viewModel::faceCaptured,
            onRetry = viewModel::retryClicked,
            onNext = viewModel::dummyFaceCaptured,
            onCameraPermissionDenied = viewModel::cameraPermissionDenied,
            onBack = viewModel::exitClicked,
        )
    }
}

@Composable
private fun ScreenBody(
    state: FaceCaptureViewModel.State,
    showGrabFaceFromFileButton: Boolean,
    onFaceCaptured: (FaceAutoCaptureResult) -> Unit,
    onRetry: () -> Unit,
    onNext: () -> Unit,
    onCameraPermissionDenied: () -> Unit,
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        OnboardingToolbarConnected(
            title = R.string.document_review_title,
            onBack = onBack,
        )
        CaptureCard(
            title = R.string.onboarding_face_capture_title,
        )
        // contentKey groups states by toInt, so updates within one group recompose in place
        // without a fade. Only a change of group, such as Checking to Verified, cross-fades.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "FaceCaptureState",
            contentKey = ::toInt,
        ) { targetState ->
            FaceCaptureScreenContent(
                state = targetState,
                showGrabFaceFromFileButton = showGrabFaceFromFileButton,
                onFaceCaptured = onFaceCaptured,
                onRetry = onRetry,
                onNext = onNext,
                onCameraPermissionDenied = onCameraPermissionDenied,
            )
        }
    }
}

// Key used by AnimatedContent to decide when the content changes
private fun toInt(state: FaceCaptureViewModel.State): Int =
    when (state) {
        is FaceCaptureViewModel.State.Capturing -> 0
        FaceCaptureViewModel.State.CapturingFailed -> 1
        is FaceCaptureViewModel.State.Captured ->
            when (state.checkState) {
                // Each check result gets its own key, so moving from checking to any outcome fades
                // the content.
                FaceCaptureViewModel.State.CheckState.Checking -> 2
                FaceCaptureViewModel.State.CheckState.Checked.Verified -> 3
                FaceCaptureViewModel.State.CheckState.Checked.NotVerified -> 4
                is FaceCaptureViewModel.State.CheckState.CheckFailed -> 5
            }
    }
