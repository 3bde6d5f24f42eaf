/*
 * Looks up the text views of one Otc item row once, at construction: name, package subtitle, an
 * amount split into value and unit, and a price. A missing id throws.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class OtcItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameTextView: TextView = view.findViewById<TextView>(R.id.usage_otc_item_title)!!
    val subtitleTextView: TextView = view.findViewById<TextView>(R.id.usage_otc_item_package)!!
    // Amount
    val valueTextView: TextView = view.findViewById<TextView>(R.id.usage_otc_item_value)!!
    val unitTextView: TextView = view.findViewById<TextView>(R.id.usage_otc_item_units)!!
    // Price
    val priceTextView: TextView = view.findViewById<TextView>(R.id.usage_otc_item_credit)!!
}
