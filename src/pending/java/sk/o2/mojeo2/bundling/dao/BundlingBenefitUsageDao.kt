package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.services.ServiceRemoteId
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

@Inject
class BundlingBenefitUsageDao(
    private val queries: BundlingBenefitUsageQueries,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Returns a Flow that re-runs the query and emits a fresh list on each change to the observed
     * table; rows are mapped on the io dispatcher.
     */
    fun benefitUsagesByServiceIdAndEvaluationPeriod(
        serviceId: ServiceRemoteId,
        evaluationPeriodFrom: Long,
        evaluationPeriodTo: Long,
        id: SubscriberId,
    ) = queries.benefitUsagesByServiceIdAndEvaluationPeriodQuery(
        serviceRemoteId = serviceId,
        evaluationPeriodFrom = evaluationPeriodFrom,
        evaluationPeriodTo = evaluationPeriodTo,
        subscriberId = id,
        mapper = BenefitUsageMapper(),
    ).asFlow()
        .mapToList(dispatcherProvider.io)

    /**
     * Reconciles stored benefit usages for this subscriber against the list, matching rows by
     * BenefitUsage.Id, which both sides build from the raw id.
     */
    fun saveBenefitUsages(list: ArrayList<Bundling.BenefitUsage>, id: SubscriberId) {
        diff(
            queries = queries,
            subscriberQuery = SubscriberQueryFunction(this, id, 0),
            remoteEntityId = { benefitUsage -> Bundling.BenefitUsage.Id(benefitUsage.id) },
            localEntities = list,
            localEntityId = { benefitUsage -> Bundling.BenefitUsage.Id(benefitUsage.id) },
            transaction = BundlingDaoSyncTransaction(0, this, id),
        )
    }

    /**
     * Turns a row's columns into a BenefitUsage.
     */
    private class BenefitUsageMapper :
        (sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Id, sk.o2.services.ServiceRemoteId, sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Type, kotlin.Long, sk.o2.subscriber.SubscriberId) -> sk.o2.mojeo2.bundling.Bundling.BenefitUsage {

        override fun invoke(
            id: sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Id,
            serviceRemoteId: sk.o2.services.ServiceRemoteId,
            type: sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Type,
            evaluationPeriod: Long,
            subscriberId: sk.o2.subscriber.SubscriberId
        ): sk.o2.mojeo2.bundling.Bundling.BenefitUsage {
            // The model holds the plain id value, so the Id wrapper is unwrapped here.
            return sk.o2.mojeo2.bundling.Bundling.BenefitUsage(
                id = id.value,
                serviceRemoteId = serviceRemoteId,
                type = type,
                evaluationPeriod = evaluationPeriod,
                subscriberId = subscriberId,
            )
        }
    }
}
