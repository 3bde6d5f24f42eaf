/*
 * Binds one device budget row: title with an end icon for bonuses, a value line from the payment
 * or from number and label, a coloured status line for activated versus other items, and a price
 * hidden at zero. Title clicks look the item up by position and reach the listener only for bonus
 * items.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.android.resolveAttrData
import sk.o2.formatter.format
import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetItem
import sk.o2.text.Texts

class DeviceBudgetViewHolder(
        itemView: View,
        private val listener: DeviceBudgetAdapter.ClickListener,
        itemGetter: DeviceBudgetAdapterCallback,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The double-bang makes a missing view id fail at once when the holder is created.
     */
    val titleView: TextView = itemView.findViewById<TextView>(R.id.view_title)!!
    val valueView: TextView = itemView.findViewById<TextView>(R.id.view_value)!!
    val statusView: TextView = itemView.findViewById<TextView>(R.id.view_status)!!
    val priceView: TextView = itemView.findViewById<TextView>(R.id.view_price)!!
    /**
     * Colours are resolved once per holder from theme attributes; activated rows use
     * colorNegative, all others colorHighlight.
     */
    val activeColor: Int = itemView.context.resolveAttrData(R.attr.colorHighlight)
    val inactiveColor: Int = itemView.context.resolveAttrData(R.attr.colorNegative)

    init {
        titleView.setOnClickListener {
            // The item is read at click time rather than captured in bind, so the position matches
            // the current list.
            val item = itemGetter(bindingAdapterPosition) as DeviceBudgetItem
            if (item.type == DeviceBudgetItem.Type.BONUS) {
                listener.onItemClicked(bindingAdapterPosition)
            }
        }
    }

    fun bind(item: DeviceBudgetItem) {
        titleView.text = item.title
        // Bonus items show an end icon next to their title
        val endIconRes = if (item.type == DeviceBudgetItem.Type.BONUS) 2131165481 else 0
        // Passing null for the end drawable clears an icon left over from a recycled bonus row.
        titleView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (endIconRes != 0) titleView.context.getDrawable(endIconRes) else null,
                null
        )

        val payment = item.payment
        val msisdn = item.msisdn
        val label = item.label
        // Payment takes precedence over number and label; when neither is complete the value text
        // is cleared.
        valueView.text = if (payment != null) {
            Texts.formatOneArg(2131886875, format(payment, true))
        } else if (msisdn != null && label != null) {
            Texts.formatTwoArgs(2131886888, formatMsisdn(msisdn), label)
        } else {
            null
        }

        // Each branch sets colour, icon, tint and text, so a recycled row keeps nothing of the
        // other state's look.
        if (item.state == DeviceBudgetItem.State.ACTIVATED) {
            statusView.setTextColor(inactiveColor)
            statusView.setCompoundDrawablesWithIntrinsicBounds(statusView.context.getDrawable(2131165609), null, null, null)
            statusView.compoundDrawableTintList = ColorStateList.valueOf(inactiveColor)
            val activatedDate = item.activatedDate
            statusView.text = if (activatedDate != null) {
                Texts.formatOneArg(2131888674, formatDateWithFlags(7, activatedDate))
            } else {
                Texts.getString(2131888675)
            }
        } else {
            statusView.setTextColor(activeColor)
            statusView.setCompoundDrawablesWithIntrinsicBounds(statusView.context.getDrawable(2131165440), null, null, null)
            statusView.compoundDrawableTintList = ColorStateList.valueOf(activeColor)
            val pendingDate = item.pendingDate
            statusView.text = if (pendingDate != null) {
                Texts.formatOneArg(2131886111, formatDateWithFlags(7, pendingDate))
            } else {
                Texts.getString(2131886110)
            }
        }

        val amount = item.amount
        // Text is built even when hidden; only an amount of exactly 0.0 hides the view, any other
        // value, negative included, shows it.
        priceView.text = "  |  " + format(amount, true) + " " + Texts.getString(2131886162)
        priceView.visibility = if (amount == 0.0) View.GONE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
