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
import sk.o2.mojeo2.devicebudget.ui.tabs.adapter.DeviceBudgetAdapterCallback

class DeviceBudgetPlannedController : BaseController<DeviceBudgetTabsGraph, DeviceBudgetPlannedViewModel, DeviceBudgetPlannedViewBinding>() {

  override fun getLayoutId(): Int = 2131492899

  override fun createBinding(view: View): DeviceBudgetPlannedViewBinding = DeviceBudgetPlannedViewBinding(view)

  override fun getSystemBarStyle(): SystemBarStyle = SystemBarStyle.LIGHT

  override fun createViewModel(graph: DeviceBudgetTabsGraph, key: String): DeviceBudgetPlannedViewModel {
    // The list stays cleared until the view model publishes its first non-null bonuses.
    return graph.deviceBudgetPlannedViewModelFactory.create(DeviceBudgetPlannedViewModel.State(null))
  }

  override fun onViewAttached(
    activity: Activity,
    viewBinding: DeviceBudgetPlannedViewBinding,
    viewModel: DeviceBudgetPlannedViewModel,
    scope: ReusableMainScope,
  ) {
    scope.launch {
      viewModel.state.collect { state ->
        val adapter = viewBinding.recyclerView.adapter as DeviceBudgetAdapter
        val differ = adapter.differ
        val bonuses = state.bonuses
        if (bonuses == null) {
          // No data: cancel any pending diff and drop the current list.
          differ.job?.let { job ->
            job.cancel()
            differ.job = null
          }
          differ.items = null
        } else {
          // A new callback is built for each emission so diff results reach this adapter.
          differ.submitList(bonuses, DeviceBudgetAdapterCallback(adapter))
        }
      }
    }
  }

  override fun bindViewsWithoutScope(activity: Activity, viewBinding: DeviceBudgetPlannedViewBinding, viewModel: DeviceBudgetPlannedViewModel) {
    viewBinding.recyclerView.init()
  }

  /**
   * This getter builds a new listener on each read; init() reads it once per RecyclerView.
   */
  private val itemOnClickListener: DeviceBudgetAdapter.ClickListener
    get() = object : DeviceBudgetAdapter.ClickListener {
      override fun onItemClick(position: Int) {
        // The tag keeps repeated taps from stacking a second explain dialog.
        router.showIfAbsent("bonus_slot_activation_explain_dialog") { DeviceBudgetExplainDialog(position) }
      }
    }

  private fun RecyclerView.init() {
    layoutManager = LinearLayoutManager(context)
    adapter = DeviceBudgetAdapter(2131886892, itemOnClickListener)
    setHasFixedSize(true)
    // 10dp in pixels, truncated; at density 2.75 this is 27.5, giving 27.
    val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
    addItemDecoration(ListMarginItemDecoration(margin))
  }

  override fun graphClass(): KClass<DeviceBudgetTabsGraph> = DeviceBudgetTabsGraph::class
}
