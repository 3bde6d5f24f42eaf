/*
 * Holds the views of one bonus slot row and turns a tap on its name into a dialog title request.
 * The tap reads bindingAdapterPosition, asks the adapter's itemGetter for the item, maps the bonus
 * type to a string resource id and passes it to the listener only when one was found.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.util.ext.getColorFromAttr
import sk.o2.mojeo2.devicebudget.DeviceBudget.Contribution.BonusType
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotItem

internal class BonusSlotsDeviceViewHolder(
    v: View,
    private val listener: BonusSlotsAdapter.ClickListener, itemGetter: (position: Int) -> BonusSlotItem
) :
    RecyclerView.ViewHolder(v) {
    val nameView = v.findViewById<TextView>(R.id.dbs_list_item_bonus_slots_bonus_name)
    val subtitleView = v.findViewById<TextView>(R.id.dbs_list_item_bonus_slots_bonus_subtitle)
    val statusView = v.findViewById<TextView>(R.id.dbs_list_item_bonus_slots_bonus_status)
    val priceView = v.findViewById<TextView>(R.id.dbs_list_item_bonus_slots_bonus_price)

    /**
     * Both colors are resolved from theme attributes once per holder, so binding reuses them
     * instead of looking them up on each bind.
     */
    @ColorInt
    val inactiveColor = itemView.context.getColorFromAttr(R.attr.dbsDeactivationDateColor)

    @ColorInt
    val activeColor = itemView.context.getColorFromAttr(R.attr.dbsActivationDateColor)

    init {
        nameView.setOnClickListener {
            val position = bindingAdapterPosition
            // Skips taps while the holder has no bound position, such as during removal, so the
            // getter is not asked for an invalid index.
            if (position != RecyclerView.NO_POSITION) {
                position.let { itemGetter(it) }.let { item ->
                    when (item.type) {
                        // DEVICE rows and unmatched bonus types yield null, so the let below does
                        // not call the listener for them.
                        BonusSlotItem.Type.DEVICE -> null
                        BonusSlotItem.Type.BONUS -> when (item.bonusType) {
                            BonusType.GENERAL_DATA_BONUS -> R.string.dbs_reset_confirmation_dialog_title_general
                            BonusType.SOCIAL_MEDIA_BONUS -> R.string.dbs_reset_confirmation_dialog_title_social
                            BonusType.STREAMING_BONUS -> R.string.dbs_reset_confirmation_dialog_title_streaming
                            BonusType.VOICE_BONUS -> R.string.dbs_reset_confirmation_dialog_title_voice
                            else -> null
                        }
                    }
                }?.let { listener.onItemClick(it) }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
