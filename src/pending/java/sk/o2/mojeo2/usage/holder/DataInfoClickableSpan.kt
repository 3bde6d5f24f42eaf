/*
 * Clickable span for the info text of a data row. A tap is forwarded to the holder's listener as
 * an invoices click, and the text is drawn in a theme-resolved color without underline.
 */
package sk.o2.mojeo2.usage.holder

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import sk.o2.base.util.ext.resolveColor

class DataInfoClickableSpan(
    private val holder: DataInfoItemViewHolder,
    private val context: Context,
) : ClickableSpan() {
    override fun onClick(v: View) {
        holder.listener.onInvoicesClicked()
    }

    /**
     * Replaces the default ClickableSpan look of link color with underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        with(ds) {
            color = context.resolveColor(2130903405)
            isUnderlineText = false
        }
    }
}
