/*
 * Holds one row of the by-type query as an immutable value. Its 16 fields follow the order and
 * nullability in which that query's mapper receives the columns, and only id, title and priority
 * are non-null.
 */
package sk.o2.mojeo2.tariffdetails.db

import sk.o2.mojeo2.tariffdetails.FullTariffDetails.AdditionalData
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.SeoId
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.SubscriberType
import sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge
import sk.o2.mojeo2.tariffdetails.TariffDetails.UniqueSellingPoint as SellingPoint
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.mojeo2.tariffdetails.TariffDetails.Availability
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.MultiSimSlot as MultiSimSlots
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.EligibleProduct
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * Has no type field because the query that fills it already fixes the type. equals, hashCode and
 * copy come from the data class and cover all 16 fields.
 */
public data class TariffsDetailsByType(
  public val id: TariffId,
  public val title: String,
  public val shortTitle: String?,
  public val priority: Int,
  public val groupId: TariffGroupId?,
  public val recurringCharge: RecurringCharge?,
  public val sellingPoints: List<SellingPoint>?,
  public val migrationEShopUrl: Url?,
  public val includedSubscriptionSlots: Int?,
  public val eligibleProducts: List<EligibleProduct>?,
  public val additionalData: AdditionalData?,
  public val seoId: SeoId?,
  public val onboardingOneTimeFee: Double?,
  public val subscriberType: SubscriberType?,
  public val availability: List<Availability>?,
  public val multiSimSlots: List<MultiSimSlots>?,
)
