/*
 * Widget that shows the subscriber's total data volume, with the volume label.
 */
package sk.o2.mojeo2.widget

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.mojeo2.widget.data.SimpleWidgetData
import sk.o2.services.ServiceUsage
import sk.o2.mojeo2.R
import sk.o2.formatter.formatDataSize
import sk.o2.text.Texts

class DataWidget : SimpleWidget() {
  override fun buildData(
      subscriber: LoadedSubscriber,
      usage: ServiceUsage?,
      totalUsage: TotalUsage?,
  ): SimpleWidgetData? {
    // Without total usage this returns null, and updateWidgets then hides the value row.
    if (totalUsage == null) return null
    return SimpleWidgetData(
        formattedValue = formatDataSize(totalUsage.dataBytes + totalUsage.dataNonFreeBytes),
        description = Texts.getText(R.string.widget_label_volume),
    )
  }
}
