/*
 * Reads and writes a subscriber's benefit usages in the local SQLDelight database. The period
 * query returns a Flow that runs the query again when its tables change, and maps the rows to
 * lists on the IO dispatcher. Saving passes the stored rows and the incoming list to diff, matched
 * by usage id. It then applies the resulting inserts, updates and deletes, with this subscriber's
 * id as the last argument.
 */
package sk.o2.mojeo2.bundling2.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage
import sk.o2.mojeo2.bundling2.db.Bundling2BenefitUsageQueries
import sk.o2.services.ServiceRemoteId
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

class Bundling2BenefitUsageDao @Inject constructor(
    private val queries: Bundling2BenefitUsageQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    fun benefitUsagesByServiceIdAndEvaluationPeriod(
        serviceId: ServiceRemoteId,
        periodStart: Long,
        periodEnd: Long,
        id: SubscriberId,
    ) = queries.benefitUsagesByServiceIdAndEvaluationPeriod(
        serviceId,
        periodStart,
        periodEnd,
        id,
        ::mapper,
    )
        .asFlow()
        .mapToList(dispatcherProvider.io)

    // Brings the stored usages of the subscriber in line with the given list.
    fun saveBenefitUsages(responses: ArrayList<BenefitUsage>, id: SubscriberId) = diff(
        queries,
        localRows = { queries.benefitUsages(id, ::mapper).executeAsList() },
        localId = { it.id },
        remotesList = responses,
        remoteId = { it.id },
    ) { diff ->
        diff.inserts.forEach {
            queries.insertBenefitUsage(
                it.createTime,
                it.id.value,
                it.type,
                it.serviceRemoteId,
                it.subscriberId,
                id,
            )
        }
        // Each update takes its new column values from the remote side, and the `!!` throws if
        // diff leaves that side null.
        diff.updates.forEach {
            queries.updateBenefitUsage(
                it.remote!!.createTime,
                it.remote!!.id.value,
                it.remote!!.type,
                it.remote!!.serviceRemoteId,
                it.remote!!.subscriberId,
                id,
            )
        }
        diff.deletes.forEach { queries.deleteBenefitUsage(it.id.value, id) }
    }
}

/**
 * Builds a BenefitUsage from the row columns in the order the generated queries supply them; both
 * reads share it so they return the same type.
 */
private fun mapper(
    serviceId: BenefitUsage.Id,
    serviceRemoteId: ServiceRemoteId,
    benefitUsageType: BenefitUsage.Type,
    evaluationPeriodStart: Long,
    subscriberId: SubscriberId,
) = BenefitUsage(serviceId, serviceRemoteId, benefitUsageType, evaluationPeriodStart, subscriberId)
