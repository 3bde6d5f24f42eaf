/*
 * Adds a boolean config parse entry to the app-scope set. The entry reads the remote value named
 * API.mo2.invoiceDigitalization.enabled into InvoiceDeliveryAvailabilityConfigKey, and the
 * repository checks that key before each sync.
 */
package sk.o2.mojeo2.invoicedelivery.data

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.BooleanConfigKey
import sk.o2.config.BooleanConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
internal class InvoiceDeliveryAvailabilityConfigParseEntry : BooleanConfigParseEntry() {
    override val configKey: BooleanConfigKey
        get() = InvoiceDeliveryAvailabilityConfigKey

    override val configName: String
        get() = "API.mo2.invoiceDigitalization.enabled"
}
