/*
 * Supplies the pager with one page per entry in tabs, titled by Tab.text() and backed by a child
 * router rooted at the controller for that tab.
 */
package sk.o2.mojeo2.devicebudget.ui

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotsActivatedController
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotsOverviewController
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotsPlannedController

internal class BonusSlotsTabsPagerAdapter(controller: Controller) :
    RouterPagerAdapter(controller) {

    /**
     * Has no change notification of its own; the owner calls notifyDataSetChanged after setting
     * it.
     */
    var tabs: List<Tab> = emptyList()

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = tabs[position].let {
        it.text()
    }

    override fun configureRouter(router: Router, position: Int) {
        // A router that already has a root keeps it, so a restored or reused page is not given a
        // second controller.
        if (!router.hasRootController()) {
            val childController = when (tabs[position]) {
                Tab.OVERVIEW -> BonusSlotsOverviewController()
                Tab.ACTIVATED -> BonusSlotsActivatedController()
                Tab.PLANNED -> BonusSlotsPlannedController()
            }
            router.setRoot(
                RouterTransaction.with(
                    controller = childController
                )
            )
        }
    }
}
