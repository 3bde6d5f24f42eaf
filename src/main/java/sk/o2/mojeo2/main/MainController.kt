/*
 * Hosts the main screen: a header and a chat button drawn with Compose, plus a bottom navigation
 * bar whose tabs run in a child router. The starting tab and its arguments travel in the Bundle,
 * so a controller rebuilt from that Bundle starts the same way. bindViewsWithoutScope reads them
 * and builds the two helpers. onViewAttached then redraws the header and chat button and updates
 * tab visibility on every state emission. onDestroyView drops the helpers. Subscriber selection
 * opens as a tagged dialog, and its result comes back through onSubscriberSelected.
 */
package sk.o2.mojeo2.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bluelinelabs.conductor.Router
import kotlinx.serialization.json.Json
import sk.o2.base.android.ReusableMainScope
import sk.o2.conductor.BaseController
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.conductor.util.buildTransaction
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.BottomNavHost
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.Mo2Theme
import sk.o2.mojeo2.base.BottomTabArgs
import sk.o2.mojeo2.base.SubscriberSelectionControllerListener
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.main.di.MainControllerGraph
import sk.o2.mojeo2.main.ui.ChatFabContainer
import sk.o2.mojeo2.main.ui.MainToolbar
import sk.o2.permissions.Permission
import sk.o2.serialization.decodeOrNull
import sk.o2.serialization.defaultJson
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberOverflowState

/**
 * Bundle keys for the starting tab: the menu item id is stored as an int, and the tab arguments as
 * JSON text.
 */
private const val KEY_INIT_BOTTOM_NAV_TAB_ID = "key.main_bottom_tab_id"
private const val KEY_INIT_BOTTOM_NAV_TAB_ARGS = "key.main_bottom_args"
/**
 * Tag used to find an already open subscriber selection on the router's backstack.
 */
private const val SUBSCRIBER_SELECTION_DIALOG_TAG = "subscriber_selection_dialog"

