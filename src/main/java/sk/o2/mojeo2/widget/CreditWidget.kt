/*
 * Widget that shows a prepaid subscriber's credit as a formatted price, with the credit label.
 */
package sk.o2.mojeo2.widget

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.mojeo2.widget.data.SimpleWidgetData
import sk.o2.services.ServiceUsage
import sk.o2.subscriber.ValidCredit
import sk.o2.mojeo2.R
import sk.o2.formatter.formatPrice
import sk.o2.text.Texts

class CreditWidget : SimpleWidget() {
  override fun buildData(
      subscriber: LoadedSubscriber,
      usage: ServiceUsage?,
      totalUsage: TotalUsage?,
  ): SimpleWidgetData {
    // A postpaid subscriber, or prepaid credit that is not ValidCredit, leaves credit null and
    // shows 0.0. buildData never returns null here, so the value row is always shown.
    val prepaidSubscriber = subscriber as? PrepaidLoadedSubscriber
    val credit = prepaidSubscriber?.credit as? ValidCredit
    return SimpleWidgetData(
        formattedValue = (credit?.amount ?: 0.0).formatPrice(false),
        description = Texts.getText(R.string.widget_label_credit),
    )
  }
}
