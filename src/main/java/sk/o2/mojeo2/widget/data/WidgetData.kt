/*
 * Latest stored state for one subscriber's widget: global data service usage, total usage and
 * whether any unseen unpaid item exists.
 */
package sk.o2.mojeo2.widget.data

import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.services.ServiceUsage
import sk.o2.subscriber.Subscriber

data class WidgetData(
    val subscriber: Subscriber,

    val dataServiceUsage: ServiceUsage?,

    val totalUsage: TotalUsage?,

    val hasAnyUnseen: Boolean
)
