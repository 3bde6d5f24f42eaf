/*
 * Registers into the app-scope set a parser that passes the raw months setting to
 * InvoiceExplanationLastMonthsConfigKey.
 */
package sk.o2.mojeo2.evdera

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesIntoSet(AppScope::class)
@Inject
class InvoiceExplanationLastMonthsConfigParseEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing or null entry gives null; other values pass on as their toString text.
        return config["API.mo2.invoiceExplanation.availableForInvoicesIssuedInLast.months"]?.toString()?.let { value -> ConfigValue(InvoiceExplanationLastMonthsConfigKey, value) }
    }
}
