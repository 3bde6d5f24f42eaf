/*
 * Converts the product catalogue's bundling tier details into domain tier records and passes the
 * whole list to the tier-details DAO in a single save call. A missing tier list becomes an empty
 * list, so saveTierDetails is still called. Optional shared and roaming data blocks stay null when
 * they are absent. When present, their amounts are converted using the unit given in that block.
 */
package sk.o2.mojeo2.bundling2.sync

import com.squareup.anvil.annotations.ContributesMultibinding
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.dao.Bundling2TierDetailsDao
import sk.o2.productcatalogue.ApiProductCatalogue
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.services.ServiceRemoteId
import sk.o2.usageunits.toAmount
import sk.o2.usageunits.toUsageUnit

@ContributesMultibinding(AppScope::class)
class Bundling2TierDetailsProductCatalogueProcessor(
  private val tierDetailsDao: Bundling2TierDetailsDao,
) : ProductCatalogueProcessor {

  override fun process(apiProductCatalogue: ApiProductCatalogue) {
    tierDetailsDao.saveTierDetails(
      tiers = apiProductCatalogue.bundlingTierDetails
        .orEmpty()
        .map { remoteTier ->
          Bundling2.TierDetails(
            tierId = Bundling2.TierId(remoteTier.tierId),
            name = remoteTier.name,
            priority = remoteTier.priority,
            maxQuantity = remoteTier.maxQuantity,
            minQuantity = remoteTier.minQuantity,
            price = remoteTier.price,
            sharedData = remoteTier.sharedData?.let {
              // The unit is parsed once and applied to both amount and maxAmount, so the two
              // values always share the same unit.
              val unit = it.unit.toUsageUnit()
              Bundling2.TierDetails.SharedData(
                amount = it.amount.toAmount(unit),
                maxAmount = it.maxAmount.toAmount(unit),
                serviceId = ServiceRemoteId(it.serviceId),
              )
            },
            roamingData = remoteTier.roamingData?.let {
              Bundling2.TierDetails.RoamingData(
                amount = it.amount.toAmount(it.unit.toUsageUnit()),
                serviceId = ServiceRemoteId(it.serviceId),
              )
            },
          )
        })
  }
}
