package sk.o2.mojeo2.bundling.sync

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.dao.BundlingTierDetailsDao
import sk.o2.productcatalogue.ApiProductCatalogue
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.services.ServiceRemoteId
import sk.o2.usageunits.fromString
import sk.o2.usageunits.toBytesOrZero

@ContributesIntoSet(AppScope::class)
@Inject
class BundlingTierDetailsProductCatalogueProcessor(
    private val dao: BundlingTierDetailsDao,
) : ProductCatalogueProcessor {
    /**
     * Every tier from the catalogue is rebuilt and handed to the dao in one call.
     */
    override fun handleProductCatalogue(apiProductCatalogue: ApiProductCatalogue) {
        // Without userGroupTiers, syncAllWith still runs, with an empty list.
        val newTierDetailsList = apiProductCatalogue.userGroupTiers?.map { apiTier ->
            Bundling.TierDetails(
                tierId = Bundling.TierId(apiTier.tierId),
                tierName = apiTier.name,
                priority = apiTier.priority,
                upgradeTierMemberCountThreshold = apiTier.upgradeTierMemberCountThreshold,
                downgradeTierMembersCountThreshold = apiTier.downgradeTierMemberCountThreshold,
                cashbackAmount = apiTier.cashbackAmount,
                bundledSharedData = apiTier.sharedData?.let {
                    // Total and single-allocation quantities are both converted with the same unit
                    // field.
                    Bundling.TierDetails.SharedData(
                        totalQuantity = it.totalQuantity.toBytesOrZero(it.unit.fromString()),
                        singleAllocationQuantity = it.singleAllocationQuantity.toBytesOrZero(it.unit.fromString()),
                        singleAllocationServiceId = ServiceRemoteId(it.singleAllocationServiceId),
                    )
                },
                bundledRoamingData = apiTier.roamingData?.let {
                    // Roaming quantity is converted to bytes with the roaming entry's own unit.
                    Bundling.TierDetails.RoamingData(
                        bytes = it.totalQuantity.toBytesOrZero(it.unit.fromString()),
                        serviceId = ServiceRemoteId(it.serviceId),
                    )
                },
            )
        }.orEmpty()

        dao.syncAllWith(newTierDetailsList)
    }
}
