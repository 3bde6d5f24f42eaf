/*
 * The lighter tariff variant, carrying only the shared tariff fields plus a priority; the DAO
 * stores it and reads it back under the SIMPLE type.
 */
package sk.o2.mojeo2.tariffdetails

import sk.o2.tariff.TariffId
import sk.o2.url.Url

data class SimpleTariffDetails (
    override val id: TariffId,
    override val title: String,
    override val shortTitle: String?,
    val priority: Int,
    override val groupId: TariffGroupId?,
    override val recurringCharge: TariffDetails.RecurringCharge?,
    override val sellingPoints: List<UniqueSellingPoint>?,
    override val migrationEShopUrl: Url?,
) : TariffDetails()
