/*
 * Handles each product catalogue as one of the app-scoped ProductCatalogueProcessor set by turning
 * its bundling tier entries into Bundling.TierDetails and passing the full list to the DAO. The
 * tier's numeric fields are copied as they are, while shared and roaming data quantities are
 * converted to bytes, each using the unit string of its own entry. The DAO receives the complete
 * list in one syncAllWith call.
 */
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
internal class BundlingTierDetailsProductCatalogueProcessor(
    private val dao: BundlingTierDetailsDao,
) : ProductCatalogueProcessor {
    override fun handleProductCatalogue(apiProductCatalogue: ApiProductCatalogue) {
        // Without bundlingTierDetails, syncAllWith still runs, with an empty list.
        val newTierDetailsList = apiProductCatalogue.bundlingTierDetails?.map { apiTier ->
            Bundling.TierDetails(
                id = Bundling.TierId(apiTier.tierId),
                name = apiTier.name,
                priority = apiTier.priority,
                upgradeTierMemberCountThreshold = apiTier.upgradeTierMemberCountThreshold,
                downgradeTierMemberCountThreshold = apiTier.downgradeTierMemberCountThreshold,
                cashbackAmount = apiTier.cashbackAmount,
                sharedData = apiTier.sharedData?.let {
                    // The total and the single-allocation quantities are both converted with the
                    // same unit field.
                    Bundling.TierDetails.SharedData(
                        totalQuantity = it.totalQuantity.toBytesOrZero(it.unit.fromString()),
                        singleAllocationQuantity = it.singleAllocationQuantity.toBytesOrZero(it.unit.fromString()),
                        singleAllocationServiceId = ServiceRemoteId(it.singleAllocationServiceId),
                    )
                },
                roamingData = apiTier.roamingData?.let {
                    Bundling.TierDetails.RoamingData(
                        bytes = it.totalQuantity.toBytesOrZero(it.unit.fromString()),
                        serviceId = ServiceRemoteId(it.serviceId),
                    )
                },
            )
        }.orEmpty()

        // The DAO is handed the whole list at once rather than one tier at a time.
        dao.syncAllWith(newTierDetailsList)
    }
}
