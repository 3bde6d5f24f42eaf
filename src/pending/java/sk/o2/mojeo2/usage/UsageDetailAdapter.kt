/*
 * Renders a usage-detail list in a RecyclerView, in which each UsageItem subtype maps to a layout
 * resource id that also serves as the view type. onCreateViewHolder turns that id into the
 * matching holder, and onBindViewHolder reads the same id again to cast the holder and item and
 * fill the views. Call and SMS rows switch between a "spent" view with a progress bar and a
 * monthly-total view, depending on the usage interval. The data-info, reset-button and
 * invoice-link holders get the Listener, so taps in those rows reach the caller.
 */
package sk.o2.mojeo2.usage

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.util.ext.resolveTypeface
import sk.o2.base.util.ext.setTextRes
import sk.o2.formatter.CallDurationFormatter
import sk.o2.formatter.MessagesCountFormatter
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.formatDateTime
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.utils.TypefaceSpan
import sk.o2.mojeo2.usage.holder.CallItemViewHolder
import sk.o2.mojeo2.usage.holder.CallOverItemViewHolder
import sk.o2.mojeo2.usage.holder.DataInfoItemViewHolder
import sk.o2.mojeo2.usage.holder.DataItemViewHolder
import sk.o2.mojeo2.usage.holder.DataOverItemViewHolder
import sk.o2.mojeo2.usage.holder.FooterItemViewHolder
import sk.o2.mojeo2.usage.holder.OtcDetailedViewHolder
import sk.o2.mojeo2.usage.holder.OtcHeaderViewHolder
import sk.o2.mojeo2.usage.holder.OtcInvoiceLinkHolder
import sk.o2.mojeo2.usage.holder.OtcItemViewHolder
import sk.o2.mojeo2.usage.holder.ResetServiceButtonViewHolder
import sk.o2.mojeo2.usage.holder.SmsItemViewHolder
import sk.o2.mojeo2.usage.holder.SmsOverItemViewHolder
import sk.o2.services.Service
import sk.o2.text.Texts

/**
 * The listener is stored once and handed to the three holder types that need callbacks; the
 * data-info row's clickable span also calls it through its holder.
 */
