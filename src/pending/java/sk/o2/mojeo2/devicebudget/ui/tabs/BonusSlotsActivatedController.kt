/*
 * Shows the activated bonus slots as a vertical list inside a Conductor controller. The view model
 * comes from a BonusSlotsComponent built through the Parent factory with this controller bound.
 * setupList installs the layout manager, a BonusSlotsAdapter with an explanation click handler,
 * and item spacing. onViewAttached then feeds the bonuses from each emitted state into that
 * adapter. The adapter cast there only works if setupList has already set a BonusSlotsAdapter on
 * the list.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.reflect.KClass
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.ListMarginItemDecoration
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.base.util.ext.dps
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.showDialog
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.devicebudget.ui.di.BonusSlotsComponent
import sk.o2.mojeo2.devicebudget.ui.tabs.adapter.BonusSlotsAdapter
import sk.o2.text.Texts

class BonusSlotsActivatedController : BaseController<BonusSlotsActivatedViewBinding, BonusSlotsActivatedViewModel, Nothing>() {
    /**
     * Names the component interface the base controller looks up, and createViewModel casts to
     * this same type.
     */
    override val parentComponentClass: KClass<*>
        get() = BonusSlotsComponent.Parent::class
    override val layoutRes: Int
        get() = R.layout.content_bonus_slots_activated
    override val systemBarStyle: SystemBarStyle
        get() = SystemBarStyle.LIGHT

    /**
     * Builds a new subcomponent that binds this controller and keeps only its activated view
     * model.
     */
    override fun createViewModel(component: ScopableComponent, state: Nothing?): BonusSlotsActivatedViewModel =
        (component as BonusSlotsComponent.Parent).factory.create(this).bonusSlotsActivatedViewModel

    override fun createViewBinding(view: View): BonusSlotsActivatedViewBinding = BonusSlotsActivatedViewBinding(view)

    override fun setupList(activity: Activity, viewBinding: BonusSlotsActivatedViewBinding, model: BonusSlotsActivatedViewModel) {
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // When an item's explanation is tapped, the router shows a dialog whose message is the
            // given string resource, under a fixed tag.
            val itemOnClickListener = object : BonusSlotsAdapter.ClickListener {
                override fun onExplainClicked(textRes: Int) {
                    router.showDialog("bonus_slot_activation_explain_dialog") {
                        SimpleDialogController(message = Texts.resource(textRes))
                    }
                }
            }
            adapter = BonusSlotsAdapter(R.string.plans_bonus_slots_activation_explanation, itemOnClickListener)
            // Tells RecyclerView that adapter content changes do not resize the list view itself.
            setHasFixedSize(true)
            addItemDecoration(
                ListMarginItemDecoration(
                    margin = 10.dps(resources).toInt()
                )
            )
        }
    }

    override fun onViewAttached(activity: Activity, viewBinding: BonusSlotsActivatedViewBinding, model: BonusSlotsActivatedViewModel, scope: ReusableMainScope) {
        scope.launch {
            // Replaces the adapter's items with the bonuses from every new state while the scope
            // is active.
            model.state.collect { state ->
                (viewBinding.recyclerView.adapter as BonusSlotsAdapter)
                    .setItems(
                        state.bonuses
                    )
            }
        }
    }
}
