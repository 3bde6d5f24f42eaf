/*
 * Lists the planned device-budget bonuses on a tab. The view model starts with null bonuses, and
 * the recycler view is set up with a DeviceBudgetAdapter in bindViewsWithoutScope. On attach, each
 * emitted state is pushed into that adapter. Tapping any row opens the bonus explain dialog
 * through showIfAbsent under BONUS_EXPLAIN_DIALOG_TAG.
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

internal class DeviceBudgetPlannedController : BaseController<DeviceBudgetTabsGraph, DeviceBudgetPlannedViewModel, DeviceBudgetPlannedViewBinding>() {

  override val layoutId: Int = 2131492899

  override fun createBinding(view: View): DeviceBudgetPlannedViewBinding = DeviceBudgetPlannedViewBinding(view)

  override val systemBarStyle: SystemBarStyle = SystemBarStyle.LIGHT

  /**
   * The view model's collaborators come from the graph's factory, and savedState is not used, so a
   * restored controller starts again from null bonuses.
   */
  override fun createViewModel(graph: DeviceBudgetTabsGraph, savedState: String?): DeviceBudgetPlannedViewModel {
    val factory = graph.deviceBudgetPlannedViewModelFactory
    // The list stays empty until the view model publishes its first non-null bonuses.
    return DeviceBudgetPlannedViewModel(
      DeviceBudgetPlannedViewModel.State(null),
      factory.dispatcherProvider,
      factory.deviceBudgetRepository,
      factory.tariffDetailsRepository,
    )
  }

  override fun onViewAttached(
    activity: Activity,
    viewBinding: DeviceBudgetPlannedViewBinding,
    viewModel: DeviceBudgetPlannedViewModel,
    scope: ReusableMainScope,
  ) {
    // Collection is tied to the scope given at attach, so updates stop when that scope ends.
    scope.launch {
      viewModel.state.collect { state ->
        val adapter = viewBinding.recyclerView.adapter as DeviceBudgetAdapter
        // Null bonuses (nothing loaded yet) leave the list as it is.
        state.bonuses?.let(adapter::submitList)
      }
    }
  }

  override fun bindViewsWithoutScope(activity: Activity, viewBinding: DeviceBudgetPlannedViewBinding, viewModel: DeviceBudgetPlannedViewModel) {
    viewBinding.recyclerView.init()
  }

  private val itemOnClickListener: DeviceBudgetAdapter.ClickListener
    get() = object : DeviceBudgetAdapter.ClickListener {
      // Position is ignored, so every row opens the same dialog.
      override fun onItemClicked(position: Int) {
        router.showIfAbsent(BONUS_EXPLAIN_DIALOG_TAG) { bonusExplainDialog() }
      }
    }

  /**
   * LinearLayoutManager defaults to a vertical list, and setHasFixedSize tells the recycler that
   * content changes do not resize the view itself.
   */
  private fun RecyclerView.init() {
    layoutManager = LinearLayoutManager(context)
    adapter = DeviceBudgetAdapter(2131886892, itemOnClickListener)
    setHasFixedSize(true)
    // Converts 10 dp to whole pixels, truncating; at density 2.0 this gives 20 px, and at 1.5 it
    // gives 15 px.
    val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
    addItemDecoration(ListMarginItemDecoration(margin))
  }

  override fun getParentGraphClass(): KClass<DeviceBudgetTabsGraph> = DeviceBudgetTabsGraph::class
}
