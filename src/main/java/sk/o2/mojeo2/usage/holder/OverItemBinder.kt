package sk.o2.mojeo2.usage.holder

import android.widget.TextView
import androidx.annotation.StringRes
import sk.o2.base.util.ext.setTextRes
import sk.o2.formatter.formatPrice

/**
 * Binds an "over limit" usage item: a label, its price, a caption and a value/unit pair
 * filled in by [formatter], so SMS (messages count) and DATA (size) can share the look.
 */
internal class OverItemBinder(
    private val labelView: TextView,
    private val priceView: TextView,
    private val captionView: TextView,
    private val valueView: TextView,
    private val unitView: TextView,
    @StringRes private val captionResId: Int,
    private val formatter: (TextView, TextView, Long) -> Unit
) {

    /**
     * Each call sets all five views, so a recycled row keeps nothing from its previous item.
     */
    fun bind(over: Long, price: Double) {
        labelView.setTextRes(R.string.usage_detail_over_limit)
        priceView.text = formatPrice(price, true)
        captionView.setTextRes(captionResId)
        // The formatter runs last and alone decides the value and unit text.
        formatter(valueView, unitView, over)
    }
}
