/*
 * Drives the planned bonus-slots screen: the view model comes from the parent component's factory,
 * the list is set up once when the view is created, and its rows are refreshed from the model's
 * state while the view is attached. onViewAttached reads the adapter installed in onViewCreated,
 * so that setup must run first. Both methods cast the generic binding and model to this screen's
 * types.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.app.Activity
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.ListMarginItemDecoration
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewBinding
import sk.o2.base.ui.ViewModel
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.showDialog
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.devicebudget.ui.di.BonusSlotsComponent
import sk.o2.mojeo2.devicebudget.ui.tabs.adapter.BonusSlotsAdapter
import sk.o2.text.Texts

class BonusSlotsPlannedController : BaseController() {
    override val componentClass = BonusSlotsComponent.Parent::class
    override val layoutId: Int = R.layout.screen_device_budget_bonus_slots_planned

    override fun createBinding(view: View): ViewBinding = BonusSlotsPlannedViewBinding(view)

    override val systemBarStyle: SystemBarStyle = SystemBarStyle.LIGHT

    /**
     * Any component other than the parent type named by componentClass throws ClassCastException
     * here; the saved state is ignored.
     */
    override fun createViewModel(component: ScopableComponent, state: SavedState?): BonusSlotsPlannedViewModel {
        component as BonusSlotsComponent.Parent
        return component.factory.create(this).bonusSlotsPlannedViewModel
    }

    override fun onViewCreated(activity: Activity, viewBinding: ViewBinding, model: ViewModel) {
        viewBinding as BonusSlotsPlannedViewBinding
        model as BonusSlotsPlannedViewModel

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = BonusSlotsAdapter(
                R.string.device_budget_bonus_slots_upcoming_information,
                object : BonusSlotsAdapter.ClickListener {
                    override fun onExplainClicked(position: Int) {
                        // Every click opens a dialog under the same fixed tag, its text picked by
                        // the clicked row's position.
                        router.showDialog("bonus_slot_activation_explain_dialog") {
                            SimpleDialogController(info = Texts.a(position))
                        }
                    }
                }
            )
            // Lets the list skip re-measuring itself when adapter contents change.
            setHasFixedSize(true)
            // 10dp converted to pixels
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                resources.displayMetrics
            ).toInt()
            // Each item gets this pixel margin; at density 2.0 the 10dp becomes 20 pixels, with
            // any fraction dropped by toInt.
            addItemDecoration(ListMarginItemDecoration(padding))
        }
    }

    override fun onViewAttached(activity: Activity, viewBinding: ViewBinding, model: ViewModel, scope: ReusableMainScope) {
        viewBinding as BonusSlotsPlannedViewBinding
        model as BonusSlotsPlannedViewModel

        // Runs for as long as the given scope, and each emitted state hands its whole bonuses list
        // to the adapter.
        scope.launch {
            model.state.collect { state ->
                val adapter = viewBinding.recyclerView.adapter as BonusSlotsAdapter
                adapter.setItems(state.bonuses)
            }
        }
    }
}
