/*
 * Holds the two link URLs for the kid SIM security screen and opens them on request. On setup it
 * subscribes to both URLs from the DAO, each with its default, and copies every combined pair into
 * state. The click methods read that state and open a custom tab only when the URL is present.
 * Back navigation pops the owning controller from its router.
 */
package sk.o2.mojeo2.draratec.security

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.url.Url
import sk.o2.url.UrlDao

class DraraTecSecurityViewModel internal constructor(
    dispatcherProvider: DispatcherProviderImpl,
    private val urlDao: UrlDao,
    internal val intentHelper: ControllerIntentHelper,
    val controller: DraraTecSecurityController,
) :
    BaseViewModel<DraraTecSecurityViewModel.State>(
        State(null, null),
        dispatcherProvider
    ) {

    /**
     * Both URLs start as null and stay null until each DAO flow has emitted at least once.
     */
    @Immutable
    data class State(val googleSecurityUrl: Url?, val moreInfoUrl: Url?)

    override fun setup() {
        /**
         * combine waits for a first value from each flow, then emits the latest pair again
         * whenever either flow changes.
         */
        scope.launch {
            urlDao.url(KID_SIM_SECURITY_GOOGLE, KID_SIM_SECURITY_GOOGLE_DEFAULT)
                .combine(
                    urlDao.url(KID_SIM_SECURITY_MORE_INFO, KID_SIM_SECURITY_MORE_INFO_DEFAULT)
                ) { googleSecurityUrl, moreInfoUrl -> tupleOf(googleSecurityUrl, moreInfoUrl) }
                .collect { (googleSecurityUrl, moreInfoUrl) ->
                    updateState {
                        copy(
                            googleSecurityUrl = googleSecurityUrl,
                            moreInfoUrl = moreInfoUrl
                        )
                    }
                }
        }
    }

    fun popController() {
        controller.router.popController(controller)
    }

    fun openGoogleSecurityUrl() {
        state.value.googleSecurityUrl?.let { url ->
            intentHelper.openCustomTab(url.value, true)
        }
    }

    fun openMoreInfoUrl() {
        state.value.moreInfoUrl?.let { url ->
            intentHelper.openCustomTab(url.value, true)
        }
    }
}
