/*
 * Widget that shows a postpaid subscriber's charges beyond the plan, summed over five price
 * categories from total usage.
 */
package sk.o2.mojeo2.widget

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.mojeo2.widget.data.SimpleWidgetData
import sk.o2.services.ServiceUsage
import sk.o2.mojeo2.R
import sk.o2.formatter.formatPrice
import sk.o2.text.Texts

class OverpriceWidget : SimpleWidget() {
  override fun buildData(
      subscriber: LoadedSubscriber,
      usage: ServiceUsage?,
      totalUsage: TotalUsage?,
  ): SimpleWidgetData {
    // Postpaid only, and only with usage totals. For example 1.5 + 0.5 + 0.0 + 0.0 + 2.0 gives
    // 4.0. Prepaid subscribers, or missing totals, show 0.0.
    val overprice =
        if (subscriber is PostPaidLoadedSubscriber && totalUsage != null) {
          totalUsage.dataPrice +
              totalUsage.callPrice +
              totalUsage.messagesPrice +
              totalUsage.otherChargesPrice +
              totalUsage.addOnsPrice
        } else null
    return SimpleWidgetData(
        formattedValue = (overprice ?: 0.0).formatPrice(false),
        description = Texts.getText(R.string.widget_label_overprice),
    )
  }
}
