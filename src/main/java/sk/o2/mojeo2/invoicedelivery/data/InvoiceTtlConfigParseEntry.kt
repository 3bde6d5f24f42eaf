/*
 * Contributed into the app-scoped set, it ties InvoiceDeliveryTtlConfigKey to the config value
 * found at the path API.billingArrangementDetail.TTL.sec.
 */
package sk.o2.mojeo2.invoicedelivery.data

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class InvoiceTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*>
        get() = InvoiceDeliveryTtlConfigKey

    override val path: String
        get() = "API.billingArrangementDetail.TTL.sec"
}
