/*
 * Runs the liveness-check screen. It logs the screen, records a checkpoint and loads a liveness
 * path. It then takes segment images, either real ones that are re-encoded or dummy ones used as
 * they are, and sends them for checking. Each async step is wrapped in signalFlow, and its
 * Loading, Success and Fail signals are mapped into the sealed State. The SegmentsGenerated branch
 * of State carries a nested CheckState, and check results only change that CheckState while the
 * state is SegmentsGenerated. A failure with FaceRecoAttemptsExceededException leaves the state
 * alone and opens a screen through the controller, while a verified result pushes the biometric
 * check screen.
 */
package sk.o2.facereco.livenesscheck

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
import sk.o2.facereco.toJpegBytes
import sk.o2.facereco.config.FaceRecoConfigRepository
import sk.o2.facereco.facecapture.FaceRecoAttemptsExceededException
import sk.o2.mojeo2.base.utils.DefaultErrorDetailsMapperImpl
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.facereco.FaceRecoCheckpointSetterImpl
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckController
import sk.o2.mojeo2.onboarding.facereco.livenesscheck.CameraPermissionDeniedAction
import sk.o2.mojeo2.onboarding.facereco.livenesscheck.FinishLivenessCheckAction
import sk.o2.mojeo2.onboarding.facereco.livenesscheck.LivenessCheckController
import sk.o2.mojeo2.onboarding.facereco.livenesscheck.RetryLivenessCheckAction

/**
 * Starts in PathLoading, so the screen shows loading before setup has even begun fetchPath.
 */
class LivenessCheckViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val checkpointSetter: FaceRecoCheckpointSetterImpl,
    private val repository: LivenessCheckRepository,
    private val configRepository: FaceRecoConfigRepository,
    private val logger: FaceRecoLogger,
    private val dummyProvider: FaceRecoImageDummyProvider,
    private val errorDetailsMapper: DefaultErrorDetailsMapperImpl,
    val controller: LivenessCheckController,
) : BaseViewModel<LivenessCheckViewModel.State>(LivenessCheckViewModel.State.PathLoading, dispatcherProvider) {

    override fun setup() {
        logger.logFaceRecoScreen(FaceRecoLogger.Screen.LIVENESS_CHECK)
        // The checkpoint is written in its own coroutine, and fetchPath is called without waiting
        // for it, so the two run with no fixed order between them.
        scope.launch {
            checkpointSetter.setCheckpoint(FaceRecoCheckpoint.LIVENESS_CHECK)
        }
        fetchPath()
    }

    sealed class State {
        data object PathLoading : State()
        data class PathLoadingFailed(val errorDetails: ErrorDetails) : State()
        data class SegmentsGenerating(val path: LivenessCheckPath) : State()
        data object SegmentsGeneratingFailed : State()
        /**
         * The segment list is kept next to checkState, so each check result swaps only checkState
         * and the images stay the same.
         */
        data class SegmentsGenerated(val segments: List<ImageBytes>, val checkState: CheckState) : State()

        sealed class CheckState {
            data object Checking : CheckState()
            sealed class Checked : CheckState() {
                data object NotVerified : Checked()
                data object Verified : Checked()
            }

            data class CheckFailed(val errorDetails: ErrorDetails) : CheckState()
        }
    }

    fun fetchPath() {
        scope.launch {
            // Loading and Uninitialized both map to PathLoading, so calling fetchPath again first
            // puts the screen back into loading.
            signalFlow(repository::livenessCheckPath).collect { signal ->
                when (signal) {
                    Loading, Uninitialized -> updateState { State.PathLoading }
                    is Success -> updateState { State.SegmentsGenerating(signal.value) }
                    is Fail -> {
                        // This branch writes no state, so the screen keeps whatever the last
                        // signal set, normally PathLoading.
                        if (signal.throwable is FaceRecoAttemptsExceededException) {
                            controller.openAttemptsExceeded()
                        } else {
                            val errorDetails = errorDetailsMapper.mapToErrorDetails(signal.throwable)
                            updateState { State.PathLoadingFailed(errorDetails) }
                        }
                    }
                }
            }
        }
    }

    fun segmentImagesGenerated(segmentImages: List<ImageBytes>) {
        scope.launch {
            signalFlow { preprocessSegmentImages(segmentImages) }.collect { signal ->
                when (signal) {
                    // Progress signals are ignored, so the state stays SegmentsGenerating until
                    // the re-encoded images reach checkLiveness.
                    Loading, Uninitialized -> {}
                    is Success -> checkLiveness(signal.value)
                    is Fail -> updateState { State.SegmentsGeneratingFailed }
                }
            }
        }
    }

    /**
     * Unlike segmentImagesGenerated, the dummy images skip prepressSegmentImages and go straight
     * to checkLiveness.
     */
    fun dummySegmentImagesGenerated() {
        scope.launch {
            signalFlow(dummyProvider::createLivenessCheckSegmentImages).collect { signal ->
                when (signal) {
                    Loading, Uninitialized -> {}
                    is Success -> checkLiveness(signal.value)
                    is Fail -> updateState { State.SegmentsGeneratingFailed }
                }
            }
        }
    }

    fun segmentImagesGenerationFailed() {
        updateState { State.SegmentsGeneratingFailed }
    }

    /**
     * Each action is built fresh on every call and is given this view model.
     */
    fun cameraPermissionDenied() = CameraPermissionDeniedAction(this).invoke()

    fun retryClicked() = RetryLivenessCheckAction(this).invoke()

    fun exitClicked() = FinishLivenessCheckAction(this).invoke()

    fun checkLiveness(list: List<ImageBytes>) {
        // This state is set synchronously before the check starts, because every update in the
        // collector below only copies a SegmentsGenerated state and otherwise returns the state
        // unchanged.
        updateState {
            State.SegmentsGenerated(list, State.CheckState.Checking)
        }

        scope.launch {
            signalFlow { repository.checkLiveness(list) }.collect { signal ->
                when (signal) {
                    // If the state has moved away from SegmentsGenerated in the meantime, it is
                    // returned as is, so a late signal cannot overwrite a newer screen.
                    Loading, Uninitialized -> updateState { val state = this
                        if (state is State.SegmentsGenerated) {
                            state.copy(checkState = State.CheckState.Checking)
                        } else state
                    }

                    is Success -> {
                        // The repository returns a Boolean: true means verified, and false means
                        // the check ran but did not verify. That is a separate case from Fail.
                        if (signal.value) {
                            updateState { val state = this
                                if (state is State.SegmentsGenerated) {
                                    state.copy(checkState = State.CheckState.Checked.Verified)
                                } else state
                            }
                            // Navigation happens only after the state has been marked Verified. A
                            // NotVerified result stays on this screen.
                            controller.router.pushController(BiometricCheckController().toClipRectTransaction())
                        } else {
                            updateState { val state = this
                                if (state is State.SegmentsGenerated) {
                                    state.copy(checkState = State.CheckState.Checked.NotVerified)
                                } else state
                            }
                        }
                    }

                    is Fail -> {
                        if (signal.throwable is FaceRecoAttemptsExceededException) {
                            controller.openAttemptsExceeded()
                        } else {
                            // Any error other than attempts-exceeded is turned into ErrorDetails
                            // and shown as CheckFailed, keeping the same segments.
                            val errorDetails = errorDetailsMapper.mapToErrorDetails(signal.throwable)
                            updateState { val state = this
                                if (state is State.SegmentsGenerated) {
                                    state.copy(checkState = State.CheckState.CheckFailed(errorDetails))
                                } else state
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun preprocessSegmentImages(segmentImages: List<ImageBytes>): List<ImageBytes> {
        // first() takes one snapshot of the config for each call, so a config change during
        // re-encoding does not affect this batch.
        val config = configRepository.observeConfig().first()
        // Decoding and re-encoding run on the default dispatcher, off the caller's context.
        return withContext(dispatcherProvider.default) {
            // The segment images come as JPEG bytes: decoded and scaled like the selfie.
            segmentImages.map {
                // Each byte array is decoded whole into a bitmap, then re-encoded with the selfie
                // quality and maximum height. Because map is used, the output keeps the input
                // order and size.
                android.graphics.BitmapFactory.decodeByteArray(it.bytes, 0, it.bytes.size)
                    .toJpegBytes(config.selfiePhotoQuality, config.selfiePhotoMaxHeight)
            }
        }
    }
}
