/*
 * Copies the bundling tier details from each processed product catalogue into local storage. It is
 * bound as one of the app-scoped ProductCatalogueProcessor implementations. process maps every API
 * tier entry to the domain model and hands the full list to the DAO, which replaces whatever was
 * stored before. A catalogue with no tier details therefore clears the stored ones.
 */
package sk.o2.mojeo2.bundling2.tierdetails

import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.productcatalogue.ApiBundlingTierDetails
import sk.o2.productcatalogue.ApiProductCatalogue
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.services.ServiceRemoteId
import sk.o2.usageunits.UsageUnitMapper
import sk.o2.usageunits.toUnits

/**
 * Adds this class to the app-scope set of ProductCatalogueProcessor bindings instead of binding it
 * as the only implementation.
 */
@ContributesMultibinding(
    scope = AppScope::class,
    boundType = ProductCatalogueProcessor::class
)
class Bundling2TierDetailsProductCatalogueProcessor @Inject constructor(
    private val tierDetailsDao: Bundling2TierDetailsDao,
) : ProductCatalogueProcessor {
    override fun process(apiProductCatalogue: ApiProductCatalogue) {
        val bundlingTierDetails = apiProductCatalogue.bundlingTierDetails.orEmpty().map {
            it.toModel()
        }

        tierDetailsDao.saveTierDetails(bundlingTierDetails)
    }
}

private fun ApiBundlingTierDetails.toModel(): Bundling2.TierDetails {
    // Null shared data stays null. Otherwise total and remaining are both converted with the unit
    // from the same API entry, and serviceId is wrapped in a ServiceRemoteId.
    val modelSharedData = sharedData?.let {
        Bundling2.TierDetails.SharedData(
            it.total.toUnits(UsageUnitMapper.map(it.unit)),
            it.remaining.toUnits(UsageUnitMapper.map(it.unit)),
            ServiceRemoteId(it.serviceId),
        )
    }
    // Arguments are positional, so they must stay in the TierDetails parameter order.
    return Bundling2.TierDetails(
        Bundling2.TierId(tierId),
        serialNumber,
        contractId,
        membershipCount,
        membersCount,
        modelSharedData,
        colorOpacity,
    )
}
