/*
 * Binds one DataItem into a data usage card. After the BasicViewHolder bind, it fills the title,
 * the used amount and the status line, either for EuFu services or for regular data with a derived
 * RoamingType. It then picks the option line from the service's options or from flexible datahit
 * parameters. Last, it shows the flexible label and the inserted-count row. Every conditional view
 * has its visibility set on every path, so a recycled row keeps no stale state.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.floor
import sk.o2.base.util.ext.setTextRes
import sk.o2.formatter.DataSizeFormatter
import sk.o2.formatter.formatAmount
import sk.o2.formatter.formatDataSize
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.utils.binder.setUsageAndSlot
import sk.o2.mojeo2.base.utils.isEuFu
import sk.o2.mojeo2.usage.DataItem
import sk.o2.services.RoamingType
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceType
import sk.o2.services.emptyServiceUsage
import sk.o2.text.Texts

internal class DataItemViewHolder(view: View) : BasicViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.usage_servicedetail_usage_title)
    private val remainingTextView: TextView = view.findViewById(R.id.usage_servicedetail_items_redusage_statustxt)
    private val unitTextView: TextView = view.findViewById(R.id.usage_servicedetail_items_usage_tripletts)
    private val optionTextView: TextView = view.findViewById(R.id.usage_servicedetail_option_title)
    private val containerView: ViewGroup = view.findViewById(R.id.usage_servicedetail_inserted_items_holder)
    private val multiplierLabelView: TextView = view.findViewById(R.id.usage_servicedetail_inserted_key)
    private val multiplierTextView: TextView = view.findViewById(R.id.usage_servicedetail_inserted_value)
    private val flexibleTextView: TextView = view.findViewById(R.id.usage_servicedetail_flexible_label)

    fun bind(item: DataItem) {
        val subscriber = item.subscriber
        val service = item.service

        // progressBar and periodView are inherited from BasicViewHolder. They are written after
        // super.bind, so the values set here are the ones shown.
        super.bind(subscriber, service, item.isDoubled)

        val serviceUsage = service.usage
        // Display falls back to emptyServiceUsage, but serviceUsage keeps the null so that the
        // roaming check and the inserted count can tell missing usage apart.
        val usage = serviceUsage ?: emptyServiceUsage
        val euFu = service.isEuFu

        if (euFu) {
            progressBar.visibility = View.GONE
            titleView.setTextRes(R.string.usage_hybrid_allowance)

            val (dataSized, dataUnit) = DataSizeFormatter.format(usage.euFuUsed)
            periodView.text = dataSized
            unitTextView.text = dataUnit

            val included = usage.euFuLimit
            val remaining = usage.euFuRemaining
            // Case order matters. With a positive limit, remaining of 0 or less shows suspended
            // and positive remaining shows the remainder; a limit of 0 or less hides the line. For
            // example, limit 1000 and remaining 0 gives suspended.
            when {
                included > 0 && remaining <= 0 -> {
                    remainingTextView.setTextRes(R.string.datahit_detail_status_fu_suspended)
                    remainingTextView.visibility = View.VISIBLE
                }
                included > 0 -> {
                    remainingTextView.text =
                        Texts.format(R.string.usage_hybrid_allowance_remaining, formatDataSize(remaining))
                    remainingTextView.visibility = View.VISIBLE
                }
                else -> remainingTextView.visibility = View.GONE
            }
        } else {
            val roamingType: RoamingType = run {
                if (serviceUsage == null) return@run RoamingType.NONE

                val roamingExhadsted = ServiceType.Data.OnlyUsed
                val serviceType = service.type
                val junkAndUsedData = serviceUsage.used
                val remaining = serviceUsage.euFuRemaining
                when {
                    // ALL needs data used, remaining no more than used and below the threshold,
                    // and a type other than OnlyUsed. For example, used 500 and remaining 200 give
                    // ALL with threshold 300, but NONE with threshold 150.
                    junkAndUsedData > 0 && remaining <= junkAndUsedData && remaining < serviceUsage.euFuThreshold && serviceType != roamingExhadsted -> RoamingType.ALL
                    // RESET_ADD needs nothing used yet and some data remaining, for example used 0
                    // and remaining 100.
                    junkAndUsedData == 0L && remaining > 0 && serviceType != roamingExhadsted -> RoamingType.RESET_ADD
                    else -> RoamingType.NONE
                }
            }
            progressBar.visibility = View.VISIBLE
            titleView.setTextRes(R.string.home_detail_data_title)

            // Negative extra usage counts as 0. For example, extraUsed -50, used 300, extraLimit
            // 500 and limit 1000 show 300 of 1500.
            val displayUsed = usage.extraUsed.coerceAtLeast(0) + usage.used
            val displayLimit = usage.extraLimit + usage.limit
            periodView.setUsageAndSlot(unitTextView, displayUsed, displayLimit)

            val resetType = service.resetType
            val remaining = usage.euFuRemaining
            when (roamingType) {
                RoamingType.RESET_ADD -> {
                    val text =
                        if (remaining == 0L) Texts.get(R.string.datahit_detail_status_fu_suspended)
                        else Texts.format(R.string.usage_data_remaining, formatDataSize(remaining))
                    remainingTextView.text = text
                    remainingTextView.visibility = View.VISIBLE
                }
                RoamingType.ALL -> {
                    // ADD reset services get the add-specific text; every other reset type gets
                    // the countable one.
                    val text =
                        if (resetType == ServiceResetType.ADD) Texts.format(R.string.usage_hybrid_allowance_remaining_add, formatDataSize(remaining))
                        else Texts.format(R.string.usage_hybrid_allowance_remaining_countable, formatDataSize(remaining))
                    remainingTextView.text = text
                    remainingTextView.visibility = View.VISIBLE
                }
                else -> remainingTextView.visibility = View.GONE
            }
        }

        // Each path of the run block assigns flexibleData exactly once. A missing parameter, a
        // non-integer value or missing adjustments leave it null.
        val flexibleData: DatahitFlexible?
        run {
            val datahitParameters = service.datahitParameter()
            if (datahitParameters == null) {
                flexibleData = null
                return@run
            }
            // A value such as "2.5" fails toIntOrNull and yields no flexible data.
            val parsedQuantity = datahitParameters.value.toIntOrNull()
            if (parsedQuantity == null) {
                flexibleData = null
                return@run
            }

            val quantity = parsedQuantity.toDouble()
            val adjustments = datahitParameters.adjustmentProperties
            if (adjustments == null) {
                flexibleData = null
                return@run
            }

            // Both figures are floored before formatting. For example, quantity 3 and pricePerUnit
            // 1.5 give floor(4.5) = 4.
            val priceText = formatPrice(floor(quantity * adjustments.pricePerUnit), true)
            val formattedAmount = formatAmount(floor(quantity * adjustments.amountPerUnit), true)
            flexibleData = DatahitFlexible(
                "$formattedAmount ${adjustments.unit}",
                priceText
            )
        }

        val costId = service.optionsId()
        // Looks up the cost option by the service's options id, then finds the item matching its
        // first option's itemId. Any missing step gives null.
        val optionItem = run {
            if (costId == null) return@run null
            val costOption = item.serviceOptions?.get(service.optionsId())
            costOption?.findItem(service.options?.getOrNull(0)?.itemId)
        }
        when {
            optionItem != null -> {
                optionTextView.visibility = View.VISIBLE
                optionTextView.text = optionItem.title
            }
            // A service with options never falls back to the flexible label
            costId != null -> optionTextView.visibility = View.GONE
            flexibleData != null -> {
                optionTextView.visibility = View.VISIBLE
                optionTextView.text = Texts.formatPair(R.string.datahit_flexible_selected,
                    flexibleData.formattedQuantity, flexibleData.formattedPrice
                )
            }
            else -> optionTextView.visibility = View.GONE
        }

        // Without usage data the count is 0, which hides the inserted row below.
        val count = serviceUsage?.insertedCount ?: 0
        if (flexibleData != null) {
            // With inserted items the label becomes the extra-data title; otherwise it uses
            // datahit_flexible_instead_fu.
            flexibleTextView.setTextRes(if (count > 0) R.string.datahit_options_extra_data_title else R.string.datahit_flexible_instead_fu)
            flexibleTextView.visibility = View.VISIBLE
        } else {
            flexibleTextView.visibility = View.GONE
        }

        if (count > 0) {
            containerView.visibility = View.VISIBLE
            multiplierLabelView.setTextRes(R.string.usage_detail_inserted_qty)
            multiplierTextView.text = "${count}x"
        } else {
            containerView.visibility = View.GONE
        }
    }
}

/**
 * Holds the ready-formatted texts for the flexible option line: the quantity with its unit, and
 * the price.
 */
private data class DatahitFlexible(val formattedQuantity: String, val formattedPrice: String)
