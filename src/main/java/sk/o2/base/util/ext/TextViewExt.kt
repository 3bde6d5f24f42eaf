package sk.o2.base.util.ext

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import sk.o2.text.Texts

fun TextView.setTextRes(@StringRes resId: Int) {
    text = Texts.getText(resId)
}

/**
 * Shows the text of [resId], or hides the view (GONE) when there is none.
 */
fun TextView.setTextOrGone(@StringRes resId: Int?) {
    if (resId == null) {
        visibility = View.GONE
    } else {
        text = Texts.getText(resId)
        visibility = View.VISIBLE
    }
}

/**
 * Hands the URL of a tapped link to [listener] instead of opening it. Works for text set before or
 * after this call.
 */
fun TextView.setOnLinkClickListener(listener: (String?) -> Unit) {
    movementMethod = LinkClickMovementMethod(listener)
}

private class LinkClickMovementMethod(private val listener: (String?) -> Unit) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout
            if (layout != null) {
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (link != null) {
                    listener(link.url)
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
