/*
 * Holds the views of a data over-limit row and builds an OverItemBinder for them. Calling
 * binder.bind fills the label, price and caption, then runs the lambda below to show the over
 * amount as a data size.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sk.o2.formatter.DataSizeFormatter

internal class DataOverItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Arguments must follow OverItemBinder's order: label, price, caption, value, unit. Each !!
     * throws if the layout lacks that id.
     */
    val binder = OverItemBinder(
        view.findViewById<TextView>(R.id.usage_servicedetail_services_paid)!!,
        view.findViewById<TextView>(R.id.usage_servicedetail_packets_usage_extra_price)!!,
        view.findViewById<TextView>(R.id.usage_servicedetail_usage_title)!!,
        view.findViewById<TextView>(R.id.usage_servicedetail_packets_usage_extra_qty)!!,
        view.findViewById<TextView>(R.id.usage_servicedetail_items_usage_tripletts)!!,
        R.string.usage_hybrid_allowance
    ) { valueTextView, unitTextView, over ->
        val (dataSized, dataUnit) = DataSizeFormatter.format(over)
        valueTextView.text = dataSized
        unitTextView.text = dataUnit
    }
}
