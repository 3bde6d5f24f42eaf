/*
 * Binds one service row of a usage list: the name, a styled price line, the usage progress bar and
 * an optional expiration line. The view lookups and the progress binder are set up once in the
 * constructor, and subclasses share them. Every field that bind() touches is rewritten or reset on
 * each call. A recycled holder therefore shows no stale state from an earlier row. Price and
 * period styling is built with spans over a SpannableString. The expiration line depends on
 * whether the subscriber is postpaid.
 */
package sk.o2.mojeo2.usage.holder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.util.ext.resolveColor
import sk.o2.base.util.ext.resolveFont
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.utils.TypefaceSpan
import sk.o2.mojeo2.base.utils.isExpirationHidden
import sk.o2.mojeo2.base.view.ValueProgressBar
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.usage.R
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceStatus
import sk.o2.services.emptyServiceUsage
import sk.o2.text.Texts

abstract class BasicViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val serviceNameView: TextView = view.findViewById(R.id.serviceName)
    private val priceView: TextView = view.findViewById(R.id.priceView)
    internal val periodView: TextView = view.findViewById(R.id.period)
    internal val progressBar: ValueProgressBar = view.findViewById(R.id.progressBar)
    private val detailsContainer: ViewGroup = view.findViewById(R.id.detailsContainer)
    private val expirationView: TextView = view.findViewById(R.id.expiration)

    /**
     * Wraps the usage text view and the progress bar together, so bind() updates them in a single
     * call.
     */
    private val progressBinder: UsageProgressBarBinder =
        UsageProgressBarBinder(view.findViewById(R.id.usage), progressBar)

    /**
     * Call this for every row before display. shouldShowProgressBarText is passed unchanged to
     * UsageProgressBarBinder.
     */
    fun bind(
        subscriber: LoadedSubscriber,
        service: Service,
        shouldShowProgressBarText: Boolean
    ) {
        serviceNameView.text = service.name

        val ctx = itemView.context

        // A service in INCLUDED_IN_TARIFF shows a free label instead of a price. Every other group
        // shows the formatted price followed by its period label.
        priceView.text = if (service.group == ServiceGroup.INCLUDED_IN_TARIFF) {
            val freeText = Texts.getString(R.string.usage_price_free)
            SpannableString(freeText).apply {
                // In the free case the font and color spans cover the whole label, from 0 to
                // length.
                setSpan(TypefaceSpan(ctx.resolveFont(2130903637)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ctx.resolveColor(R.attr.colorPrimary)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            // For ordinals past 4 the period label has no text, so only the price is shown.
            val price = service.price()
            // ServicePeriod constants in declaration order
            val periodText = when (service.period.ordinal) {
                0 -> Texts.getString(R.string.usage_price_one_time)
                1 -> Texts.getString(R.string.usage_price_monthly)
                2 -> Texts.getString(R.string.usage_price_weekly)
                3 -> Texts.getString(R.string.usage_price_daily)
                4 -> Texts.getString(R.string.usage_price_half_yearly)
                else -> ""
            }

            // The period label follows the price after one space. This is why the span offsets
            // below count back from the end of this string.
            val periodSuffix = "${formatPrice(price, true)} $periodText"

            val spannable = SpannableString(periodSuffix).apply {
                // Only the trailing period label gets the font and color. For example, a
                // 6-character price and an 8-character label give a 15-character string, and both
                // spans cover 7 to 15.
                setSpan(TypefaceSpan(ctx.resolveFont(2130903637)), length - periodText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ctx.resolveColor(R.attr.colorPrimary)), length - periodText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            spannable
        }

        // With no usage, the binder still runs with emptyServiceUsage. This resets the bar a
        // recycled holder may still show.
        val usage = (service.usage ?: emptyServiceUsage)
        progressBinder.setProgressValues(usage, shouldShowProgressBarText)

        // The details block is hidden first and shown again only when an expiration text is set
        // below. This keeps a recycled row from showing an earlier service's date.
        detailsContainer.isVisible = false
        // Only an Active status carries a date; any other status yields null here.
        val validUntil = (service.status as? ServiceStatus.Active)?.validUntil
        // For postpaid subscribers only the status date counts. The branch below also accepts the
        // usage date and uses a different string resource.
        if (subscriber is PostPaidLoadedSubscriber) {
            val expiration = validUntil?.let { formatDate(it) }.orEmpty()
            // The line is shown only when a date exists and isExpirationHidden() is false for this
            // service.
            if (expiration.isNotEmpty() && !service.isExpirationHidden()) {
                detailsContainer.isVisible = true
                expirationView.text = Texts.getFormattedString(R.string.usage_service_expiration, expiration)
            }
        } else {
            // prepaid falls back to the usage date when the status has none
            val expiration = (validUntil ?: service.usage?.validUntil)
                ?.let { formatDate(it) }
                .orEmpty()
            if (expiration.isNotEmpty() && !service.isExpirationHidden()) {
                detailsContainer.isVisible = true
                expirationView.text = Texts.getFormattedString(2131888528, expiration)
            }
        }
    }
}
