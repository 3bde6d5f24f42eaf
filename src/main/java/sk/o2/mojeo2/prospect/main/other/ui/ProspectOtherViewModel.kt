/*
 * Builds the menu of the prospect's "other" tab and turns taps on its rows into navigation. On
 * setup it combines the order tracked for the onboarding origin with six configurable URLs. It
 * rebuilds the whole item list on each emission and writes the items and the order into state
 * together. The tap handlers map each row action to chat, a custom tab, or a controller pushed
 * onto the parent controller's router. Until the combined flow first emits, state holds only the
 * version name, an empty item list and no order.
 */
package sk.o2.mojeo2.prospect.main.other.ui

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.EnvironmentConfig
import sk.o2.base.ext.combine
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.chat.UnauthorizedChatLauncher
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.prospect.main.other.ProspectOtherUrls
import sk.o2.mojeo2.prospect.main.other.ui.ProspectOtherItem.Header
import sk.o2.mojeo2.prospect.main.other.ui.ProspectOtherItem.Row
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.url.Url
import sk.o2.url.UrlDao

/**
 * The initial state already carries the version name from the environment config, so the version
 * line can show before any order or URL arrives. The items start empty and the order starts null.
 */
class ProspectOtherViewModel(
    environmentConfig: EnvironmentConfig,
    dispatcherProvider: DispatcherProviderImpl,
    private val intentHelper: ControllerIntentHelper,
    private val trackedOrderDao: TrackedOrderDaoImpl,
    private val urlDao: UrlDao,
    private val chatLauncher: UnauthorizedChatLauncher,
    private val controller: ProspectOtherController,
) : BaseViewModel<ProspectOtherViewModel.State>(
    initialState = State(
        versionName = environmentConfig.versionName,
        items = emptyList(),
        trackedOrder = null,
    ),
    dispatcherProvider = dispatcherProvider,
) {

    override fun setup() {
        scope.launch {
            // Emits null while no order with this origin exists. A null order leaves out the
            // digital SIM row further down.
            val trackedOrderFlow = trackedOrderDao.observeByOrigin(origin = TrackedOrder.Origin.ONBOARDING_VIA_USER)
            // Each URL is configurable by key and falls back to a built-in address
            val urlsFlow = combine(
                urlDao.url(
                    key = "onboarding_content_page",
                    default = Url("https://www.operator.example/nakup-cez-aplikaciu")
                ),
                urlDao.url(
                    key = "other_eshop",
                    default = Url("https://www.operator.example/ponuka/telefony-a-zariadenia")
                ),
                urlDao.url(
                    key = "other_helpdesk",
                    default = Url("https://www.operator.example/podpora/centrum-podpory?hideEnvelope=true")
                ),
                urlDao.url(
                    key = "other_coverage_map",
                    default = Url("https://www.operator.example/internet/mapa-dostupnosti-sluzieb?hideEnvelope=true")
                ),
                urlDao.url(
                    key = "terms_of_service",
                    default = Url("https://www.operator.example/moje/spotreba/aplikacia/podmienky-vyuzivania-aplikacie?hideEnvelope=true")
                ),
                urlDao.url(key = "network_5g", default = Url("https://www.operator.example/5g")),
            ) { onboardingUrl, eshopUrlDevices, helpdeskUrl, coverageMapUrl, termsUrl, fiveGUrl ->
                ProspectOtherUrls(onboardingUrl, eshopUrlDevices, helpdeskUrl, coverageMapUrl, termsUrl, fiveGUrl)
            }
            // The kotlinx combine waits until both flows have emitted once, then runs again
            // whenever either one changes. Each run rebuilds every item from scratch, so a changed
            // URL or order replaces the whole list rather than patching it.
            trackedOrderFlow.combine(urlsFlow) { order, urls ->
                val items = buildList {
                    // Sections are appended in a fixed order: 5G, then shopping, then help. The
                    // list the UI receives is flat, with each Header placed directly before its
                    // own rows.
                    addAll(
                        listOf(
                            Header(R.string.custom_segment_menu_other_5g_header),
                            Row(
                                titleRes = R.string.custom_segment_menu_other_5g_row_overline,
                                iconRes = R.drawable.icon_network_5g,
                                action = Row.Action.OpenUrl(urls.fiveGUrl),
                            ),
                        )
                    )

                    addAll(
                        buildList {
                            // The shopping section has two rows without a tracked order and three
                            // with one. For example, with an order its rows are onboarding,
                            // digital SIM, then eshop.
                            add(Header(R.string.custom_segment_menu_shopping_section_title))
                            add(
                                Row(
                                    titleRes = R.string.custom_segment_menu_shopping_row_onboarding_overline,
                                    iconRes = R.drawable.icon_qr_code,
                                    action = Row.Action.OpenOnboarding,
                                )
                            )
                            // `order` is the value from this emission, so the row's factory
                            // captures that exact order. When the order later becomes null, the
                            // next rebuild drops the row.
                            if (order != null) {
                                // The factory is only called when the row is tapped, and it
                                // receives this view model's controller from openAction. It opens
                                // the order detail with autoPayOnOpen set to false.
                                add(
                                    Row(
                                        titleRes = R.string.custom_segment_menu_other_prone_digital_sim_card_overline,
                                        iconRes = R.drawable.icon_sim_card,
                                        action = Row.Action.OpenScreen(
                                            controllerFactory = { controllerRegistryOf(it).openOrderDetail(order, autoPayOnOpen = false) },
                                        ),
                                    )
                                )
                            }
                            add(
                                Row(
                                    titleRes = R.string.custom_segment_menu_shopping_row_eshop_overline,
                                    iconRes = R.drawable.icon_bag,
                                    action = Row.Action.OpenUrl(url = urls.eshopUrlDevices),
                                )
                            )
                            // The mobile-accessories row opened an approval-event notification list, a
                            // screen that is not in the tree.
                        }
                    )
                    // Help rows open configurable URLs, except for the chat row, which opens chat.
                    addAll(
                        listOf(
                            Header(R.string.custom_segment_menu_other_help_header),
                            Row(
                                titleRes = R.string.custom_segment_menu_other_help_row_onboarding_overline,
                                iconRes = R.drawable.icon_bag,
                                action = Row.Action.OpenUrl(urls.onboardingUrl),
                            ),
                            Row(
                                titleRes = R.string.custom_segment_menu_other_help_row_helpdesk_overline,
                                iconRes = R.drawable.icon_headset,
                                action = Row.Action.OpenUrl(urls.helpdeskUrl),
                            ),
                            Row(
                                titleRes = R.string.custom_segment_menu_other_help_row_map_overline,
                                iconRes = R.drawable.icon_pin_circled,
                                action = Row.Action.OpenUrl(urls.coverageMapUrl),
                            ),
                            // The suspicious-messages row opened the same missing notification list.
                            Row(
                                titleRes = R.string.custom_segment_menu_other_help_row_chat_overline,
                                iconRes = R.drawable.icon_chat_bubble_speak_circle,
                                action = Row.Action.OpenChat,
                            ),
                            Row(
                                titleRes = R.string.custom_segment_menu_other_help_row_terms_overline,
                                iconRes = R.drawable.icon_doc,
                                action = Row.Action.OpenUrl(urls.termsUrl),
                            )
                        ),
                    )
                }
                // Pairing the items with the order lets the collector write both in a single
                // updateState. This way the items and trackedOrder in state always come from the
                // same emission.
                items to order
            }.collect { (items, trackedOrder) ->
                updateState { copy(items = items, trackedOrder = trackedOrder) }
            }
        }
    }

    /**
     * Runs launchChat inside the view model scope. Both direct callers and the OpenChat row action
     * go through this overload.
     */
    fun openAction() {
        scope.launch {
            chatLauncher.launchChat()
        }
    }

    /**
     * A row's action: chat, a configurable URL in a custom tab, the onboarding start (tariff
     * selection) or another screen, pushed on the parent router.
     */
    fun openAction(action: Row.Action) {
        // An OpenUrl whose url is null does nothing. OpenScreen delegates entirely to the factory
        // it carries, passing in this view model's controller.
        when (action) {
            Row.Action.OpenChat -> openAction()
            is Row.Action.OpenUrl -> action.url?.let { intentHelper.openCustomTab(it.value, true) }
            // Onboarding has no URL of its own here; it always goes to tariff selection through
            // the controller registry.
            Row.Action.OpenOnboarding -> push(controllerRegistryOf(controller).openTariffSelection())
            is Row.Action.OpenScreen -> push(action.controllerFactory(controller))
        }
    }

    /** A long press on the version line opens the about dialog, as in the customer's More tab. */
    fun showAbout() {
        // The about dialog is a controller like any other, so it goes through the same push as the
        // row screens.
        push(controllerRegistryOf(controller).openAboutDialog())
    }

    /**
     * Pushes onto the parent controller's router, not this controller's own router, using the
     * transaction from toClipRectTransaction. If the parent or its router is null, the push is
     * silently skipped.
     */
    private fun push(next: com.bluelinelabs.conductor.Controller) {
        controller.parentController?.router?.pushController(next.toClipRectTransaction())
    }

    /**
     * The ordering of `items` is the display order built in setup. `trackedOrder` mirrors the
     * order used for the digital SIM row, or is null when no such order is tracked.
     */
    data class State(
        val items: List<ProspectOtherItem>,
        val trackedOrder: TrackedOrder?,
        val versionName: String,
    )
}
