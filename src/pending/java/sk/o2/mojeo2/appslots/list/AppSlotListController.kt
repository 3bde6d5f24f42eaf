/*
 * Shows in a RecyclerView the apps that can go into one app slot, and turns a tap into an assign
 * or modify dialog. The slot ID comes from the controller's arguments and is passed with this
 * controller to a subcomponent factory, which yields the view model. The view model's state flow
 * then sets the toolbar title, the empty message and the list items. Taps call the view model's
 * navigator, and this controller implements that same navigator interface by pushing dialog
 * controllers or popping itself.
 */
package sk.o2.mojeo2.appslots.list

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.ListMarginItemDecoration
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.applyInsets
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.base.util.ext.setTextRes
import sk.o2.conductor.BaseController
import sk.o2.conductor.util.pushWithTag
import sk.o2.mojeo2.appslots.AssignAppSlotController
import sk.o2.mojeo2.appslots.ModifyAppSlotDialogController
import sk.o2.mojeo2.appslots.list.di.AppSlotListControllerComponent
import sk.o2.mojeo2.base.utils.setTitleRes
import sk.o2.mojeo2.slots.App
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.Slot
import sk.o2.mojeo2.slots.SlotId

class AppSlotListController(bundle: Bundle) :
    BaseController<ScopableComponent, AppsListViewBinding, AppSlotListViewModel>(bundle),
    Analytics.TracksScreenView,
    AppSlotListNavigator {

    override val parentComponentClass = AppSlotListControllerComponent.ParentComponent::class
    override val screenNameAndGroup = Analytics.ScreenNameAndGroup("Pridať aplikáciu", "appslots")

    override val layoutId = R.layout.screen_app_slot_list

    override fun createViewBinding(view: View) = AppsListViewBinding(view)

    override fun createViewModel(component: ScopableComponent, savedViewModelState: SavedState): AppSlotListViewModel {
        (component as AppSlotListControllerComponent.ParentComponent)
        // A missing ARG_APP_SLOT_ID makes error throw an IllegalStateException with "No slot ID
        // provided.", so the screen cannot open without a slot.
        val appSlotId = args.getString("ARG_APP_SLOT_ID", null)?.let(::SlotId) ?: error("No slot ID provided.")
        // The cast on the line above smart-casts component, so the factory property can be read
        // here without a second cast.
        return component.appSlotListControllerComponentFactory.create(appSlotId, this).viewModel
    }

    override fun onViewAttached(
        activity: Activity,
        viewBinding: AppsListViewBinding,
        viewModel: AppSlotListViewModel,
        scope: ReusableMainScope
    ) {
        // Each state emission rewrites the title, the empty message and the list, as long as the
        // scope is active.
        scope.launch {
            viewModel.state.collect { state ->
                val appSlot = state.appSlot ?: return@collect
                // A null assignedApp means the slot is empty, so the screen adds an app. Otherwise
                // it switches the assigned app.
                val assignedApp = state.assignedApp
                viewBinding.toolbar.setTitleRes(if (assignedApp == null) R.string.appslots_add_app else R.string.appslots_switch_app)
                // The message is chosen in this order. An assigned PREMIUM app gives the premium
                // text, and any other assigned app gives the category text. With no app assigned,
                // a slot without ADD permission gives the permission text, and one with ADD gives
                // this_category.
                viewBinding.emptyMessage.setTextRes(
                    when {
                        assignedApp != null -> {
                            when (assignedApp.categoryType) {
                                App.CategoryType.PREMIUM -> R.string.appslots_that_category_premium_empty
                                else -> R.string.appslots_that_category_empty
                            }
                        }
                        !appSlot.permissions.contains(Slot.Permission.ADD) -> R.string.appslots_other_permission_empty
                        else -> R.string.appslots_this_category_empty
                    }
                )
                // The cast relies on onViewCreated having installed an AppsListAdapter; any other
                // adapter would throw ClassCastException.
                val adapter = viewBinding.recyclerView.adapter as AppsListAdapter
                adapter.setItems(state.items)
            }
        }
    }

    override fun onViewCreated(
        activity: Activity,
        viewBinding: AppsListViewBinding,
        viewModel: AppSlotListViewModel
    ) {
        viewBinding.toolbar.setNavigationOnClickListener { navigateBack() }
        with(viewBinding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = AppsListAdapter(
                listener = object : AppsListAdapter.OnClickListener {
                    // The click reads the current state once. It ignores the tap when the slot is
                    // not loaded yet, or when the tapped app is already assigned. It opens the
                    // modify dialog when a different app is assigned, and the assign dialog when
                    // none is.
                    override fun onAppClick(app: App) {
                        with(viewModel) {
                            val currentState = state.value
                            val appSlot = currentState.appSlot ?: return
                            val assignedApp = currentState.assignedApp
                            if (assignedApp != null) {
                                if (assignedApp.id != app.id)
                                    navigator.goToModifyDialog(appSlot, assignedApp, app)
                            } else {
                                navigator.goToAssignDialog(appSlot, app)
                            }
                        }
                    }

                    // The add action does not open a dialog; it only pops this screen.
                    override fun onAddClick() {
                        this@AppSlotListController.navigateBack()
                    }
                }
            )
            // This converts 10 dp to pixels using the screen density, and toInt truncates. At
            // density 2.0 the margin is 20 px; at 1.5 it is 15 px.
            val marginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                activity.resources.displayMetrics
            ).toInt()
            addItemDecoration(ListMarginItemDecoration(marginPx))
        }
        // Window insets are applied to the root and the list, so the content is not drawn under
        // the system bars.
        applyInsets(viewBinding.root, viewBinding.recyclerView)
    }

    override fun navigateBack() {
        // Only this controller is popped, so the screen below it on the router stack shows again.
        router.popController(this)
    }

    override fun goToAssignDialog(appSlot: AppSlot, app: App) {
        // The tag names the pushed dialog. It receives the slot ID and the tapped app's ID under
        // the keys it reads.
        router.pushWithTag("apps_assign_dialog") {
            AssignAppSlotController(Bundle().apply {
                putString("ARG_APP_SLOT_PRODUCT_ID", appSlot.id.value)
                putString("ARG_APP_PRODUCT_ID", app.id)
            })
        }
    }

    override fun goToModifyDialog(appSlot: AppSlot, assignedApp: App, app: App) {
        // The dialog gets the slot ID plus both app IDs, old (assigned) and new (tapped), so it
        // can swap one for the other.
        router.pushWithTag("apps_switch_dialog") {
            ModifyAppSlotDialogController(Bundle().apply {
                putString("ARG_APP_SLOT_PRODUCT_ID", appSlot.id.value)
                putString("ARG_OLD_APP_PRODUCT_ID", assignedApp.id)
                putString("ARG_NEW_APP_PRODUCT_ID", app.id)
            })
        }
    }
}