@Suppress("TooManyFunctions")
class MainController :
    BaseController<MainControllerGraph, MainViewModel, MainViewBinding>,
    MainNavigator,
    SubscriberSelectionControllerListener,
    BottomNavHost {

    /**
     * Both helpers exist only while a view does: they are created in bindViewsWithoutScope and
     * cleared in onDestroyView.
     */
    private var bottomNavHelper: BottomNavControllerHelper? = null
    private var bottomNavTabsHelper: BottomNavTabsVisibilityHelper? = null

    /**
     * Used with a stored Bundle; the convenience constructor below also funnels into it.
     */
    constructor(bundle: Bundle) : super(bundle)

    /**
     * A null tab or null args leaves its key unset, so bindViewsWithoutScope falls back to the
     * dashboard tab and null args.
     */
    constructor(
        initBottomTabInfo: BottomTabInfo? = null,
        initBottomTabArgs: BottomTabArgs? = null,
    ) : this(
        Bundle().apply {
            initBottomTabInfo?.menuItemId?.let { putInt(KEY_INIT_BOTTOM_NAV_TAB_ID, it) }
            initBottomTabArgs?.let {
                putString(
                    KEY_INIT_BOTTOM_NAV_TAB_ARGS,
                    Json.defaultJson.encodeToString(BottomTabArgs.serializer(), it),
                )
            }
        },
    )

    override val layoutId: Int = R.layout.controller_main

    override fun createBinding(view: View) = MainViewBinding(view)

    /**
     * The saved state string is not used; the factory only receives this controller.
     */
    override fun createViewModel(graph: MainControllerGraph, savedState: String?): MainViewModel {
        return graph.mainViewModelFactory.create(this)
    }

    override fun onViewAttached(
        activity: Activity,
        viewBinding: MainViewBinding,
        model: MainViewModel,
        scope: ReusableMainScope,
    ) {
        // Each emission replaces the content of both Compose views and reapplies tab visibility,
        // so the UI always mirrors the latest state.
        scope.launch {
            model.state.collect { state ->
                val msisdnString = state.header?.msisdn?.let { formatMsisdn(it) } ?: ""
                // Only ShowOverflow makes the subscriber switch available; the permission is
                // checked later, on click.
                val showOverflow = state.header?.overflowState is SubscriberOverflowState.ShowOverflow

                viewBinding.headerComposeView.setContent {
                    AppTheme {
                        MainToolbar(
                            modifier = Modifier.fillMaxWidth(),
                            tariffName = msisdnString,
                            isTariffEligibleForSubscriberSwitch = showOverflow,
                            businessMessageBadge = state.businessMessageBadge,
                            onSubscriberClick = model::subscriberSelectClick,
                            onBusinessMessageClick = model::businessMessagesClick,
                        )
                    }
                }
                viewBinding.toolbarComposeView.setContent {
                    Mo2Theme { ChatFabContainer(state.chatFabState, model::chatClick) }
                }
                // Skipped while the helper is null, that is, before views are bound or after they
                // are destroyed.
                bottomNavTabsHelper?.applyVisibleTabs(state.visibleBottomTabs)
            }
        }
    }

    override fun bindViewsWithoutScope(activity: Activity, viewBinding: MainViewBinding, model: MainViewModel) {
        viewBinding.bottomNavigation.inflateMenu(R.menu.bottom_nav)
        // Child router holding the tab controllers inside the container; NEVER keeps the root tab
        // controller from being popped on back.
        val router = getChildRouter(viewBinding.container, null)
            .setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
        bottomNavHelper = BottomNavControllerHelper(
            router = router,
            bottomNavigationView = viewBinding.bottomNavigation,
            tabs = bottomTabs,
        ).also {
            // Starts on the stored tab id, or the dashboard if none was stored; when no args were
            // stored, null is passed.
            it.attach(
                defaultTabSelected = args.getInt(KEY_INIT_BOTTOM_NAV_TAB_ID, R.id.main_bottom_dashboard),
                args = args.getString(KEY_INIT_BOTTOM_NAV_TAB_ARGS)?.let { encoded ->
                    Json.defaultJson.decodeOrNull(BottomTabArgs.serializer(), encoded, true)
                },
            )
        }
        bottomNavTabsHelper = BottomNavTabsVisibilityHelper(viewBinding.bottomNavigation)

        // Only the header gets this strategy, so its composition is disposed when the view tree
        // lifecycle is destroyed; the chat view keeps its default.
        viewBinding.headerComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun getParentGraphClass() = MainControllerGraph::class

    /**
     * Returns without action when there is no router or a dialog with the selection tag is already
     * stacked, so repeated taps open one dialog. Setting targetController lets the dialog reach
     * this controller.
     */
    fun openSubscriberSelection() {
        val router = this.router ?: return
        if (router.backstack.any { it.tag() == SUBSCRIBER_SELECTION_DIALOG_TAG }) return

        val controller = controllerRegistryOf()
            .openSubscriberSelection()
            .also { it.targetController = this }

        router.pushController(
            controller.buildTransaction(tag = SUBSCRIBER_SELECTION_DIALOG_TAG),
        )
    }

    /**
     * Any reselection switches to the account overview tab with no args.
     */
    override fun onTabReselected() {
        bottomNavHelper?.selectTab(R.id.main_bottom_account_overview, null)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Drops the helpers, which reference the router and navigation view of the destroyed
        // layout.
        bottomNavHelper = null
        bottomNavTabsHelper = null
    }

    /**
     * Permission is rechecked against the current state, so a selection arriving after the
     * overflow vanished or lost GRANTED is dropped. Otherwise a loader screen for the chosen id is
     * pushed.
     */
    override fun onSubscriberSelected(subscriberId: SubscriberId) {
        val model = viewModel
        val overflowState = model.state.value.header?.overflowState
        if (overflowState is SubscriberOverflowState.ShowOverflow && overflowState.permission == Permission.GRANTED) {
            val controller = model.mainController
            controller.router?.pushController(
                controller.controllerRegistryOf()
                    .openSelectSubscriberLoader(subscriberId)
                    .toClipRectTransaction(),
            )
        }
    }
}
