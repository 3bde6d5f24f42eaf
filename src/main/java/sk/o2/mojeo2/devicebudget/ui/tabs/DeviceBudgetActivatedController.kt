/*
 * Shows the activated device budget bonuses in a vertical list and opens an explanation dialog
 * when a row is tapped. bindViewsWithoutScope installs the layout manager, adapter and spacing.
 * onViewAttached then collects the view model's state and pushes each bonus list into that
 * adapter. Because onViewAttached casts the list's adapter back to DeviceBudgetAdapter, the
 * adapter set in bindViewsWithoutScope must already be in place when collection starts. The view
 * model is built from the factory taken from DeviceBudgetTabsGraph, which getParentGraphClass
 * names as the parent graph.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.app.Activity
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import sk.o2.base.android.ReusableMainScope
import sk.o2.base.view.ListMarginItemDecoration
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.devicebudget.ui.di.DeviceBudgetTabsGraph
import sk.o2.mojeo2.devicebudget.ui.tabs.adapter.DeviceBudgetAdapter

internal class DeviceBudgetActivatedController :
  BaseController<DeviceBudgetTabsGraph, DeviceBudgetActivatedViewModel, DeviceBudgetActivatedViewBinding>() {
  private val itemOnClickListener = object : DeviceBudgetAdapter.ClickListener {
    override fun onItemClicked(position: Int) {
      // The tapped position is ignored, so every row opens the same dialog, keyed by
      // BONUS_EXPLAIN_DIALOG_TAG.
      router.showIfAbsent(BONUS_EXPLAIN_DIALOG_TAG) {
        bonusExplainDialog()
      }
    }
  }

  override val layoutId: Int
    get() = R.layout.screen_device_budget_activated

  override fun createBinding(view: View): DeviceBudgetActivatedViewBinding = DeviceBudgetActivatedViewBinding(view)

  override fun createViewModel(graph: DeviceBudgetTabsGraph, savedState: String?): DeviceBudgetActivatedViewModel {
    val factory = graph.deviceBudgetActivatedViewModelFactory
    // Starts with a null bonus list, which onViewAttached treats as nothing to show yet.
    return DeviceBudgetActivatedViewModel(
      DeviceBudgetActivatedViewModel.State(null),
      factory.dispatcherProvider,
      factory.deviceBudgetRepository,
      factory.tariffDetailsRepository,
    )
  }

  override val systemBarStyle: SystemBarStyle
    get() = SystemBarStyle.LIGHT

  override fun onViewAttached(
    activity: Activity,
    binding: DeviceBudgetActivatedViewBinding,
    model: DeviceBudgetActivatedViewModel,
    scope: ReusableMainScope,
  ): Unit = with(binding) {
    scope.launch {
      model.state.collect { (bonuses) ->
        val adapter = recyclerView.adapter as DeviceBudgetAdapter
        // A null list is skipped, so the adapter keeps whatever it last held rather than being
        // cleared.
        bonuses?.let(adapter::submitList)
      }
    }
  }

  override fun bindViewsWithoutScope(
    activity: Activity,
    binding: DeviceBudgetActivatedViewBinding,
    model: DeviceBudgetActivatedViewModel,
  ): Unit = with(binding) {
    recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    // The adapter gets the expired-bonus postfix string resource and the shared click listener.
    recyclerView.adapter = DeviceBudgetAdapter(
      R.string.device_budget_overview_bonus_expired_postfix,
      itemOnClickListener,
    )

    // Declares the list's own size independent of its contents, so item changes need not relayout
    // the RecyclerView itself.
    recyclerView.setHasFixedSize(true)

    // Converts 10dp to pixels for this display, e.g. 20px at density 2.0, truncating any fraction
    // with toInt.
    val margin =
      TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, recyclerView.resources.displayMetrics).toInt()
    recyclerView.addItemDecoration(ListMarginItemDecoration(margin))
  }

  override fun getParentGraphClass(): KClass<DeviceBudgetTabsGraph> = DeviceBudgetTabsGraph::class
}
