/*
 * Drives the intro screen by keeping the terms-of-use consent in state, letting login go ahead
 * only after that consent, and, when a URL is given, going straight to either the consent prompt
 * or the login flow. State starts as not consented. Only the collector launched in setup changes
 * it, so setup must run before loginClicked can see a real consent value.
 */
package sk.o2.mojeo2.intro

import io.ktor.http.Url
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.auth.uiflow.login.LoginFlowLauncher
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.consent.Consent
import sk.o2.consent.ConsentSender
import sk.o2.consent.consented
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.ensurePermission

class IntroViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val url: Url?,
    private val notificationPermissionRequired: Boolean,
    private val loginFlowLauncher: LoginFlowLauncher,
    val systemPermissionRequester: ControllerSystemPermissionRequester,
    private val consentSender: ConsentSender,
    val introController: IntroController,
) : BaseViewModel<IntroViewModel.State>(IntroViewModel.State(false), dispatcherProvider) {

    /**
     * Starts as false from the constructor, so until the consent flow emits, a login click shows
     * consents.
     */
    data class State(val termsOfUseConsented: Boolean)

    /**
     * A consented click launches the flow without a URL. An unconsented click asks the controller
     * to show consents instead.
     */
    fun loginClicked() {
        if (!state.value.termsOfUseConsented) {
            introController.showConsentsIfNeeded()
        } else {
            scope.launch {
                loginFlowLauncher.launchFlow(null)
            }
        }
    }

    override fun setup() {
        if (notificationPermissionRequired) {
            // The permission is requested only when the constructor flag asks for it, before any
            // consent work starts.
            systemPermissionRequester.ensurePermission(
                0,
                SystemPermission.NOTIFICATIONS,
            )
        }

        // The flow is shared in the scope so the URL coroutine can take its own first value apart
        // from the state collector below.
        val firstUseTermsOfUseConsentFlow =
            consentSender
                .consented(Consent.Type.TERMS_OF_USE)
                .share(scope)

        scope.launch {
            consentSender.consented(Consent.Type.TERMS_OF_USE).collect { consent ->
                updateState {
                    copy(termsOfUseConsented = consent)
                }
            }
        }

        // With a login URL, either ask for the terms of use consent or continue to the login flow.
        scope.launch {
            val url = this@IntroViewModel.url
            if (url == null) {
                return@launch
            }
            // first() suspends until the shared flow emits once, so later consent changes never
            // run this branch again.
            if (!firstUseTermsOfUseConsentFlow.first()) {
                introController.showConsentsIfNeeded()
            } else {
                loginFlowLauncher.launchFlow(url)
            }
        }
    }
}
