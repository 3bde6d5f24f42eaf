package sk.o2.conductor.util

import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/**
 * Keeps the bottom bar selection and the router in step. Tab controller classes must be distinct,
 * because lookups take the first match.
 */
class BottomNavControllerHelper(
    private val router: Router,
    private val bottomNavigationView: BottomNavigationView,
    private val tabs: List<Tab<*>>,
) {
    /**
     * Builds a fresh handler on each call instead of sharing one instance. A pushed tab removes the
     * one below it once faded in, as the first tab (no handler) does, so that setBackstack can bring
     * an earlier tab back on top.
     */
    private val changeHandlerFactory = { FadeChangeHandler() }
    private val itemSelectionListener = NavigationBarView.OnItemSelectedListener {
        // Menu taps always pass null args.
        selectTab(it.itemId, args = null)
        // Returning true lets the view show the item as selected.
        true
    }
    private val controllerChangeListener = object : SimpleControllerChangeListener() {
        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            val bottomNavView = bottomNavigationView
            if (to != null) {
                // Throws if the incoming controller's class is not one of the tabs.
                val tab =
                    tabs.firstOrNull { it.controllerClass == to.javaClass }
                        ?: error("Controller '${to.javaClass} not found in tabs")
                val menuItemId = tab.menuItemId
                if (bottomNavView.selectedItemId != menuItemId) {
                    bottomNavView.apply {
                        // The listener is detached so that setting selectedItemId here does not
                        // call selectTab again.
                        setOnItemSelectedListener(null)
                        selectedItemId = menuItemId
                        setOnItemSelectedListener(itemSelectionListener)
                    }
                }
            }
        }
    }

    fun attach(
        defaultTabSelected: Int,
        args: Tab.Args?,
    ) {
        bottomNavigationView.apply {
            setOnItemSelectedListener(itemSelectionListener)
            setOnItemReselectedListener {
                // Reselecting the current item calls onPrepareTab on the last entry, if that entry
                // is a BottomNavChild.
                val topController = router.backstack.last().controller as? BottomNavChild<*>
                topController?.onPrepareTab()
            }
        }
        router.addChangeListener(controllerChangeListener)
        // The default tab, and the attach args, are used only when the router has no root yet.
        if (!router.hasRootController()) {
            selectTab(defaultTabSelected, args = args)
        }
    }

    fun selectTab(menuItemId: Int, args: Tab.Args?) {
        val tab = tabs.firstOrNull { it.menuItemId == menuItemId }
            ?: error("Menu item id '$menuItemId' not found in tabs")
        val tabControllerClass = tab.controllerClass
        val topController = router.backstack.lastOrNull()?.controller

        // Matches the exact class, so a subclass of the tab's class does not count as that tab.
        if (topController != null && topController.javaClass.equals(tabControllerClass)) {
            // Already Selected, ignore
        } else {
            val stackTransactions = router.backstack
            val transactionIndex =
                stackTransactions.indexOfFirst { it.controller.javaClass.equals(tabControllerClass) }
            // No entry for this class yet, so a new controller is built from args. The first one
            // has no change handlers; later ones fade.
            if (transactionIndex == -1) {
                val controller = tab.controllerFactory(args)
                val transaction = if (stackTransactions.isEmpty()) {
                    RouterTransaction.with(controller)
                } else {
                    RouterTransaction.with(controller)
                        .apply {
                            pushChangeHandler(changeHandlerFactory())
                            popChangeHandler(changeHandlerFactory())
                        }
                }
                router.pushController(transaction)
            } else {
                // The existing entry is moved to the end, and the reordered list is set as the
                // backstack. The controller is reused, not rebuilt.
                val transaction = stackTransactions.removeAt(transactionIndex)
                //switch existing controller
                stackTransactions.add(transaction)
                router.setBackstack(stackTransactions, changeHandlerFactory())
                // Only reused controllers get onTabSelected; new ones receive args through the
                // factory.
                val activeController = stackTransactions.last().controller as? BottomNavChild<*>
                // Unchecked: the child gets args of whatever Args type the caller passed.
                @Suppress("UNCHECKED_CAST")
                (activeController as? BottomNavChild<Tab.Args>)?.onTabSelected(args)
            }
        }
    }

    /**
     * controllerFactory receives null args when a tab is opened by a menu tap.
     */
    class Tab<T : Controller>(
        val menuItemId: Int,
        val controllerClass: Class<T>,
        val controllerFactory: (Args?) -> T
    ) {
        // Interface for type-safe tab args
        interface Args
    }
}
