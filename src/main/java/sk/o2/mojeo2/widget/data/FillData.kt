/*
 * Builds the widget's Fill action from a loaded subscriber, its services, optional total usage,
 * the unpaid-documents flag and the expanded-widgets map. Credit balance and the active national
 * data service feed the basic view. Call seconds, message count and data bytes feed the extended
 * view, each split by a formatter into a value and a unit. The flag and the map are passed through
 * unchanged.
 */
package sk.o2.mojeo2.widget.data

import android.content.Context
import kotlin.jvm.functions.Function6
import sk.o2.formatter.CallDurationFormatter
import sk.o2.formatter.DataSizeFormatter
import sk.o2.formatter.MessagesCountFormatter
import sk.o2.formatter.formatDataSize
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.R
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.creditBalance
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.services.Service
import sk.o2.services.findActiveNatService
import sk.o2.text.Texts

/**
 * Implemented as a Function6 so callers can invoke it like a plain function, which ties them to
 * this exact argument order.
 */
class FillData : Function6<Context, LoadedSubscriber, Boolean, List<Service>, TotalUsage?, Map<Int, Boolean>?, UpdateAction.Fill> {
    @Suppress("SpellCheckingInspection")
    override fun invoke(
        context: Context,
        loadedSubscriber: LoadedSubscriber,
        hasUnseenUnpaidFinDocs: Boolean,
        services: List<Service>,
        totalUsage: TotalUsage?,
        expandedWidgetsMap: Map<Int, Boolean>?
    ): UpdateAction.Fill {

        val balance = loadedSubscriber.creditBalance()

        // Price is always set, and its caption differs for post-paid subscribers. Data is null
        // when no active national service is found or that service has no usage.
        val basicData = UpdateAction.Fill.BasicUsage(
            price = SimpleWidgetData(
                formattedValue = balance.formatPrice(false),
                description = if (loadedSubscriber is PostPaidLoadedSubscriber) Texts.getText(R.string.mojeo2_pocitadlo_uctuje) else Texts.getText(R.string.mojeo2_widget_kredit)
            ),
            data = services.findActiveNatService()?.usage?.let { dataUsage ->
                SimpleWidgetData(
                    // Both remaining data amounts are shown as one value
                    formattedValue = formatDataSize(dataUsage.remainingFU + dataUsage.remainingEUFU),
                    description = Texts.getText(R.string.mojeo2_pocitadlo_do_konca_obdobia)
                )
            }
        )

        // A null totalUsage falls back to zero, so the extended view shows zero values rather than
        // empty cells.
        val formattedCallTime = CallDurationFormatter.formatDuration(totalUsage?.callSeconds ?: 0L)
        val formattedMessageCount = MessagesCountFormatter.format(totalUsage?.messagesCount ?: 0L)
        val formattedData = DataSizeFormatter.format(totalUsage?.dataBytes ?: 0L)

        // The calls cell shows only the minutes part of the formatted duration, with its unit as
        // the caption.
        val extendedData = UpdateAction.Fill.ExtendedUsage(
            calls = SimpleWidgetData(
                formattedValue = formattedCallTime.minutes.toString(),
                description = formattedCallTime.unit
            ),
            messages = SimpleWidgetData(
                formattedValue = formattedMessageCount.count.toString(),
                description = formattedMessageCount.unit
            ),
            data = SimpleWidgetData(
                formattedValue = formattedData.value,
                description = formattedData.unit
            )
        )

        return UpdateAction.Fill(
            basicUsage = basicData,
            extendedUsage = extendedData,
            hasUnseenUnpaidFinDocs = hasUnseenUnpaidFinDocs,
            expandedWidgetsMap = expandedWidgetsMap
        )
    }

}
