/*
 * Builds one TotalUsage from the accumulated charges in an ApiComplex response and hands it to
 * TotalUsageDao for the subscriber. process takes the usage summary's accumulated charges and
 * keeps only the ApiAccumulatedCharge items. It turns each one into an AccumulatedCharge with a
 * parsed unit. It then sums quantities and prices per unit group into the TotalUsage fields. The
 * class is contributed into the AppScope set of ApiComplexProcessor bindings.
 */
package sk.o2.mojeo2.usage

import dev.zacsweers.metro.AppScope

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiAccumulatedCharge
import sk.o2.complex.model.ApiComplex
import sk.o2.subscriber.SubscriberId
import sk.o2.timestamp.TimestampParser
import sk.o2.usageunits.fromString
import sk.o2.usageunits.toBytes
import sk.o2.usageunits.toSeconds

@ContributesIntoSet(AppScope::class)
@Inject
public class TotalUsageComplexProcessor(
    private val totalUsageDao: TotalUsageDao,
) : ApiComplexProcessor {
    override fun process(
        apiComplex: ApiComplex,
        subscriberId: SubscriberId,
        isPostpaid: Boolean,
    ) {
        // When servicesAndUsage has no usage summary or no accumulated charges, usage is null. The
        // remote@ label lets the inner lambdas reach accumulatedOtherCharges and usageAt past the
        // list receiver of run.
        val usage: TotalUsage? = with(apiComplex.servicesAndUsage) remote@{
            // An empty list after filtering still yields a TotalUsage, with every sum at zero,
            // because sumOf over nothing gives 0.
            usageSummary?.accummulatedCharges?.filterIsInstance<ApiAccumulatedCharge>()?.run {
                val accumulatedCharges = map {
                    // A missing quantity counts as 0.0, so such a charge adds only its
                    // VAT-inclusive price to its group.
                    AccumulatedCharge(it.unit.fromString(), it.quantity ?: 0.0, it.valueWithVAT)
                }
                // Each field filters the whole list again for its unit group, and a charge whose
                // unit falls in no group is counted nowhere. Counts are truncated per charge: SMS
                // 3.0 and MMS 2.9 give messagesCount 3 + 2 = 5, while messagesPrice adds both
                // values untouched. Data sums MB and GB entries, and each entry is converted to
                // bytes with its own unit.
                TotalUsage(
                    dataBytes = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.INTERNET_MB || it.unit == sk.o2.usageunits.UsageUnit.INTERNET_GB }
                        .sumOf { it.quantity.toBytes(it.unit) },
                    dataPrice = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.INTERNET_MB || it.unit == sk.o2.usageunits.UsageUnit.INTERNET_GB }
                        .sumOf { it.value },
                    callSeconds = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.CALL }
                        .sumOf { it.quantity.toSeconds() },
                    callPrice = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.CALL }
                        .sumOf { it.value },
                    messagesCount = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.SMS || it.unit == sk.o2.usageunits.UsageUnit.MMS || it.unit == sk.o2.usageunits.UsageUnit.SMSMMS }
                        .sumOf { it.quantity.toLong() },
                    messagesPrice = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.SMS || it.unit == sk.o2.usageunits.UsageUnit.MMS || it.unit == sk.o2.usageunits.UsageUnit.SMSMMS }
                        .sumOf { it.value },
                    otherCharges = this@remote.accumulatedOtherCharges?.map {
                        // These items come from accumulatedOtherCharges, a separate list that is
                        // empty when null. otherChargesPrice sums the OTHER_CHARGES-unit entries
                        // of accumulatedCharges, not these items' values.
                        OtherCharge(
                            it.id,
                            it.name,
                            it.description,
                            it.valueWithVAT,
                        )
                    }.orEmpty(),
                    otherChargesPrice = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.OTHER_CHARGES }
                        .sumOf { it.value },
                    generatedTimestamp = TimestampParser.parseIsoDateTimeMillis(this@remote.usageAt),
                    discountOtherPrice = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.DISCOUNTS_OTHER }
                        .sumOf { it.value },
                    addOnsPrice = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.ADDON_CHARGES }
                        .sumOf { it.value },
                    dataNonFreeBytes = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.DATA_NON_FREE }
                        .sumOf { it.quantity.toBytes(it.unit) },
                    dataNonFreePrice = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.DATA_NON_FREE }
                        .sumOf { it.value },
                    voiceNonFreeSeconds = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.VOICE_NON_FREE }
                        .sumOf { it.quantity.toSeconds() },
                    voiceNonFreePrice = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.VOICE_NON_FREE }
                        .sumOf { it.value },
                    smsMmsNonFreeCount = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.SMSMMS_NON_FREE }
                        .sumOf { it.quantity.toLong() },
                    smsMmsNonFreePrice = accumulatedCharges
                        .filter { it.unit == sk.o2.usageunits.UsageUnit.SMSMMS_NON_FREE }
                        .sumOf { it.value },
                )
            }
        }

        // A null usage is passed on as well; with TotalUsageDaoImpl this clears the stored totals,
        // so no stale figures are left behind.
        totalUsageDao.save(usage, subscriberId)
    }
}
