/*
 * Holds one promoCode table row as a data class. Its nested Adapter bundles the column adapters
 * that PromoCodeQueries and PromoCodeParamsBinder use to convert ids, the type enum and the MSISDN
 * to and from stored strings.
 */
package sk.o2.promocodes.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.msisdn.Msisdn
import sk.o2.promocodes.PromoCode.Type
import sk.o2.promocodes.PromoCodeId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class PromoCode(
  public val id: PromoCodeId,
  public val value_: String,
  public val validToTimestamp: Long?,
  public val type: Type,
  public val subscriberId: SubscriberId,
  public val assignedToMsisdn: Msisdn?,
) {
  /**
   * Each adapter encodes when binding parameters and decodes when reading cursor columns, so the
   * same instance handles both directions.
   */
  public class Adapter(
    public val promoCodeIdAdapter: IdColumnAdapter<PromoCodeId>,
    public val typeAdapter: EnumColumnAdapter<Type>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    public val msisdnAdapter: IdColumnAdapter<Msisdn>,
  )
}
