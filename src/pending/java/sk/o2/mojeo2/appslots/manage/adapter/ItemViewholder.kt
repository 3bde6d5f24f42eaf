/*
 * Holds one inflated app-slot card and hands its subviews to a SlotBinder, which the adapter then
 * uses to fill the card in. The adapter stores the bound item in the mutable slotItem field, and
 * the binder reads it back through provideSlotItem. Because of the !!, slotItem must be set before
 * any click reaches the binder. Clicks and long clicks are passed on to the adapter's
 * OnClickListener with the slot of an AppSlotItem; any other item kind raises an error.
 */
package sk.o2.mojeo2.appslots.manage.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import sk.o2.mojeo2.base.utils.binder.AppSlotItem
import sk.o2.mojeo2.base.utils.binder.SlotBinder
import sk.o2.mojeo2.base.utils.binder.SlotItem

class ItemViewholder(view: View, val listener: ManageAppSlotsAdapter.OnClickListener) : RecyclerView.ViewHolder(view) {
    /**
     * Null until the adapter's first bind. After that, each bind overwrites it with the item that
     * was just drawn.
     */
    var slotItem: SlotItem? = null
    val binder =
        SlotBinder(
            itemView as MaterialCardView,
            view.findViewById(R.id.manage_app_slot_subtitle),
            view.findViewById(R.id.manage_app_slot_subtitle_secondary),
            view.findViewById(R.id.manage_app_slot_divider_1),
            view.findViewById(R.id.manage_app_slot_icon),
            view.findViewById(R.id.manage_app_slot_title),
            view.findViewById(R.id.manage_app_slot_title_secondary),
            view.findViewById(R.id.manage_app_slot_description),
            view.findViewById(R.id.manage_app_slot_divider_2),
            view.findViewById(R.id.manage_app_slot_action),
            view.findViewById(R.id.manage_app_slot_label_value_label),
            view.findViewById(R.id.manage_app_slot_label_value_action),
            view.findViewById(R.id.manage_app_slot_label_value_value),
            view.findViewById(R.id.manage_app_slot_label_value_progress_bar),
            provideSlotItem = { slotItem!! },
            listener =
                object : SlotBinder.ClickListener {
                    override fun onSlotClick(slotItem: SlotItem) {
                        // The item passed here is the one provideSlotItem returns, so it is
                        // whatever the adapter stored last.
                        when (slotItem) {
                            is AppSlotItem -> listener.onAppSlotClick(slotItem.slot)
                            else -> error("Should never happen")
                        }
                    }

                    override fun onSlotLongClick(slotItem: SlotItem) {
                        when (slotItem) {
                            is AppSlotItem -> listener.onAppSlotLongClick(slotItem.slot)
                            else -> error("Should never happen")
                        }
                    }
                },
        )
}
