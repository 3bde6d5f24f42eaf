/*
 * Shared helpers for showing data usage. One splits a formatted usage across two text views and
 * tints the limit part. The other picks a color from a percentage.
 */
package sk.o2.mojeo2.base.utils.binder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import sk.o2.formatter.DataSizeFormatter
import sk.o2.mojeo2.R

fun setUsageText(
    valueTextView: TextView,
    unitTextView: TextView,
    usage: Long,
    limit: Long
) {
    val usageFormatted = DataSizeFormatter.format(usage)
    val limitFormatted = DataSizeFormatter.format(limit)

    valueTextView.text = usageFormatted.value

    // Only the text after the usage unit, meaning the slash and the limit, gets the limit color.
    // The unit keeps the view's own color.
    val textToPaint = "${usageFormatted.unit} / $limitFormatted"
    val spannable = SpannableString(textToPaint)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(unitTextView.context, R.color.usage_limit_text)),
        usageFormatted.unit.length,
        textToPaint.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    unitTextView.text = spannable
}

fun getUsageColor(context: Context, percent: Int): Int {
    return ContextCompat.getColor(
        context,
        when {
            // Thresholds are inclusive: 10 gives low, 30 gives mid and 31 gives high, while
            // negative values fall into low.
            percent <= 10 -> R.color.usage_percent_low
            percent <= 30 -> R.color.usage_percent_mid
            else -> R.color.usage_percent_high
        }
    )
}
