/*
 * Maps the document capture and liveness check view model states to Compose content, using one
 * when per state type. Each branch shows a camera view, a progress indicator or an inline error,
 * and sends user events back only through the lambdas passed in. These functions hold no state of
 * their own. Both flows follow the same shape: capturing or generating, then a check that ends as
 * verified, not verified or failed, and verified is still drawn as progress. When
 * dummyCaptureButtons is true, the camera branches also draw a button that reports a dummy result
 * through its own callback.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcapture

import sk.o2.mojeo2.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.facereco.documentcapture.DocumentCaptureError
import sk.o2.facereco.documentcapture.DocumentCaptureView
import sk.o2.facereco.documentcapture.DocumentCaptureViewModel
import sk.o2.facereco.documentcapture.DocumentSide
import sk.o2.facereco.livenesscheck.LivenessCheckContent
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel
import androidx.compose.material.CircularProgressIndicator
import sk.o2.facereco.ImageBytes
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.composables.InlineErrorView
import sk.o2.text.Texts

/**
 * The when is used as an expression with no else branch, so the compiler requires a branch for
 * every State. Adding a State subtype will not compile until this function handles it. The
 * trailing run {} makes the whole function return Unit whatever the branches produce.
 */
@Suppress("FunctionNaming")
@Composable
fun DocumentCaptureStateContent(
    state: DocumentCaptureViewModel.State,
    dummyCaptureButtons: Boolean,
    onResult: (DocumentAutoCaptureResult) -> Unit,
    onRetry: () -> Unit,
    onCameraPermissionDenied: () -> Unit,
    onHint: () -> Unit,
    onDummyCapture: () -> Unit,
) = when (state) {
    // CaptureInstructions gets onHint as its click handler, and that click is the only event this
    // state reports.
    DocumentCaptureViewModel.State.FlipDocumentHint -> {
        CaptureInstructions(
            modifier = Modifier.safeDrawingPadding(),
            onClick = onHint
        )
    }
    is DocumentCaptureViewModel.State.CapturingFailed -> {
        // The subtitle depends on the side that failed, so the user sees whether the front or the
        // back needs another try; the button calls onRetry.
        InlineErrorView(
            modifier = Modifier.safeDrawingPadding(),
            title = Texts.getText(R.string.document_capture_error_title),
            message = when (state.side) {
                DocumentSide.FRONT -> Texts.getText(R.string.document_capture_front_error_subtitle)
                DocumentSide.BACK -> Texts.getText(R.string.document_capture_back_error_subtitle)
            },
            onClick = onRetry
        )
    }
    is DocumentCaptureViewModel.State.Capturing -> {
        // TopStart is only the default for children. The instruction Text overrides it with
        // TopCenter and sits 52 dp down and 20 dp in from each side.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first, so the instruction text and the optional dummy button are layered over
            // the full-size camera preview. Finished captures go to onResult, and a missing camera
            // permission goes to onCameraPermissionDenied.
            DocumentCaptureView(
                modifier = Modifier.fillMaxSize(),
                onDocumentCapture = onResult,
                onNoCameraPermission = onCameraPermissionDenied,
            )
            Text(
                text = when (state.side) {
                    DocumentSide.FRONT -> Texts.getText(R.string.document_capture_front_instructions)
                    DocumentSide.BACK -> Texts.getText(R.string.document_capture_back_instructions)
                },
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 52.dp)
                    .align(Alignment.TopCenter),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1,
            )
            // With dummyCaptureButtons set, an extra button is drawn over the preview, and it
            // sends a dummy image instead of a capture.
            if (dummyCaptureButtons) {
                DummyCaptureButton(
                    onDummyDocumentCapture = onDummyCapture
                )
            }
        }
    }
    is DocumentCaptureViewModel.State.Captured -> {
        // Binding the subject to checkState lets the smart cast reach checkState.errorDetails and
        // checkState.error in the branches below.
        when (val checkState = state.checkState) {
            // Verified shares the spinner with Checking, so a passed check shows no success screen
            // here and the spinner stays until the state changes.
            DocumentCaptureViewModel.State.CheckState.Checking,
            DocumentCaptureViewModel.State.CheckState.Checked.Verified -> {
                // The opaque background covers the whole area behind the spinner before the safe
                // drawing padding is applied.
                circularProgressBox(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colors.background,
                            shape = androidx.compose.ui.graphics.RectangleShape
                        )
                        .safeDrawingPadding()
                )
            }
            is DocumentCaptureViewModel.State.CheckState.CheckFailed -> {
                // CheckFailed already carries its ErrorDetails, so they are shown unchanged, with
                // onRetry as the way back.
                InlineErrorDetailsView(
                    modifier = Modifier.safeDrawingPadding(),
                    errorDetails = checkState.errorDetails,
                    onClick = onRetry
                )
            }
            is DocumentCaptureViewModel.State.CheckState.Checked.NotVerified -> {
                // NotVerified carries only a DocumentCaptureError, so this branch builds the
                // ErrorDetails by grouping the reasons into a few text pairs.
                InlineErrorDetailsView(
                    modifier = Modifier.safeDrawingPadding(),
                    errorDetails = when (checkState.error) {
                        // An expired document is the only reason with its own date-expired texts.
                        DocumentCaptureError.EXPIRED -> ErrorDetails(
                            title = Texts.getText(R.string.document_capture_date_expired_error_title),
                            message = Texts.getText(R.string.document_capture_date_expired_error_subtitle)
                        )
                        // These five reasons share the static-capture texts. For example,
                        // INVALID_VELOCITY and INVALID_BACKGROUND show identical titles and
                        // messages.
                        DocumentCaptureError.INVALID_BACKGROUND,
                        DocumentCaptureError.PHOTO_VERIFICATION_FAILED,
                        DocumentCaptureError.INVALID_FLIP_ANGLES,
                        DocumentCaptureError.INVALID_STATIC_CAPTURE,
                        DocumentCaptureError.INVALID_VELOCITY -> ErrorDetails(
                            title = Texts.getText(R.string.document_capture_static_capture_error_title),
                            message = Texts.getText(R.string.document_capture_static_capture_error_subtitle)
                        )
                        // A missing front side and a missing back side show the same texts; the
                        // side in state is not consulted here.
                        DocumentCaptureError.MISSING_BACK_SIDE,
                        DocumentCaptureError.MISSING_FRONT_SIDE -> ErrorDetails(
                            title = Texts.getText(R.string.document_capture_missing_side_error_title),
                            message = Texts.getText(R.string.document_capture_missing_side_error_subtitle)
                        )
                        // A failed text read of the document gets the OCR texts.
                        DocumentCaptureError.NO_OCR -> ErrorDetails(
                            title = Texts.getText(R.string.document_capture_ocr_error_title),
                            message = Texts.getText(R.string.document_capture_ocr_error_subtitle)
                        )
                        // AI_NOT_VERIFIED and the image-quality reasons use the per-side
                        // capture-failure texts, picking the same subtitle as CapturingFailed for
                        // the side in state.
                        else -> ErrorDetails(
                            title = Texts.getText(R.string.document_capture_error_title),
                            message = when (state.side) {
                                DocumentSide.FRONT -> Texts.getText(R.string.document_capture_front_error_subtitle)
                                DocumentSide.BACK -> Texts.getText(R.string.document_capture_back_error_subtitle)
                            }
                        )
                    },
                    onClick = onRetry
                )
            }
        }
    }
}.run {}

