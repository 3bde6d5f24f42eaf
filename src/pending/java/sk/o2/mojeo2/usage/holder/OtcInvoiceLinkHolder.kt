/*
 * Fills the row with the HTML info text and forwards each non-null tapped link to the adapter
 * listener.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.util.fromHtml
import sk.o2.base.util.ext.setOnLinkClickListener
import sk.o2.mojeo2.usage.UsageDetailAdapter
import sk.o2.text.Texts

internal class OtcInvoiceLinkHolder(view: View, val listener: UsageDetailAdapter.Listener) : RecyclerView.ViewHolder(view) {
    fun bind() {
        // The cast throws unless the row's root view is a TextView.
        val view = itemView as TextView
        view.text = Texts.get(R.string.usage_detail_below_detail_info).fromHtml()
        view.setOnLinkClickListener {
            if (it != null) {
                listener.onLinkClicked(it)
            }
        }
    }
}
