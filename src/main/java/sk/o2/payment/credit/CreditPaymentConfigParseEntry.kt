/*
 * Turns the raw app config map into a stored top-up config. It picks the amount keys by the
 * current project, collects those that are present in order, and pairs them with the min and max
 * limits. The result is JSON-encoded under CreditPaymentConfigKey, the key the repository
 * observes. It returns null when no amount is found or either limit is missing.
 */
package sk.o2.payment.credit

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import sk.o2.base.EnvironmentConfig
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getDoubleValue

@ContributesIntoSet(AppScope::class)
@Inject
class CreditPaymentConfigParseEntry(
    private val json: Json,
    private val environmentConfig: EnvironmentConfig,
) : ConfigParseEntry {

    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // Branches follow the declaration order of EnvironmentConfig.Project; the second project has no top-up amounts
        val values: List<Double> = when (environmentConfig.project.ordinal) {
            // Missing keys are skipped, not kept as gaps: if only amount.1 and amount.3 are set,
            // the list holds just those two values in that order.
            0 -> buildList {
                config.getDoubleValue("API.topUp.amount.1")?.let { add(it) }
                config.getDoubleValue("API.topUp.amount.2")?.let { add(it) }
                config.getDoubleValue("API.topUp.amount.3")?.let { add(it) }
                config.getDoubleValue("API.topUp.amount.4")?.let { add(it) }
                config.getDoubleValue("API.topUp.amount.5")?.let { add(it) }
                config.getDoubleValue("API.topUp.amount.6")?.let { add(it) }
            }
            1 -> emptyList()
            2 -> buildList {
                config.getDoubleValue("API.TM.topUp.amount.1")?.let { add(it) }
                config.getDoubleValue("API.TM.topUp.amount.2")?.let { add(it) }
                config.getDoubleValue("API.TM.topUp.amount.3")?.let { add(it) }
                config.getDoubleValue("API.TM.topUp.amount.4")?.let { add(it) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // An empty list produces no entry, so project 1 always ends here with null.
        if (values.isEmpty()) return null

        return ConfigValue(
            key = CreditPaymentConfigKey(json),
            value = json.encodeToString(
                CreditPaymentConfig.serializer(),
                CreditPaymentConfig(
                    min = config.getDoubleValue("API.topUp.min") ?: return null,
                    max = config.getDoubleValue("API.topUp.max") ?: return null,
                    values = values,
                ),
            ),
        )
    }
}
