/*
 * Provides a function object that builds a TariffsDetailsByType from 16 values. Its parameters
 * follow the order of the mapper that tariffsDetailsByType calls, which has no type because that
 * query fixes it.
 */
package sk.o2.mojeo2.tariffdetails.db

import kotlin.jvm.functions.Function16
import kotlin.jvm.internal.FunctionReferenceImpl
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.AdditionalData
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.SeoId
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.SubscriberType
import sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge
import sk.o2.mojeo2.tariffdetails.TariffDetails.SellingPoint
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.mojeo2.tariffdetails.db.TariffDetails.Availability
import sk.o2.mojeo2.tariffdetails.db.TariffDetails.MultiSimSlots
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * The type arguments of Function16 list the 16 parameter types in order, followed by the result
 * type TariffsDetailsByType.
 */
@Suppress("ClassName", "unused")
private class TariffsDetailsByTypeFunction protected constructor() : FunctionReferenceImpl(0, null, null, null, 0), Function16<TariffId, String, String?, Int, TariffGroupId?, RecurringCharge?, List<SellingPoint>?, Url?, Int?, List<EligibleProduct>?, AdditionalData?, SeoId?, Double?, SubscriberType?, List<Availability>?, List<MultiSimSlots>?, TariffsDetailsByType>  {
  /**
   * Passes p1 to p16 by position to the data class constructor, so p2 is the title and p13 the
   * one-time fee. This order must stay aligned with both the cursor indices and the constructor's
   * field order.
   */
  override fun invoke(
    p1: TariffId,
    p2: String,
    p3: String?,
    p4: Int,
    p5: TariffGroupId?,
    p6: RecurringCharge?,
    p7: List<SellingPoint>?,
    p8: Url?,
    p9: Int?,
    p10: List<EligibleProduct>?,
    p11: AdditionalData?,
    p12: SeoId?,
    p13: Double?,
    p14: SubscriberType?,
    p15: List<Availability>?,
    p16: List<MultiSimSlots>?,
  ): TariffsDetailsByType = TariffsDetailsByType(p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16)
}
