/*
 * Builds bullet text for a usage row: a default string with a normal-colored bullet, or a
 * data-size string with a highlight-colored bullet. Sizes and colors are read once from the
 * progress bar's context, and each create call returns a new SpannableString with one bullet span
 * covering all of it.
 */
package sk.o2.mojeo2.usage.holder

import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import sk.o2.base.ui.BulletSpanCompat
import sk.o2.base.util.fromHtml
import sk.o2.formatter.formatDataSize
import sk.o2.mojeo2.base.view.ValueProgressBar
import sk.o2.services.ServiceUsage
import sk.o2.text.Texts

class UsageProgressBarBinder(
    val textView: TextView,
    val progressBar: ValueProgressBar,
) {
    /**
     * The 5dp radius and 2.5dp gap are converted to pixels and truncated by toInt. For example, at
     * density 1.5, 2.5dp gives 3.75, which becomes 3.
     */
    val bulletRadius: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, progressBar.context.resources.displayMetrics).toInt()
    val bulletGap: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, progressBar.context.resources.displayMetrics).toInt()

    val normalColor: Int = ContextCompat.getColor(progressBar.context, 2131034988)
    val highlightColor: Int = ContextCompat.getColor(progressBar.context, 2131034990)

    fun createDefaultText(): SpannableString {
        val data = Texts.string(2131888509)
        val ss = SpannableString(data)
        ss.setSpan(BulletSpanCompat(bulletGap, bulletRadius, normalColor), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    fun createUsageText(usage: ServiceUsage): SpannableString {
        // The resource text is parsed as HTML before the span is set, with usage.duration
        // formatted as a data size.
        val primaryUsageStr = fromHtml(Texts.formatted(2131888536, formatDataSize(usage.duration)))
        val ss = SpannableString(primaryUsageStr)
        ss.setSpan(BulletSpanCompat(bulletGap, bulletRadius, highlightColor), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // bullet
        return ss
    }
}
