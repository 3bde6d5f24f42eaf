/*
 * Picks a web address for the screen's destination, gets it authorized, and opens the authorized
 * address in a custom tab. The address is built from the observed user and three address flows,
 * and is then shared to two collectors. One collector closes the screen whenever the address is
 * null. The other authorizes each non-null address and pushes every resulting signal into the
 * state, repeating this whenever a retry is requested.
 */
package sk.o2.mojeo2.securedurl

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.EnvironmentConfig
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.url.appendQuery
import sk.o2.user.UserDao

class SecuredUrlViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val userDao: UserDao,
    val destination: SecuredUrlDestination,
    val urlAuthorizer: UrlAuthorizer,
    val urlDao: UrlDao,
    val intentHelper: ControllerIntentHelper,
    val controller: SecuredUrlController,
    val environmentConfig: EnvironmentConfig
) : BaseViewModel<SecuredUrlViewModel.State>(SecuredUrlViewModel.State(Uninitialized), dispatcherProvider) {

    /**
     * Holds the authorization progress that the screen renders, starting as Uninitialized.
     */
    data class State(val authorizeUrlSignal: Signal<Url>)

    /**
     * With no replay, an emit finds only the collector active at that moment, so a retry sent
     * before setup starts collecting is lost.
     */
    internal val authorizeUrlFlow = MutableSharedFlow<Unit>()

    /**
     * Launched in scope because emit suspends.
     */
    fun retryClick() {
        scope.launch {
            authorizeUrlFlow.emit(Unit)
        }
    }

    override fun setup() {
        // The distinctUntilChanged below keeps an identical address emitted again from restarting
        // authorization.
        val baseUrlFlow = combine(
            userDao.observeUser(),

            ApprovalsUtils.createUrlFlow(
                "https://www.operator.example/moj-ucet/moj-profil/zmena-hesla",
                urlDao,
                "change_password"
            ),

            ApprovalsUtils.createUrlFlow(
                "https://www.operator.example/moj-ucet/moj-profil/bezpecnost-a-overenie/zoznam-zariadeni",
                urlDao,
                "trusted_devices"
            ),

            ApprovalsUtils.createUrlFlow(
                "https://www.operator.example/moj-ucet/moj-profil/fakturacne-udaje?hidePaymentSection=true",
                urlDao,
                "other_billing_information"
            )
        ) { user, changePasswordRedirectUrl, trustedDevicesRedirectUrl, billingRedirectUrl ->
            when (destination) {
                SecuredUrlDestination.ChangePassword -> {
                    // A missing user or an empty username yields null, which makes the collector
                    // below close the screen.
                    if (user == null || user.username.isEmpty()) {
                        null
                    } else changePasswordRedirectUrl
                }

                SecuredUrlDestination.TrustedDevices -> {
                    // If trustedDeviceUuid is "abc", "td=abc" is appended as a query; if it is
                    // null, the address is used unchanged.
                    user?.trustedDeviceUuid?.let { trustedDeviceParam ->
                        trustedDevicesRedirectUrl.appendQuery("td=$trustedDeviceParam")
                    } ?: trustedDevicesRedirectUrl
                }

                is SecuredUrlDestination.O2Security -> {
                    val securityPath = "moj-ucet/balicky-a-sluzby/operator-security"
                    // The path is joined with no separator, so the result is correct only if
                    // baseUrl ends with a slash.
                    Url(
                        environmentConfig.baseUrl + securityPath
                    ).let { url ->
                        val redirectPath = destination.query
                        // A non-null query from the destination is appended; a null query leaves
                        // the address unchanged.
                        if (redirectPath != null) url.appendQuery(redirectPath) else url
                    }
                }

                SecuredUrlDestination.BillingInfo -> {
                    billingRedirectUrl
                }
            }
        }.distinctUntilChanged().share(scope)

        // Closes the screen when no URL is available for the destination
        scope.launch {
            baseUrlFlow.filterIsNull().collect {
                // Gives other coroutines on the dispatcher a turn before the controller is popped.
                yield()
                controller.router.popController(controller)
            }
        }

        // onStart starts one authorization without a click, and each flatMapLatest cancels the
        // work still in flight when a retry or a new address arrives.
        scope.launch {
            authorizeUrlFlow
                .onStart { emit(Unit) }
                .flatMapLatest {
                    baseUrlFlow.flatMapLatest { url ->
                        if (url == null) emptyFlow() else signalFlow {
                            urlAuthorizer.authorizeUrl(url)
                        }
                    }
                }.collect { signal ->
                    if (signal is Success<*>) {
                        // The cast assumes that the success value from authorizeUrl is a Url.
                        intentHelper.openCustomTab((signal.value as Url).value, false)
                    }
                    updateState(AuthorizeUrlStateReducer(signal))
                }
        }
    }
}
