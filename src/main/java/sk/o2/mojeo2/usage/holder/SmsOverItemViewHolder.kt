/*
 * Holds the views of an SMS over-limit row and builds an OverItemBinder that shows the extra-SMS
 * caption. The over count is formatted with MessagesCountFormatter.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sk.o2.formatter.MessagesCountFormatter

internal class SmsOverItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binder = OverItemBinder(
        view.findViewById<TextView>(R.id.usage_servicedetail_services_paid)!!,
        view.findViewById<TextView>(R.id.usage_servicedetail_packets_usage_extra_price)!!,
        view.findViewById<TextView>(R.id.usage_servicedetail_usage_title)!!,
        view.findViewById<TextView>(R.id.usage_servicedetail_packets_usage_extra_qty)!!,
        view.findViewById<TextView>(R.id.usage_servicedetail_items_usage_tripletts)!!,
        R.string.usage_detail_for_extra_sms
    ) { valueTextView, unitTextView, over ->
        val (amount, unit) = MessagesCountFormatter.format(over)
        // The formatter's amount is turned into text with toString, while the unit is assigned as
        // it comes back.
        valueTextView.text = amount.toString()
        unitTextView.text = unit
    }
}
