/*
 * Screen controller that lists app slots and opens a slot's detail. createViewModel gets the view
 * model from a subcomponent created with this controller as its navigator. onViewCreated sets up
 * the toolbar and a RecyclerView whose adapter reports slot clicks. onViewAttached collects the
 * view model state in the attach scope and refills that adapter. Navigation goes through
 * viewModel.navigator back to openAppSlotDetail, which pushes the detail route onto the router.
 */
package sk.o2.mojeo2.appslots.manage

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.ListMarginItemDecoration
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.conductor.BaseController
import sk.o2.mojeo2.appslots.manage.adapter.ManageAppSlotsAdapter
import sk.o2.mojeo2.appslots.manage.di.ManageAppSlotsControllerComponent
import sk.o2.mojeo2.base.utils.asTransaction
import sk.o2.mojeo2.base.utils.binder.AppSlotItem
import sk.o2.mojeo2.base.utils.routerOf
import sk.o2.mojeo2.base.utils.setTitleRes
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.Slot
import sk.o2.mojeo2.slots.SlotId

class ManageAppSlotsController : BaseController(),
    ManageAppSlotsNavigator,
    Analytics.TracksScreenView {

    override fun getParentComponentClass() =
        ManageAppSlotsControllerComponent.ParentComponent::class

    override val layoutId = R.layout.fragment_manage_app_slots

    override fun createViewBinding(view: View) = ManageAppSlotsViewBinding(view)

    /**
     * The cast requires the component to implement
     * ManageAppSlotsControllerComponent.ParentComponent, the class that getParentComponentClass
     * reports; any other component throws ClassCastException.
     */
    override fun createViewModel(component: ScopableComponent, savedStateCheck: Void?) =
        (component as ManageAppSlotsControllerComponent.ParentComponent)
            .managerAppSlotsControllerComponentFactory
            .create(this)
            .viewModel

    override fun onViewCreated(
        activity: Activity,
        viewBinding: ManageAppSlotsViewBinding,
        viewModel: ManageAppSlotsViewModel,
    ) = with(viewBinding) {
        toolbar.setTitleRes(R.string.manage_applications)
        toolbar.setNavigationOnClickListener {
            router.handleBack()
        }

        recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = ManageAppSlotsAdapter(
                onClickListener = object : ManageAppSlotsAdapter.OnClickListener {
                    // The clicked slot is looked up again in the current state by slotId, and the
                    // checks use that copy. A slot missing from items, a slot without an app, or a
                    // slot without CHANGE permission leads to no navigation. Every item's slot
                    // must be an AppSlot, or the cast inside find throws.
                    override fun onAppSlotClick(slot: AppSlot) {
                        val slotId = slot.slotId
                        val appSlotItem = viewModel.state.value.items?.find {
                            (it.slotItem.slot as AppSlot).slotId == slotId
                        }
                        val slotItem = appSlotItem?.slotItem as? AppSlotItem
                        val slot = slotItem?.slot

                        if (slot?.app == null || !slot.permissions.contains(Slot.Permission.CHANGE))
                            return

                        viewModel.navigator.openAppSlotDetail(slotId)
                    }

                    // A long click skips the app and permission checks and always opens the
                    // detail.
                    override fun onAppSlotLongClick(slot: AppSlot) {
                        viewModel.navigator.openAppSlotDetail(slot.slotId)
                    }
                })

            // The margin comes from a dimension resource, converted to whole pixels.
            val horizontalMargin = activity.resources.getDimensionPixelSize(
                R.dimen.app_slot_list_item_horizontal_space
            )
            addItemDecoration(ListMarginItemDecoration(horizontalMargin))
        }
    }

    override fun onViewAttached(
        activity: Activity,
        viewBinding: ManageAppSlotsViewBinding,
        viewModel: ManageAppSlotsViewModel,
        scope: ReusableMainScope,
    ) = with(viewBinding) {
        // Each emitted state replaces the adapter's contents, and a null items list clears it
        // instead. The adapter cast relies on onViewCreated having installed a
        // ManageAppSlotsAdapter first.
        scope.launch {
            viewModel.state.collect { state ->
                val adapter = recyclerView.adapter as ManageAppSlotsAdapter
                val items = state.items
                if (items == null) {
                    adapter.clear()
                } else {
                    adapter.setItems(items)
                }
            }
        }
    }

    /**
     * Builds the detail route for the id and pushes it as a transaction onto this controller's
     * router.
     */
    override fun openAppSlotDetail(appSlotId: SlotId) {
        router.pushController(routerOf().toAppSlotDetail(appSlotId).asTransaction())
    }

    /**
     * Fixed analytics name and group reported for this screen.
     */
    override fun screenNameAndGroup() = Analytics.ScreenNameAndGroup(
        name = "Spravovať aplikácie",
        group = "appslots",
    )
}
