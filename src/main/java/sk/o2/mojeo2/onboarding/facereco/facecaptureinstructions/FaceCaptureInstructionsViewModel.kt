/*
 * Backs the face capture instructions screen. On setup it logs the screen, records the onboarding
 * checkpoint and streams the privacy policy URL into state, and its other methods answer user
 * actions. The state holds only that URL and starts as null, so openPrivacyPolicy does nothing
 * until the first value has been collected. Navigation and exit go through the injected controller
 * and its router.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.facereco.facecapture.FaceCaptureController
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

public class FaceCaptureInstructionsViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    public val onboardingStateRepository: OnboardingStateRepository,
    public val logger: OnboardingAnalyticsLogger,
    public val urlDao: UrlDaoImpl,
    public val intentHelper: ControllerIntentHelper,
    public val controller: FaceCaptureInstructionsController,
) : BaseViewModel<FaceCaptureInstructionsViewModel.State>(
    FaceCaptureInstructionsViewModel.State(privacyPolicyUrl = null),
    dispatcherProvider,
) {

    override fun setup() {
        logger.trackScreen("Overenie identity - inštrukcie pre tvár")

        // The checkpoint write and the URL collection run in separate coroutines, so a
        // long-running collect never holds up the checkpoint.
        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.FACE_CAPTURE_INSTRUCTIONS)
        }

        scope.launch {
            // The key is passed together with a fallback URL. Each emitted value replaces the
            // whole state through SetPrivacyPolicyUrl, so a later emission overwrites an earlier
            // one.
            urlDao.url(
                "privacy_policy",
                Url("https://www.telco.example/podpora/centrum-podpory/ako-nakupovat/ochrana-sukromia/osobne-udaje"),
            ).collect { url ->
                updateState { SetPrivacyPolicyUrl(url).invoke(this) }
            }
        }
    }

    fun startFaceCapture() {
        controller.router.pushController(FaceCaptureController().toClipRectTransaction())
    }

    fun openPrivacyPolicy() {
        // Returns silently while no URL has been collected yet.
        val url = state.value.privacyPolicyUrl ?: return
        intentHelper.openCustomTab(url.value, false)
    }

    fun exitFlow() {
        controller.exitFlow()
    }

    public data class State(
        public val privacyPolicyUrl: Url?,
    )
}
