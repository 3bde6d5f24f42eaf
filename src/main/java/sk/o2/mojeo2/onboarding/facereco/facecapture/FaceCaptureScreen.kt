/*
 * Renders the face capture step: a toolbar, a capture card, and below them content that changes
 * with the view model's state. FaceCaptureScreen collects the state and passes it, with view model
 * callbacks, into ScreenBody. ScreenBody crossfades between the layouts that FaceCaptureLayout
 * picks for each state. The toInt key decides when a crossfade happens, so changes within one kind
 * of state update in place. User actions reach the view model only through the callback
 * parameters, and the file keeps no state of its own.
 */
package sk.o2.mojeo2.onboarding.facereco.facecapture

import sk.o2.mojeo2.R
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.graphics.RectangleShape
import sk.o2.facereco.facecapture.FaceCaptureView
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.composables.InlineErrorView
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DummyCaptureButton
import sk.o2.text.Texts
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.onboarding.facereco.documentcapture.CaptureCard

@Composable
internal fun FaceCaptureScreen(viewModel: FaceCaptureViewModel) {
    // Each state the view model emits recomposes the body below with that state.
    val state by viewModel.state.collectAsState()
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The dummy capture is not offered (the first commit's binding passes false).
        ScreenBody(
            state = state,
            showGrabFaceFromFileButton = false,
            onFaceCaptured = viewModel::faceCaptured,
            onRetry = viewModel::retryClicked,
            onNext = viewModel::dummyFaceCaptured,
            onCameraPermissionDenied = viewModel::cameraPermissionDenied,
            onBack = viewModel::exitClicked,
        )
    }
}

/**
 * Takes plain state and callbacks rather than the view model, so it renders any State value that
 * is passed in.
 */
@Composable
internal fun ScreenBody(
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
            titleRes = R.string.document_review_scan_document_title,
            onBackClick = onBack,
        )
        CaptureCard(
            text = R.string.onboarding_face_capture_title,
        )
        // contentKey reduces states to toInt values, and a crossfade runs only when the key
        // changes. For example, two CheckFailed states with different errorDetails both give 5, so
        // the new details appear without a fade. Checking (2) to Verified (3) does crossfade, even
        // though both show the same progress.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "FaceCaptureState",
            contentKey = ::toInt,
        ) { targetState ->
            FaceCaptureLayout(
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
                // The when has no else branch, so adding a State or CheckState subtype fails to
                // compile until it gets a key here. Keys must stay distinct, or those states stop
                // animating between each other.
                FaceCaptureViewModel.State.CheckState.Checking -> 2
                FaceCaptureViewModel.State.CheckState.Checked.Verified -> 3
                FaceCaptureViewModel.State.CheckState.Checked.NotVerified -> 4
                is FaceCaptureViewModel.State.CheckState.CheckFailed -> 5
            }
    }

/**
 * The content under the capture card for each state: the camera while capturing, a progress
 * while the face is checked, and an error with retry when capturing or checking failed.
 */
@Composable
private fun FaceCaptureLayout(
    state: FaceCaptureViewModel.State,
    showGrabFaceFromFileButton: Boolean,
    onFaceCaptured: (FaceAutoCaptureResult) -> Unit,
    onRetry: () -> Unit,
    onNext: () -> Unit,
    onCameraPermissionDenied: () -> Unit,
) {
    when (state) {
        // The Box places the dummy capture button over the full-size camera view when that button
        // is enabled.
        FaceCaptureViewModel.State.Capturing -> Box(modifier = Modifier.fillMaxSize()) {
            FaceCaptureView(
                modifier = Modifier.fillMaxSize(),
                onFaceCapture = onFaceCaptured,
                onNoCameraPermission = onCameraPermissionDenied,
            )
            if (showGrabFaceFromFileButton) {
                DummyCaptureButton(onDummyDocumentCapture = onNext)
            }
        }
        // safeDrawingPadding keeps the error content clear of system bars and display cutouts.
        FaceCaptureViewModel.State.CapturingFailed -> InlineErrorView(
            modifier = Modifier.safeDrawingPadding(),
            title = Texts.getText(R.string.face_capture_error_title),
            message = Texts.getText(R.string.face_capture_error_subtitle),
            onClick = onRetry,
        )
        is FaceCaptureViewModel.State.Captured -> when (val checkState = state.checkState) {
            // Verified shows the same progress as Checking, because this layout has no separate
            // success view. The screen keeps showing the spinner until the state changes again.
            FaceCaptureViewModel.State.CheckState.Checking,
            FaceCaptureViewModel.State.CheckState.Checked.Verified -> circularProgressBox(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.background, shape = RectangleShape)
                    .safeDrawingPadding()
            )
            // A face that was checked but not verified offers a retry through onRetry, the same
            // callback used for a capture failure.
            FaceCaptureViewModel.State.CheckState.Checked.NotVerified -> InlineErrorView(
                modifier = Modifier.safeDrawingPadding(),
                title = Texts.getText(R.string.face_capture_not_recognized_title),
                message = Texts.getText(R.string.face_capture_not_recognized_subtitle),
                onClick = onRetry,
            )
            is FaceCaptureViewModel.State.CheckState.CheckFailed -> InlineErrorDetailsView(
                modifier = Modifier.safeDrawingPadding(),
                errorDetails = checkState.errorDetails,
                onClick = onRetry,
            )
        }
    }
}
