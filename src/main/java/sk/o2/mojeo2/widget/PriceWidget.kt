/*
 * Widget that shows a postpaid subscriber's credit balance as a formatted price, with the price
 * label.
 */
package sk.o2.mojeo2.widget

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.creditBalance
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.mojeo2.widget.data.SimpleWidgetData
import sk.o2.services.ServiceUsage
import sk.o2.mojeo2.R
import sk.o2.formatter.formatPrice
import sk.o2.text.Texts

class PriceWidget : SimpleWidget() {
  override fun buildData(
      subscriber: LoadedSubscriber,
      usage: ServiceUsage?,
      totalUsage: TotalUsage?,
  ): SimpleWidgetData {
    // creditBalance is only asked of postpaid subscribers. Prepaid ones fall back to 0.0, so the
    // value row is still shown.
    val balance =
        if (subscriber is PostPaidLoadedSubscriber) {
          subscriber.creditBalance()
        } else null
    return SimpleWidgetData(
        formattedValue = (balance ?: 0.0).formatPrice(false),
        description = Texts.getText(R.string.widget_label_price),
    )
  }
}
