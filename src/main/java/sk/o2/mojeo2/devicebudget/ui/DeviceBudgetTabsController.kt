/*
 * Shows the device budget screen as a toolbar, a header line and a tab strip over a pager. The
 * graph's factory builds the view model with an empty state and this controller as its navigator.
 * bindViewsWithoutScope sets up the pager, tabs and toolbar, then onViewAttached collects view
 * model state. Each state rewrites the header, and only a change in the tab list rebuilds the
 * pages and tab icons.
 */
package sk.o2.mojeo2.devicebudget.ui

import android.app.Activity
import android.view.View
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.android.ReusableMainScope
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.devicebudget.ui.di.DeviceBudgetTabsGraph
import sk.o2.text.Texts

class DeviceBudgetTabsController :
  BaseController<DeviceBudgetTabsGraph, DeviceBudgetTabsViewModel, DeviceBudgetTabsViewBinding>(),
  DeviceBudgetNavigator,
  Analytics.TracksScreenView {

  override val layoutId: Int
    get() = R.layout.controller_device_budget_tabs

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Zariadenia s mesačnou platbou")

  override val systemBarStyle: SystemBarStyle
    get() = SystemBarStyle.LIGHT

  override fun getParentGraphClass(): KClass<DeviceBudgetTabsGraph> = DeviceBudgetTabsGraph::class

  override fun createBinding(view: View) = DeviceBudgetTabsViewBinding(view)

  /**
   * All three state fields start null, so the header first reads " | " and no tabs are built until
   * the view model supplies a tab list.
   */
  override fun createViewModel(graph: DeviceBudgetTabsGraph, savedViewModelState: String?) =
    with(graph.deviceBudgetTabsViewModelFactory) {
      DeviceBudgetTabsViewModel(
        DeviceBudgetTabsViewModel.State(null, null, null),
        dispatcherProvider,
        subscriberRepository,
        deviceBudgetRepository,
        this@DeviceBudgetTabsController)
    }

  override fun bindViewsWithoutScope(
    activity: Activity,
    viewBinding: DeviceBudgetTabsViewBinding,
    viewModel: DeviceBudgetTabsViewModel) {
    with(viewBinding) {
      val adapter = DeviceBudgetTabsPagerAdapter(this@DeviceBudgetTabsController)

      with(viewPager) {
        // items is lateinit in the adapter, so it is set before the adapter is attached and asked
        // for its count.
        adapter.items = emptyList()
        this.adapter = adapter
      }

      // Ties the tab strip to the pager so the tabs follow the adapter's pages and titles.
      tabLayout.setupWithViewPager(viewPager)

      with(toolbar) {
        title = Texts.getText(R.string.device_budget_tabs_title)
        setNavigationOnClickListener {
          router.popCurrentController()
        }
      }
    }
  }

  override fun onViewAttached(
    activity: Activity,
    viewBinding: DeviceBudgetTabsViewBinding,
    viewModel: DeviceBudgetTabsViewModel,
    scope: ReusableMainScope) {

    // Last rendered state, so tabs are rebuilt only when they change
    var renderedState: DeviceBudgetTabsViewModel.State? = null

    scope.launch {
      viewModel.state.collect { state ->
        with(viewBinding) {

          val (invoiceId, address, tabs) = state
          // Null on the first emission, so any non-null tab list is built then, while a null list
          // is never rendered.
          val oldTabs = renderedState?.component3()

          title.text = "${invoiceId ?: ""} | ${address ?: ""}"

          if (tabs != oldTabs) {

            // Maps codes to tabs in order, e.g. [0, 2] gives OVERVIEW then PLANNED; any other code
            // throws IllegalStateException.
            val items =
              tabs?.map {
                when (it) {
                  0 -> Tab.OVERVIEW
                  1 -> Tab.ACTIVATED
                  2 -> Tab.PLANNED
                  else -> error("unknown tab $it")
                }
              }

            if (items != null) {
              with(viewPager) {
                val pagerAdapter = adapter as DeviceBudgetTabsPagerAdapter
                pagerAdapter.items = items
                // Notifying the pager makes the linked tab strip recreate its tabs, so the icons
                // are set after this call.
                pagerAdapter.notifyDataSetChanged()
              }

              with(tabLayout) {
                items.forEachIndexed { index, tab ->
                  getTabAt(index)?.let {
                    val resourceId =
                      when (tab) {
                        Tab.OVERVIEW -> R.drawable.ic_tab_overview
                        Tab.ACTIVATED -> R.drawable.ic_tab_activated
                        Tab.PLANNED -> R.drawable.ic_tab_planned
                      }

                    it.icon = activity.getDrawable(resourceId)!!
                  }
                }
              }
            }
          }

          renderedState = state
        }
      }
    }
  }

  /**
   * Removes this controller from the router rather than refreshing it in place.
   */
  fun reload() {
    router.popController(this)
  }
}
