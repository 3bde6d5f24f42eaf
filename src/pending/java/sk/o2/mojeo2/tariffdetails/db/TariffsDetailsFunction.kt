/*
 * Provides a function object that builds a TariffDetails from the 17 values passed to the
 * tariffsDetails mapper. That query reads the same columns in the same order as tariffDetailsById,
 * so this body matches TariffDetailsByIdFunction.
 */
package sk.o2.mojeo2.tariffdetails.db

import kotlin.jvm.functions.Function17
import kotlin.jvm.internal.FunctionReferenceImpl
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.AdditionalData
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.SeoId
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.SubscriberType
import sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge
import sk.o2.mojeo2.tariffdetails.TariffDetails.SellingPoint
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.mojeo2.tariffdetails.TariffType
import sk.o2.mojeo2.tariffdetails.db.TariffDetails.Availability
import sk.o2.mojeo2.tariffdetails.db.TariffDetails.MultiSimSlots
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * The type arguments of Function17 list the parameter types in column order, followed by the
 * result type TariffDetails.
 */
@Suppress("ClassName", "unused")
private class TariffsDetailsFunction protected constructor() : FunctionReferenceImpl(0, null, null, null, 0), Function17<TariffId, TariffType, String, String?, Int, TariffGroupId?, RecurringCharge?, List<SellingPoint>?, Url?, Int?, List<EligibleProduct>?, AdditionalData?, SeoId?, Double?, SubscriberType?, List<Availability>?, List<MultiSimSlots>?, TariffDetails>  {
  /**
   * Forwards p1 to p17 by position to the TariffDetails constructor. p2 is the type, p5 the
   * priority and p14 the nullable fee. Reordering the parameters here without also changing the
   * constructor would put values in the wrong fields.
   */
  override fun invoke(
    p1: TariffId,
    p2: TariffType,
    p3: String,
    p4: String?,
    p5: Int,
    p6: TariffGroupId?,
    p7: RecurringCharge?,
    p8: List<SellingPoint>?,
    p9: Url?,
    p10: Int?,
    p11: List<EligibleProduct>?,
    p12: AdditionalData?,
    p13: SeoId?,
    p14: Double?,
    p15: SubscriberType?,
    p16: List<Availability>?,
    p17: List<MultiSimSlots>?,
  ): TariffDetails = TariffDetails(p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p17)
}
