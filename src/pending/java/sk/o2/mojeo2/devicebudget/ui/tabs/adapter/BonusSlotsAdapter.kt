/*
 * Shows a header row followed by one row per bonus slot item. Position 0 is always the header, so
 * an item row at adapter position p reads items[p - 1]. getItemViewType, onBindViewHolder and the
 * itemGetter handed to each row holder all repeat this offset. setItems sends the new list through
 * BonusSlotsDiffer and swaps it in from the callback. View types are layout resource ids, so
 * onCreateViewHolder can inflate the type directly.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.util.diff.applyDiff
import sk.o2.base.util.ext.setHeaderText
import sk.o2.base.util.ext.setCompoundDrawableRes
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatMsisdn
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotItem
import sk.o2.text.Texts

internal class BonusSlotsAdapter(
    private val headerTextId: Int,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val differ = BonusSlotsDiffer()
    private var items: List<BonusSlotItem> = emptyList()
    /**
     * Reads the items field when it is called, not when the holder is built, so a holder sees the
     * latest list after setItems; adapter position 3 maps to items[2].
     */
    private val itemGetter: (position: Int) -> BonusSlotItem = { items[it - 1] }

    fun setItems(newItems: List<BonusSlotItem>) {
        // items is reassigned before applyDiff(it), so the adapter already reports the new list
        // and count when that call takes effect.
        differ.calculate(newItems) {
            items = it.newList
            applyDiff(it)
        }
    }

    // One extra row for the header at position 0
    override fun getItemCount() = items.size + 1

    /**
     * Both item types share one row layout; the inner when over type has no else, so a new type
     * must be given a layout here before it compiles.
     */
    override fun getItemViewType(position: Int) =
        when {
            position == 0 -> R.layout.dbs_list_item_header
            else -> when (items[position - 1].type) {
                BonusSlotItem.Type.BONUS,
                BonusSlotItem.Type.DEVICE -> R.layout.dbs_list_item_bonus_slots_device
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.dbs_list_item_header -> (holder as HeaderViewHolder).headerView.setHeaderText(headerTextId)
            R.layout.dbs_list_item_bonus_slots_device -> {
                holder as BonusSlotsDeviceViewHolder

                val item = items[position - 1]
                // Only BONUS rows get the reset icon; DEVICE rows pass 0 instead of a drawable id.
                val iconId = when (item.type) {
                    BonusSlotItem.Type.BONUS -> R.drawable.ic_reset_service
                    BonusSlotItem.Type.DEVICE -> 0
                }

                holder.nameView.apply {
                    text = item.name
                    setCompoundDrawableRes(iconId)
                }

                // An amount wins over number and label; the number and label line needs both
                // values, and with neither case the subtitle is null, which leaves the TextView
                // empty.
                val subtitle = if (item.amount != null) {
                    Texts.formatOne(R.string.dbs_bonus_slot_amount, formatPrice(item.amount!!, true))
                } else if (item.msisdn != null && item.label != null) {
                    Texts.formatTwo(R.string.dbs_number_and_label, formatMsisdn(item.msisdn!!), item.label!!)
                } else {
                    null
                }

                holder.subtitleView.apply {
                    text = subtitle
                }

                // Each branch sets text color, start drawable, its tint and text together, so a
                // recycled holder never keeps the other state's look; a missing date falls back to
                // the plain active or inactive string.
                when (item.state) {
                    BonusSlotItem.State.ACTIVATED -> holder.statusView.apply {
                        setTextColor(holder.activeColor)
                        setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, R.drawable.ic_status_active),
                            null,
                            null,
                            null
                        )
                        TextViewCompat.setCompoundDrawableTintList(
                            this,
                            ColorStateList.valueOf(holder.activeColor)
                        )
                        text = item.activationDate?.let {
                            Texts.formatOne(R.string.dbs_activation_date, formatDate(it))
                        } ?: Texts.getString(R.string.dbs_active)
                    }
                    BonusSlotItem.State.INACTIVE -> holder.statusView.apply {
                        setTextColor(holder.inactiveColor)
                        setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, R.drawable.ic_status_inactive),
                            null,
                            null,
                            null
                        )
                        TextViewCompat.setCompoundDrawableTintList(
                            this,
                            ColorStateList.valueOf(holder.inactiveColor)
                        )
                        text = item.deactivationDate?.let {
                            Texts.formatOne(R.string.dbs_deactivation_date, formatDate(it))
                        } ?: Texts.getString(R.string.dbs_inactive)
                    }
                }

                // Price text is built even when hidden; only a price of exactly 0.0 hides the
                // view, so 0.0 shows nothing and 4.99 shows the separator, price and per-month
                // label.
                holder.priceView.apply {
                    text = "  |  ${formatPrice(item.price, true)} ${Texts.getString(R.string.dbs_price_per_month)}"
                    visibility = if (item.price == 0.0) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout id itself, so it is inflated directly; any other value fails fast
        // through error.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.dbs_list_item_header -> HeaderViewHolder(view)
            R.layout.dbs_list_item_bonus_slots_device -> BonusSlotsDeviceViewHolder(view, clickListener, itemGetter)
            else -> error("unknown view type $viewType")
        }
    }

    /**
     * Receives a string resource id chosen by the clicked row's holder, not the item itself.
     */
    interface ClickListener {
        fun onItemClick(stringId: Int)
    }
}
