/*
 * Turns a face image, either from the camera auto-capture result or from the dummy provider, into
 * image bytes and sends them to the repository for face detection. The outcome is published as
 * State. A recognized face opens the liveness instructions or the biometric check screen. Too many
 * attempts opens the attempts-exceeded screen. Any other outcome stays on this screen as a
 * verified, not-verified or failed check. `setup` logs the screen and records the face-capture
 * checkpoint.
 */
package sk.o2.facereco.facecapture

import com.bribetra.dot.face.autocapture.FaceAutoCaptureResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoCheckpoint
import sk.o2.facereco.FaceRecoImageDummyProvider
import sk.o2.facereco.FaceRecoLogger
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.config.FaceRecoConfigRepository
import sk.o2.mojeo2.base.utils.DefaultErrorDetailsMapperImpl
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.facereco.FaceRecoCheckpointSetterImpl
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.AttemptsExceededController
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckController
import sk.o2.mojeo2.onboarding.facereco.facecapture.FaceCaptureController
import sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.LivenessCheckInstructionsController

class FaceCaptureViewModel(
  dispatcherProvider: DispatcherProviderImpl,
  private val checkpointSetter: FaceRecoCheckpointSetterImpl,
  private val repository: FaceCaptureRepository,
  private val configRepository: FaceRecoConfigRepository,
  private val logger: FaceRecoLogger,
  private val dummyProvider: FaceRecoImageDummyProvider,
  private val errorDetailsMapper: DefaultErrorDetailsMapperImpl,
  private val controller: FaceCaptureController
) :
  BaseViewModel<FaceCaptureViewModel.State>(FaceCaptureViewModel.State.Capturing, dispatcherProvider) {

  /**
   * Capturing is the initial state. CapturingFailed means preprocessing or dummy creation failed
   * before any bytes existed.
   */
  sealed class State {
    data object Capturing : State()
    /**
     * Keeps the image bytes alongside each check outcome, so the captured image stays available
     * while checking and after the result arrives.
     */
    data class Captured(val imageBytes: ImageBytes, val checkState: CheckState) : State()

    data object CapturingFailed : State()

    sealed class CheckState {
      data object Checking : CheckState()
      sealed class Checked : CheckState() {
        data object Verified : Checked()
        data object NotVerified : Checked()
      }
      data class CheckFailed(val errorDetails: ErrorDetails) : CheckState()
    }
  }

  /**
   * Uses only the first config emission, so later config changes do not affect an image already
   * being processed. The bitmap conversion runs on the default dispatcher rather than the
   * caller's.
   */
  private suspend fun preprocessFace(faceAutoCaptureResult: FaceAutoCaptureResult): ImageBytes {
    val faceRecoConfig = configRepository.observeConfig().first()

    return withContext(dispatcherProvider.default) {
      faceAutoCaptureResult.bgrRawImage.toImageData(
        faceRecoConfig.selfiePhotoQuality,
        faceRecoConfig.selfiePhotoMaxHeight
      )
    }
  }

  /**
   * Uses the same Success/Fail handling as `faceCaptured`; only the image source differs.
   */
  fun dummyFaceCaptured() {
    scope.launch {
      signalFlow { dummyProvider.createFaceCaptureImage() }.collect {
        // Loading and Uninitialized are ignored, so the state stays Capturing until Success or
        // Fail.
        when (it) {
          is Loading -> {}
          is Uninitialized -> {}
          is Success -> processFace(it.value)
          is Fail -> updateState { State.CapturingFailed }
        }
      }
    }
  }

  fun faceCaptured(faceAutoCaptureResult: FaceAutoCaptureResult) {
    scope.launch {
      signalFlow {
        preprocessFace(faceAutoCaptureResult)
      }.collect {
        when (it) {
          is Loading -> {}
          is Uninitialized -> {}
          is Success -> processFace(it.value)
          is Fail -> updateState { State.CapturingFailed }
        }
      }
    }
  }

  /**
   * Sets Checking synchronously before launching detection, so the state changes even before the
   * flow emits.
   */
  private fun processFace(imageBytes: ImageBytes) {

    updateState { State.Captured(imageBytes, State.CheckState.Checking) }

    scope.launch {
      signalFlow { repository.detectFace(imageBytes) }.collect {
        when (it) {
          is Loading -> {
            // Loading and Uninitialized only re-assert Checking for the same image bytes.
            updateState { State.Captured(imageBytes, State.CheckState.Checking) }
          }

          is Uninitialized -> {
            updateState { State.Captured(imageBytes, State.CheckState.Checking) }
          }

          is Success -> {
            when (val result = it.value) {
              is FaceCaptureRepository.Result.Recognized -> {
                // The state is set to Verified before navigating. `skipLiveness` decides whether
                // the liveness instructions step is bypassed.
                updateState { State.Captured(imageBytes, State.CheckState.Checked.Verified) }
                if (result.skipLiveness) {
                  controller.router.pushController(BiometricCheckController().toClipRectTransaction())
                } else {
                  controller.router.pushController(LivenessCheckInstructionsController().toClipRectTransaction())
                }
              }
              is FaceCaptureRepository.Result.NotRecognized -> {
                // NotVerified does not navigate; the user stays on this screen with the captured
                // image.
                updateState { State.Captured(imageBytes, State.CheckState.Checked.NotVerified) }
              }
            }
          }

          is Fail -> {
            val throwable = it.throwable
            // Attempts-exceeded navigates away without a state update, so the state remains
            // Captured with Checking. Every other throwable is mapped to ErrorDetails and shown as
            // CheckFailed.
            if (throwable is FaceRecoAttemptsExceededException) {
              controller.router.pushController(
                AttemptsExceededController().toClipRectTransaction()
              )
            } else {
              updateState {
                State.Captured(
                  imageBytes, State.CheckState.CheckFailed(errorDetailsMapper.mapToErrorDetails(throwable))
                )
              }
            }
          }

        }
      }

    }
  }

  fun cameraPermissionDenied() {
    // Denial is handled entirely by the controller's dialog; the state is unchanged.
    controller.showCameraPermissionDeniedDialog()
  }

  // A failed capture or check starts the capture again.
  fun retryClicked() {
    updateState { State.Capturing }
  }

  fun exitClicked() {
    controller.exitFlow()
  }

  /**
   * The screen is logged synchronously, while the checkpoint write runs in a coroutine and can
   * complete after `setup` returns.
   */
  override fun setup() {
    logger.logFaceRecoScreen(FaceRecoLogger.Screen.FACE_CAPTURE)

    scope.launch { checkpointSetter.setCheckpoint(FaceRecoCheckpoint.FACE_CAPTURE) }
  }

}