/**
 * Renders the liveness check states in the same pattern as the document flow, but its camera
 * callbacks deliver a list of segment images instead of a capture result. Its error views are
 * given no safe drawing padding modifier.
 */
@Suppress("FunctionNaming")
@Composable
fun LivenessCheckStateContent(
    state: LivenessCheckViewModel.State,
    dummyCaptureButtons: Boolean,
    onSegmentImagesGenerated: (List<ImageBytes>) -> Unit,
    onSegmentImagesGenerationFailed: () -> Unit,
    onCameraPermissionDenied: () -> Unit,
    onRetry: () -> Unit,
    onDummySegmentImagesGenerated: () -> Unit,
) = when (state) {
    is LivenessCheckViewModel.State.PathLoading -> {
        // Only a spinner is shown while the path loads; the path is what LivenessCheckContent
        // needs in SegmentsGenerating.
        circularProgressBox()
    }
    is LivenessCheckViewModel.State.PathLoadingFailed -> {
        // Path loading errors arrive as ready-made ErrorDetails and are shown unchanged, with
        // onRetry as the way back.
        InlineErrorDetailsView(
            errorDetails = state.errorDetails,
            onClick = onRetry
        )
    }
    // A failure to produce segment images shows the same title and message as a NotVerified check
    // further down.
    LivenessCheckViewModel.State.SegmentsGeneratingFailed -> {
        InlineErrorView(
            title = Texts.getText(R.string.document_capture_error_title),
            message = Texts.getText(R.string.liveness_check_error_subtitle),
            onClick = onRetry
        )
    }
    is LivenessCheckViewModel.State.SegmentsGenerating -> {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The segment images of the finished path, or its failure, are reported back.
            LivenessCheckContent(
                modifier = Modifier.fillMaxSize(),
                path = state.path,
                onSegmentImagesGeneration = onSegmentImagesGenerated,
                onSegmentImagesGenerationFail = onSegmentImagesGenerationFailed,
                onNoCameraPermission = onCameraPermissionDenied,
            )
            // The dummy button calls onDummySegmentImagesGenerated with no arguments, so any dummy
            // images must come from the caller's side.
            if (dummyCaptureButtons) {
                DummyCaptureButton(
                    onDummyDocumentCapture = onDummySegmentImagesGenerated
                )
            }
        }
    }
    is LivenessCheckViewModel.State.SegmentsGenerated -> {
        // Binding checkState lets the CheckFailed branch read errorDetails after the smart cast.
        when (val checkState = state.checkState) {
            LivenessCheckViewModel.State.CheckState.Checking,
            LivenessCheckViewModel.State.CheckState.Checked.Verified -> {
                // Here the spinner is built inline in a centered full-size Box instead of with
                // circularProgressBox as in the document flow; Verified again shares it with
                // Checking.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            is LivenessCheckViewModel.State.CheckState.CheckFailed -> {
                InlineErrorDetailsView(
                    errorDetails = checkState.errorDetails,
                    onClick = onRetry
                )
            }
            // NotVerified carries no reason here, so one fixed message is shown whatever made the
            // check fail.
            LivenessCheckViewModel.State.CheckState.Checked.NotVerified -> {
                InlineErrorView(
                    title = Texts.getText(R.string.document_capture_error_title),
                    message = Texts.getText(R.string.liveness_check_error_subtitle),
                    onClick = onRetry
                )
            }
        }
    }
}
