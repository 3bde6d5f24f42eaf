/*
 * Registers into the app-scope set a boolean parser that copies the remote isEnabled invoice
 * explanation setting into InvoiceExplanationEnabledConfigKey.
 */
package sk.o2.mojeo2.evdera

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.BooleanConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class InvoiceExplanationEnabledConfigParseEntry : BooleanConfigParseEntry() {
    override val configName = "API.mo2.invoiceExplanation.isEnabled"
    override val configKey = InvoiceExplanationEnabledConfigKey
}
