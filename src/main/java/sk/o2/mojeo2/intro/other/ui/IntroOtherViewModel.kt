/*
 * Holds the intro "other" screen's state and turns row taps into navigation. The initial state
 * takes the version name from the environment config and the rows OtherItemsMapper gives with no
 * URLs and no tracked order. setup then combines the onboarding tracked order with six configured
 * URLs, maps them through OtherItemsMapper and writes the result with StateUpdater. Every
 * navigation goes through push onto the parent controller's router, and showOrder reads the
 * tracked order that setup last stored.
 */
package sk.o2.mojeo2.intro.other.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.base.ext.combine
import com.bluelinelabs.conductor.Controller
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.chat.UnauthorizedChatLauncher
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.mojeo2.intro.other.IntroOtherUrls
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.url.Url
import sk.o2.url.UrlDao

/**
 * In the initial items every OpenUrl row holds a null url, so tapping such a row does nothing
 * until setup's first combined emission replaces the list.
 */
class IntroOtherViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val intentHelper: ControllerIntentHelper,
    val urlDao: UrlDao,
    val chatLauncher: UnauthorizedChatLauncher,
    val trackedOrderDao: TrackedOrderDaoImpl,
    val controller: IntroOtherController,
) : BaseViewModel<IntroOtherViewModel.State>(
    IntroOtherViewModel.State(
        versionName = (EnvironmentConfigHolder.config as EnvironmentConfigImpl).versionName,
        items = OtherItemsMapper(trackedOrder = null, urls = null).first,
        trackedOrder = null,
    ),
    dispatcherProvider,
) {

    /**
     * Until the tracked order flow and every URL flow have each emitted once, combine emits
     * nothing and the initial items stay; after that, any change of any source rebuilds the whole
     * list.
     */
    override fun setup() {
        scope.launch {
            // The six URL flows are merged first into one IntroOtherUrls and then combined with
            // the tracked order; OtherItemsMapper's (trackedOrder, urls) parameters match the
            // outer transform, so it is passed as a function reference.
            combine(
                trackedOrderDao.observeByOrigin(TrackedOrder.Origin.ONBOARDING_VIA_INTRO),
                combine(
                    urlDao.url("onboarding_content_page", Url("https://www.carrier.example/nakup-cez-aplikaciu")),
                    urlDao.url("other_helpdesk", Url("https://www.carrier.example/podpora/centrum-podpory?hideEnvelope=true")),
                    urlDao.url("other_coverage_map", Url("https://www.carrier.example/internet/mapa-dostupnosti-sluzieb?hideEnvelope=true")),
                    urlDao.url("terms_of_service", Url("https://www.carrier.example/spotreba/aplikacia/podmienky-vyuzivania-aplikacie?hideEnvelope=true")),
                    urlDao.url("network_5g", Url("https://www.carrier.example/5g")),
                    urlDao.url("other_eshop", Url("https://www.carrier.example/ponuka/telefony-a-zariadenia")),
                ) { onboardingUrl, helpdeskUrl, coverageMapUrl, termsUrl, fiveGUrl, eshopUrlDevices ->
                    IntroOtherUrls(
                        onboardingUrl = onboardingUrl,
                        helpdeskUrl = helpdeskUrl,
                        coverageMapUrl = coverageMapUrl,
                        termsUrl = termsUrl,
                        fiveGUrl = fiveGUrl,
                        eshopUrlDevices = eshopUrlDevices
                    )
                },
                ::OtherItemsMapper,
            )
                .collect {
                    // first is the item list and second the tracked order passed through the
                    // mapper; StateUpdater keeps versionName from the current state.
                    updateState(StateUpdater(trackedOrder = it.second, items = it.first))
                }
        }
    }

    /**
     * A row's action: the onboarding start (tariff selection), chat, a configurable URL in a custom
     * tab, or another screen. A screen factory ignores its argument and yields a function of the
     * controller registry that builds the controller to push.
     */
    @Suppress("UNCHECKED_CAST")
    fun openAction(action: State.Item.Row.Action) {
        when (action) {
            State.Item.Row.Action.OpenOnboarding -> push(controllerRegistryOf(controller).openTariffSelection())
            State.Item.Row.Action.OpenChat -> scope.launch { chatLauncher.launchChat() }
            is State.Item.Row.Action.OpenUrl -> action.url?.let { intentHelper.openCustomTab(it.value, true) }
            is State.Item.Row.Action.OpenScreen -> {
                // The factory is called with null and must return a function; that function is
                // given the controller registry, and its result must be a Controller, or a cast
                // throws ClassCastException.
                val open = (action.controllerFactory as (Any?) -> Any?)(null) as (Any?) -> Any?
                push(open(controllerRegistryOf(controller)) as Controller)
            }
        }
    }

    /** A long press on the version line opens the about dialog. */
    fun showAbout() {
        push(controllerRegistryOf(controller).openAboutDialog())
    }

    /** Opens the order of the current tracked order, as the secondary button of its dialog asks. */
    fun showOrder() {
        // With no tracked order in the state, nothing is pushed.
        state.value.trackedOrder?.let { push(controllerRegistryOf(controller).openOrderDetail(it, false)) }
    }

    /**
     * If the controller has no parent, or the parent has no router, the safe calls make this do
     * nothing.
     */
    private fun push(next: Controller) {
        controller.parentController?.router?.pushController(next.toClipRectTransaction())
    }

    data class State(
        val versionName: String,
        val trackedOrder: TrackedOrder?,
        val items: List<Item>,
    ) {
        /**
         * Item is not sealed; the screen body draws only Header and Row, so any other
         * implementation shows nothing.
         */
        interface Item {

            data class Header(
                @StringRes val titleRes: Int,
            ) : Item

            data class Row(
                @StringRes val titleRes: Int,
                @DrawableRes val iconRes: Int,
                val action: Action,
            ) : Item {

                sealed interface Action {

                    data object OpenOnboarding : Action
                    data object OpenChat : Action
                    /**
                     * url is null while the URLs have not loaded, and openAction then skips the
                     * custom tab.
                     */
                    data class OpenUrl(val url: Url?) : Action
                    /**
                     * The star-projected type hides the factory's argument and result types, which
                     * is why openAction casts before calling it.
                     */
                    data class OpenScreen(val controllerFactory: Function1<*, *>) : Action
                }
            }
        }
    }
}
