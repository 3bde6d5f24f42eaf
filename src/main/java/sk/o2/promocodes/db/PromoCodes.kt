/*
 * Holds one row of the promoCodes select, with fields in that query's column order, so
 * assignedToMsisdn comes before subscriberId.
 */
package sk.o2.promocodes.db

import sk.o2.msisdn.Msisdn
import sk.o2.promocodes.PromoCode.Type
import sk.o2.promocodes.PromoCodeId
import sk.o2.subscriber.SubscriberId

public data class PromoCodes(
  val id: PromoCodeId,
  val value_: String,
  val validToTimestamp: Long?,
  val type: Type,
  val assignedToMsisdn: Msisdn?,
  val subscriberId: SubscriberId,
)
