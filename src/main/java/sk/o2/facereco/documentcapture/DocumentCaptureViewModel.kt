/*
 * Runs a camera capture of an identity document, one side at a time, starting with the front. An
 * auto-capture result or a dummy image becomes image bytes, and the repository then checks them.
 * The check result either drives the screen state or navigates through the controller. The state
 * runs Capturing, then Captured with a check state, then either a result shown on the same side, a
 * FlipDocumentHint leading to Capturing the back, or the document review. Navigation to the
 * review, the attempts-exceeded screen, exit and the permission dialog all go through the
 * controller, and setup records a checkpoint.
 */
package sk.o2.facereco.documentcapture

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoCheckpoint
import sk.o2.facereco.FaceRecoImageDummyProvider
import sk.o2.facereco.FaceRecoLogger
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.config.FaceRecoConfigRepository
import sk.o2.facereco.facecapture.FaceRecoAttemptsExceededException
import sk.o2.mojeo2.base.utils.DefaultErrorDetailsMapperImpl
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.onboarding.facereco.FaceRecoCheckpointSetterImpl
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.AttemptsExceededController
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureController

class DocumentCaptureViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val checkpointSetter: FaceRecoCheckpointSetterImpl,
    private val documentCaptureRepository: DocumentCaptureRepository,
    private val configRepository: FaceRecoConfigRepository,
    private val dummyProvider: FaceRecoImageDummyProvider,
    private val logger: FaceRecoLogger,
    private val errorDetailsMapper: DefaultErrorDetailsMapperImpl,
    private val controller: DocumentCaptureController,
) : BaseViewModel<DocumentCaptureViewModel.State>(
    initialState = State.Capturing(DocumentSide.FRONT),
    dispatcherProvider = dispatcherProvider
) {
    /**
     * Capturing and CapturingFailed carry only the side, while Captured also keeps the image and
     * its check progress.
     */
    sealed class State {
        data class Capturing(val side: DocumentSide) : State()
        data class CapturingFailed(val side: DocumentSide) : State()
        data class Captured(val side: DocumentSide, val imageBytes: ImageBytes, val checkState: CheckState) : State()
        /**
         * Checked holds a server verdict, NotVerified or Verified, while CheckFailed means the
         * detection call itself threw.
         */
        sealed class CheckState {
            data object Checking : CheckState()
            sealed class Checked : CheckState() {
                data class NotVerified(val error: DocumentCaptureError) : Checked()
                data object Verified : Checked()
            }

            data class CheckFailed(val errorDetails: ErrorDetails) : CheckState()
        }

        data object FlipDocumentHint : State()
    }

    /**
     * Reads only the current config value, then scales the image off the main thread with
     * ocrPhotoQuality as scale and ocrPhotoMaxHeight as maximal size.
     */
    private suspend fun preprocessDocument(result: DocumentAutoCaptureResult): ImageBytes {
        val config = configRepository.observeConfig().first()
        return withContext(dispatcherProvider.default) {
            result.toImageData(
                scale = config.ocrPhotoQuality,
                maximalSize = config.ocrPhotoMaxHeight
            )
        }
    }

    fun documentCaptured(result: DocumentAutoCaptureResult) {
        // Captures arriving in any state other than Capturing are dropped, and the side is read
        // once here so later state changes cannot alter which side this image belongs to.
        val side = (state.value as? State.Capturing)?.side ?: return
        scope.launch {
            signalFlow { preprocessDocument(result) }.collect {
                when (it) {
                    // Interim emissions leave the screen in Capturing, so nothing changes until
                    // preprocessing finishes.
                    Loading, Uninitialized -> Unit
                    is Success -> processDocument(side = side, imageData = it.value)
                    is Fail -> {
                        // A preprocessing failure keeps the side so retryClicked can restart the
                        // same side.
                        updateState { State.CapturingFailed(side) }
                    }
                }
            }
        }
    }

    fun dummyDocumentCaptured() {
        // Same guard as documentCaptured; the dummy image is chosen by the side being captured.
        val side = (state.value as? State.Capturing)?.side ?: return
        scope.launch {
            signalFlow {
                when (side) {
                    DocumentSide.FRONT -> dummyProvider.createDocumentCaptureFrontImage()
                    DocumentSide.BACK -> dummyProvider.createDocumentCaptureBackImage()
                }
            }.collect {
                when (it) {
                    Loading, Uninitialized -> Unit
                    is Success -> processDocument(side = side, imageData = it.value)
                    is Fail -> {
                        updateState { State.CapturingFailed(side) }
                    }
                }
            }
        }
    }

    private fun processDocument(side: DocumentSide, imageData: ImageBytes) {
        // Set before launching so the image shows with a Checking indicator at once.
        updateState { State.Captured(side, imageData, State.CheckState.Checking) }
        scope.launch {
            updateState { this.withCheckState(side, State.CheckState.Checking) }
            // resultOf turns a thrown exception into NotOk instead of letting it escape the
            // coroutine.
            resultOf {
                documentCaptureRepository.detectDocument(side, imageData)
            }.run {
                when (this) {
                    is Ok -> {
                        when (val detectResult = this.value) {
                            is DetectDocumentResult.Success -> {
                                updateState { this.withCheckState(side, State.CheckState.Checked.Verified) }
                                // A verified back side always ends at the review, while a verified
                                // front goes to the review only when detection sets
                                // shouldSkipNextSide.
                                when (side) {
                                    DocumentSide.FRONT -> {
                                        // The back side is captured only when detection asks for it
                                        if (detectResult.shouldSkipNextSide) {
                                            controller.openDocumentReview()
                                        } else {
                                            updateState { State.FlipDocumentHint }
                                        }
                                    }

                                    DocumentSide.BACK ->
                                        controller.openDocumentReview()
                                }
                            }
                            is DetectDocumentResult.Failure -> {
                                // A rejected image stays on screen with its error, and retry
                                // recaptures the same side.
                                updateState {
                                    this.withCheckState(side, State.CheckState.Checked.NotVerified(detectResult.error))
                                }
                            }
                        }

                    }
                    is NotOk ->
                        if (this.exception is FaceRecoAttemptsExceededException) {
                            // Exceeding the attempt limit leaves this screen for the
                            // attempts-exceeded controller instead of showing an error state.
                            controller.router.pushController(AttemptsExceededController().toClipRectTransaction())
                        } else {
                            // Any other exception is mapped to error details shown as CheckFailed
                            // on the same side.
                            val errorDetails = this.exception.toErrorDetails()
                            updateState {
                                this.withCheckState(side, State.CheckState.CheckFailed(errorDetails))
                            }
                        }
                }
            }
        }
    }

    fun cameraPermissionDenied() {
        controller.showCameraPermissionDeniedDialog()
    }

    // After the front side, the hint asks to turn the document over; closing it captures the back.
    fun flipDocumentHintClicked() {
        updateState { State.Capturing(DocumentSide.BACK) }
    }

    // A failed capture or check starts the capture of the same side again.
    fun retryClicked() {
        // Retry is a no-op while already capturing, and every other state maps back to capturing.
        updateState {
            when (this) {
                is State.Capturing -> this
                is State.CapturingFailed -> State.Capturing(side)
                is State.Captured -> State.Capturing(side)
                // From the flip hint, retry behaves like flipDocumentHintClicked and starts the
                // back side.
                State.FlipDocumentHint -> State.Capturing(DocumentSide.BACK)
            }
        }
    }

    fun exitClicked() {
        controller.handleExit()
    }

    /**
     * The screen log is written synchronously, while the checkpoint is stored in a coroutine and
     * may finish after setup returns.
     */
    override fun setup() {
        logger.logFaceRecoScreen(FaceRecoLogger.Screen.DOCUMENT_CAPTURE)
        scope.launch {
            checkpointSetter.setCheckpoint(FaceRecoCheckpoint.DOCUMENT_CAPTURE)
        }
    }
}
