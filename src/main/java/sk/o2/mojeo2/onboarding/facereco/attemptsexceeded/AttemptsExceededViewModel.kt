/*
 * Backs the screen shown once face recognition attempts run out. On setup it logs the screen view,
 * records the attempts-exceeded checkpoint and keeps the state's e-shop offer URL in step with the
 * URL store. The view calls openOfferInBrowser to open that URL and navigateToExit to hand
 * navigation to the controller. The two setup coroutines run independently, so the checkpoint
 * write and the URL updates have no fixed order.
 */
package sk.o2.mojeo2.onboarding.facereco.attemptsexceeded

import kotlinx.coroutines.launch

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

class AttemptsExceededViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val urlDao: UrlDaoImpl,
    val controllerIntentHelper: ControllerIntentHelper,
    val analyticsLogger: OnboardingAnalyticsLogger,
    val controller: AttemptsExceededController,
) : BaseViewModel<AttemptsExceededViewModel.State>(State(null), dispatcherProvider) {
    override fun setup() {
        analyticsLogger.trackScreen(screen = "Face reco - exit")

        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.FACE_RECO_ATTEMPTS_EXCEEDED)
        }

        // Collects rather than reading once, so each value the store emits for this key replaces
        // the shown URL.
        scope.launch {
            urlDao.url(
                key = "eshop_offer",
                default = Url("https://www.operator.example/ponuka/mobilne-sluzby/eshop"),
            ).collect {
                updateState {
                    // Replaces the whole State, so any field added to State later would be lost
                    // here unless copied.
                    State(eShopOfferUrl = it)
                }
            }
        }
    }

    fun openOfferInBrowser() {
        // Does nothing until the URL flow has emitted, because the state starts with a null URL.
        val url = state.value.eShopOfferUrl ?: return
        controllerIntentHelper.openCustomTab(url.value, false)
    }

    fun navigateToExit() {
        controller.navigateToExit()
    }

    data class State(val eShopOfferUrl: Url?)
}
