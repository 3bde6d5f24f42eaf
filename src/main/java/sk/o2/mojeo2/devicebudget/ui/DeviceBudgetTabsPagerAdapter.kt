/*
 * Supplies one Conductor router page per Tab in items, titled from text resources. The tabs
 * controller replaces items and calls notifyDataSetChanged when its tab list changes.
 */
package sk.o2.mojeo2.devicebudget.ui

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetActivatedController
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetOverviewController
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetPlannedController
import sk.o2.text.Texts

internal class DeviceBudgetTabsPagerAdapter(controller: DeviceBudgetTabsController) : RouterPagerAdapter(controller) {

  /**
   * Must be set before the pager asks for a count; reading it earlier throws.
   */
  lateinit var items: List<Tab>

  override fun getCount(): Int {
    return items.size
  }

  override fun getPageTitle(position: Int): CharSequence? {
    val text =
      when (items[position]) {
        Tab.OVERVIEW -> Texts.getText(R.string.device_budget_tab_overview)
        Tab.ACTIVATED -> Texts.getText(R.string.device_budget_tab_activated)
        Tab.PLANNED -> Texts.getText(R.string.device_budget_tab_planned)
      }

    return text
  }

  override fun configureRouter(router: Router, position: Int) {
    // A router that already has a root keeps it, so a page's controller is created only the first
    // time its router is configured.
    if (!router.hasRootController()) {
      val controller =
        when (items[position]) {
          Tab.OVERVIEW -> DeviceBudgetOverviewController()
          Tab.ACTIVATED -> DeviceBudgetActivatedController()
          Tab.PLANNED -> DeviceBudgetPlannedController()
        }

      router.setRoot(RouterTransaction.with(controller))
    }
  }
}
