/*
 * Exposes a subscriber's stored bundling benefit usages as a flow, narrowed to one service and one
 * evaluation period, and writes a freshly fetched list back by diffing it against the stored rows.
 * Reads and the diff both build their objects through the top-level benefitUsage function, so a
 * change to the row shape only has to be made there.
 */
package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId
import sk.o2.sqldelight.diff

@Inject
class BundlingBenefitUsageDao(
    val queries: BundlingBenefitUsageQueries,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * The query re-runs and the flow emits a new list each time the table changes, with rows
     * mapped on the io dispatcher; the two period bounds reach the query as periodStart and
     * periodEnd.
     */
    fun benefitUsagesByServiceIdAndEvaluationPeriod(
        serviceId: ServiceRemoteId,
        evaluationPeriodFrom: Long,
        evaluationPeriodTo: Long,
        id: SubscriberId,
    ): Flow<List<Bundling.BenefitUsage>> = queries.benefitUsagesByServiceIdAndEvaluationPeriod(
        serviceId = serviceId,
        periodStart = evaluationPeriodFrom,
        periodEnd = evaluationPeriodTo,
        subscriberId = id,
        mapper = ::benefitUsage,
    ).asFlow()
        .mapToList(dispatcherProvider.io)

    /**
     * Reconciles stored benefit usages for this subscriber against the list, matching rows by
     * BenefitUsage.Id.
     */
    fun saveBenefitUsages(list: List<Bundling.BenefitUsage>, id: SubscriberId) {
        // Local rows cover all of this subscriber's usages, not just one service or period, so the
        // diff compares against the whole stored set; the computed change set goes to
        // BundlingDaoSyncTransaction with 0, where the cashback DAO passes 1.
        diff(
            queries,
            localRows = { queries.benefitUsages(id, ::benefitUsage).executeAsList() },
            localId = { benefitUsage -> benefitUsage.id },
            remotesList = list,
            remoteId = { benefitUsage -> benefitUsage.id },
            apply = { BundlingDaoSyncTransaction(0, this, id).invoke(it) },
        )
    }
}

/**
 * Turns a row's columns into a BenefitUsage; memberId is the member who used the benefit.
 */
internal fun benefitUsage(
    id: Bundling.BenefitUsage.Id,
    serviceId: ServiceRemoteId,
    type: Bundling.BenefitUsage.Type,
    createdTimestamp: Long,
    memberId: SubscriberId,
): Bundling.BenefitUsage = Bundling.BenefitUsage(
    id = id,
    serviceRemoteId = serviceId,
    type = type,
    createTime = createdTimestamp,
    subscriberId = memberId,
)