class UsageDetailAdapter(listener: Listener) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Assigning this list triggers no notify call in this class, so the RecyclerView only redraws
   * when the adapter is notified from elsewhere.
   */
  var items: List<UsageItem> = emptyList()

  private val listener: Listener = listener

  override fun getItemCount() = items.size

  /**
   * This when is an expression with no else branch, so a new UsageItem subtype will not compile
   * until it is mapped here; DataInfoItem is matched by equality rather than by type.
   */
  override fun getItemViewType(position: Int) = when (items[position]) {
    is DataItem -> R.layout.item_usage_data
    DataInfoItem -> R.layout.item_usage_data_info
    is DataOverItem -> R.layout.item_usage_data_over
    is CallItem -> R.layout.item_usage_call
    is CallOverItem -> R.layout.item_usage_call_over
    is SmsItem -> R.layout.item_usage_sms
    is SmsOverItem -> R.layout.item_usage_sms_over
    is OtcItem -> R.layout.item_otc_other_charge
    is OtcHeaderItem -> R.layout.item_otc_header
    is OtcDetailedItem -> R.layout.item_otc_detailed
    is OtcInvoicesLink -> R.layout.item_otc_invoice_link
    is ResetServiceItem -> R.layout.item_simple_button
    is FooterItem -> R.layout.item_usage_footer
  }

  /**
   * Each layout id returned by getItemViewType needs a branch here, and any id that has none ends
   * in the error below when RecyclerView asks for a holder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      R.layout.item_usage_data -> DataItemViewHolder(inflater.inflate(viewType, parent, false))
      R.layout.item_usage_data_info -> DataInfoItemViewHolder(inflater.inflate(viewType, parent, false), listener)
      R.layout.item_usage_data_over -> DataOverItemViewHolder(inflater.inflate(viewType, parent, false))
      R.layout.item_simple_button -> ResetServiceButtonViewHolder(inflater.inflate(viewType, parent, false), listener)
      R.layout.item_usage_call -> CallItemViewHolder(inflater.inflate(viewType, parent, false))
      R.layout.item_usage_call_over -> CallOverItemViewHolder(inflater.inflate(viewType, parent, false))
      R.layout.item_usage_sms -> SmsItemViewHolder(inflater.inflate(viewType, parent, false))
      R.layout.item_usage_sms_over -> SmsOverItemViewHolder(inflater.inflate(viewType, parent, false))
      R.layout.item_otc_other_charge -> OtcItemViewHolder(inflater.inflate(viewType, parent, false))
      R.layout.item_otc_header -> OtcHeaderViewHolder(inflater.inflate(viewType, parent, false))
      R.layout.item_otc_detailed -> OtcDetailedViewHolder(inflater.inflate(viewType, parent, false))
      R.layout.item_otc_invoice_link -> OtcInvoiceLinkHolder(inflater.inflate(viewType, parent, false), listener)
      R.layout.item_usage_footer -> FooterItemViewHolder(inflater.inflate(viewType, parent, false))
      else -> error("Unknown view type '$viewType'")
    }
  }

  /**
   * The holder and item casts below hold only because getItemViewType, onCreateViewHolder and this
   * method all use the same layout id for each item type.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      R.layout.item_usage_data -> {
        holder as DataItemViewHolder
        val item = items[position] as DataItem
        holder.bind(item)
      }
      R.layout.item_usage_data_info -> {
        holder as DataInfoItemViewHolder
        val context = holder.itemView.context
        val txt = Texts.getString(R.string.usage_data_package_info_hint)
        val txtBuenoAlert = Texts.getString(R.string.usage_data_package_info_hint_bold)
        // Locates the bold phrase inside the hint text. If the phrase is missing, startIndex is -1
        // and the plain hint is shown with no styling or tap target. For example, with hint "See
        // invoices here" and phrase "invoices", startIndex is 4 and both spans cover 4 until 12.
        val startIndex = txt.indexOf(txtBuenoAlert)
        val sp = SpannableString(txt)
        if (startIndex >= 0) {
          val alertFont: Typeface = context.resolveTypeface(R.font.buenoAlert)
          sp.setSpan(
            TypefaceSpan(alertFont),
            startIndex,
            startIndex + txtBuenoAlert.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          // The clickable span covers the same range as the font span, so only the styled phrase
          // calls onInvoicesClicked.
          sp.setSpan(
            object : ClickableSpan() {
              override fun onClick(textView: View) {
                holder.listener.onInvoicesClicked()
              }
            },
            startIndex,
            startIndex + txtBuenoAlert.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
        // ClickableSpan receives taps only with LinkMovementMethod. Setting it makes the TextView
        // focusable, so isFocusable is reset to false afterwards and the two lines must stay in
        // this order.
        holder.textView.movementMethod = LinkMovementMethod.getInstance()
        holder.textView.isFocusable = false
        holder.textView.text = sp
      }
      R.layout.item_usage_data_over -> {
        holder as DataOverItemViewHolder
        val item = items[position] as DataOverItem
        holder.binder.bind(item.quantity, item.price)
      }
      R.layout.item_simple_button -> {
        holder as ResetServiceButtonViewHolder
        val item = items[position] as ResetServiceItem
        holder.resetButtonBinder.bind(item.service, item.isProcessing)
      }
      R.layout.item_usage_call -> {
        holder as CallItemViewHolder
        val item = items[position] as CallItem
        val subscriber = item.subscriber
        val service = item.service
        holder.bind(subscriber, service, false)
        val usage = service.usage
        // -1 marks usage that is not counted as spent
        if (usage != null && usage.interval != -1L) {
          // The spent total is the interval plus the remover offset, with the offset clamped so it
          // cannot go below zero. For example, interval 300 with offset -50 gives 300, and with
          // offset 120 it gives 420. CallDurationFormatter then splits the total into the value
          // and unit views.
          val accumulatedCurrentUsage =
            usage.interval + usage.accumulatedRemoverOffsetUsage.coerceAtLeast(0L)
          val formatted = CallDurationFormatter.format(accumulatedCurrentUsage)
          holder.titleTextView.setTextRes(R.string.usage_spent)
          holder.counterTextView.text = formatted.value.toString()
          holder.unitTextView.text = formatted.unit

          holder.progressBar.isVisible = true
        } else {
          // Without usage, or with interval -1, the monthly title is shown with
          // accumulatedCurrentUsage (0 when usage is null) and the progress bar is hidden.
          val formatted = CallDurationFormatter.format(usage?.accumulatedCurrentUsage ?: 0L)
          holder.titleTextView.setTextRes(R.string.usage_call_monthly)
          holder.counterTextView.text = formatted.value.toString()
          holder.unitTextView.text = formatted.unit
          holder.progressBar.isVisible = false
        }
      }
      R.layout.item_usage_call_over -> {
        holder as CallOverItemViewHolder
        val item = items[position] as CallOverItem
        holder.overBinder.bind(item.quantity, item.price)
      }
      R.layout.item_usage_sms -> {
        holder as SmsItemViewHolder
        val item = items[position] as SmsItem
        val subscriber = item.subscriber
        val service = item.service
        holder.bind(subscriber, service, false)
        val usage = service.usage
        // -1 marks usage that is not counted as spent
        if (usage != null && usage.interval != -1L) {
          // Uses the same spent rule as the call row: the interval plus the offset clamped at
          // zero, formatted as a message count.
          val accumulatedCurrentUsage =
            usage.interval + usage.accumulatedRemoverOffsetUsage.coerceAtLeast(0L)
          val formatted = MessagesCountFormatter.format(accumulatedCurrentUsage, false)
          holder.titleTextView.setTextRes(R.string.usage_spent)
          holder.countTextView.text = formatted.value.toString()
          holder.periodView.text = formatted.unit

          holder.progressBar.isVisible = true
        } else {
          // Fallback mirrors the call row: it shows the monthly title, uses 0 when usage is null,
          // and hides the progress bar.
          val formatted = MessagesCountFormatter.format(usage?.accumulatedCurrentUsage ?: 0L, false)
          holder.titleTextView.setTextRes(R.string.usage_monthly)
          holder.countTextView.text = formatted.value.toString()
          holder.periodView.text = formatted.unit
          holder.progressBar.isVisible = false
        }
      }
      R.layout.item_usage_sms_over -> {
        holder as SmsOverItemViewHolder
        val item = items[position] as SmsOverItem
        holder.binder.bind(item.quantity, item.price)
      }
      R.layout.item_otc_other_charge -> {
        holder as OtcItemViewHolder
        val item = items[position] as OtcItem
        holder.nameTextView.setTextRes(R.string.usage_otc_title)
        holder.subtitleTextView.setTextRes(R.string.usage_otc_detailed_items_description)
        holder.valueTextView.setTextRes(R.string.usage_otc_paid)
        // The formatted amount goes into unitTextView and the euro sign into priceTextView, so the
        // view names do not match what they display.
        val formattedPrice = PriceFormatter.format(item.price, withSpace = true)
        holder.unitTextView.text = formattedPrice.amount
        holder.priceTextView.text = "\u20ac"
      }
      // The header holder's root view is cast straight to TextView and given a fixed title, with
      // no item data read.
      R.layout.item_otc_header -> {
        ((holder as OtcHeaderViewHolder).itemView as TextView).setTextRes(R.string.usage_otc_items_title)
      }
      R.layout.item_otc_detailed -> {
        holder as OtcDetailedViewHolder
        val item = items[position] as OtcDetailedItem
        val otc = item.accumulatedOtherCharge
        holder.titleView.text = otc.label
        val description = otc.description
        // A null description hides the detail view, and the text is still assigned so a recycled
        // holder does not keep an earlier row's description.
        holder.detailView.visibility = if (description == null) View.GONE else View.VISIBLE
        holder.detailView.text = description
        holder.amountView.text = formatPrice(otc.amount, true)
      }
      R.layout.item_otc_invoice_link -> {
        holder as OtcInvoiceLinkHolder
        // The invoice-link row takes no item data, and its holder binds itself with the listener
        // it got at creation.
        holder.bind()
      }
      // The footer shows the item's generatedTimestamp, formatted by formatDateTime and inserted
      // into the "updated at" string.
      R.layout.item_usage_footer -> {
        holder as FooterItemViewHolder
        val item = items[position] as FooterItem
        (holder.itemView as TextView).text =
          Texts.format(R.string.usage_footer_updated_at, formatDateTime(item.generatedTimestamp))
      }
      else -> error("Unknown view type '${getItemViewType(position)}'")
    }
  }

  /**
   * Callbacks for the caller. In this class only onInvoicesClicked is called directly, from the
   * data-info span, and the other two are reachable only through the holders that receive the
   * listener.
   */
  interface Listener {
    fun onResetServiceClicked(service: Service)
    fun onLinkClicked(link: String)
    fun onInvoicesClicked()
  }
}
