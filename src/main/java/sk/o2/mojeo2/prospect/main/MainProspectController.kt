/*
 * Hosts the prospect main screen as a Conductor controller. It gets its view model from
 * ProspectControllerGraph, shows a Compose toolbar, and runs the bottom navigation tabs in a child
 * router. Launch options come from the argument bundle, and the no-argument constructor fills in
 * defaults. When views are bound, it inflates the menu, ties a child router to the container,
 * hands router, menu and tabs to BottomNavControllerHelper, and then selects the starting tab.
 */
package sk.o2.mojeo2.prospect.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import com.bluelinelabs.conductor.Router
import kotlin.reflect.KClass
import sk.o2.base.android.ReusableMainScope
import sk.o2.base.android.putEnum
import sk.o2.conductor.BaseController
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.mojeo2.prospect.main.di.ProspectControllerGraph
import sk.o2.mojeo2.prospect.main.dashboard.ui.ProspectDashboardController
import sk.o2.mojeo2.prospect.main.other.ui.ProspectOtherController

public class MainProspectController(
  bundle: Bundle,
) : BaseController<ProspectControllerGraph, MainProspectViewModel, ProspectViewBinding>(bundle) {
  /**
   * Defaults to no deeplink, no notification request and the dashboard tab.
   */
  public constructor() : this(
    Bundle().apply {
      putString("arg.deeplink", null)
      putBoolean("arg.shouldRequestNotif", false)
      putEnum("arg.tab", MainProspectTab.DASHBOARD)
    }
  )

  public override val layoutId: Int = 2131492905

  public override fun createBinding(view: View): ProspectViewBinding = ProspectViewBinding(view)

  /**
   * Each call asks the graph's factory for a new view model.
   */
  public override fun createViewModel(graph: ProspectControllerGraph, savedState: String?): MainProspectViewModel =
    graph.prospectViewModelFactory.createViewModel()

  public override fun onViewAttached(
    activity: Activity,
    viewBinding: ProspectViewBinding,
    viewModel: MainProspectViewModel,
    scope: ReusableMainScope,
  ) {
  }

  public override fun bindViewsWithoutScope(
    activity: Activity,
    viewBinding: ProspectViewBinding,
    viewModel: MainProspectViewModel,
  ) {
    viewBinding.composeView.setContent {
      MaterialTheme {
        MainProspectToolbar(Modifier)
      }
    }
    val bottomNavigation = viewBinding.bottomNavigation
    bottomNavigation.inflateMenu(2131623936)
    val router = getChildRouter(viewBinding.container, null)
    // NEVER stops the child router from popping its root controller, so the tab's root stays in
    // place.
    router.setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
    val helper = BottomNavControllerHelper(router, bottomNavigation, tabs)
    // Opens the tab passed in the arguments, or the dashboard when none was given.
    val tabIndex = args.getInt("arg.tab", -1).takeIf { it >= 0 }
    // The stored value is used as an index into entries, so a value at or above entries.size
    // throws IndexOutOfBoundsException.
    val tab = if (tabIndex != null) MainProspectTab.entries[tabIndex] else null
    helper.selectTab(tab?.itemId ?: MainProspectTab.DASHBOARD.itemId, null)
  }

  public override fun getParentGraphClass(): KClass<ProspectControllerGraph> = ProspectControllerGraph::class

  public override fun onDestroyView(view: View): Unit {
    super.onDestroyView(view)
  }
}

/**
 * Pairs each bottom menu item id with a controller class and a factory, which
 * BottomNavControllerHelper uses to build the tab's controller.
 */
public val tabs: List<BottomNavControllerHelper.Tab<*>> = listOf(
  BottomNavControllerHelper.Tab(2131296318, ProspectDashboardController::class.java) { ProspectDashboardController() },
  BottomNavControllerHelper.Tab(2131296315, ProspectDashboardController::class.java) { ProspectDashboardController() },
  BottomNavControllerHelper.Tab(2131296327, ProspectOtherController::class.java) { ProspectOtherController() },
)
