/*
 * Looks up the title, pricing and credit text views of an Otc detailed card once, at construction.
 * Each !! throws if the layout lacks that id.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class OtcDetailedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById<TextView>(R.id.usage_otc_card_title)!!
    val detailView: TextView = view.findViewById<TextView>(R.id.usage_otc_card_pricing)!!
    val amountView: TextView = view.findViewById<TextView>(R.id.usage_otc_card_credit)!!
}
