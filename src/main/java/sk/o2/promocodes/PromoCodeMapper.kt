/*
 * Converts API promo code wrappers into domain promo codes, parsing an ISO validTo with the
 * timestamp parser and wrapping the assigned subscriber's msisdn.
 */
package sk.o2.promocodes

import sk.o2.msisdn.Msisdn
import sk.o2.promocodes.remote.ApiPromoCodeWrapper
import sk.o2.timestamp.TimestampParser

public fun toPromoCodes(remote: List<ApiPromoCodeWrapper>): ArrayList<PromoCode> =
  remote.mapNotNullTo(ArrayList()) {
    val type = when (it.type) {
      "ACTIVE" -> PromoCode.Type.ACTIVE
      "RESERVED" -> PromoCode.Type.RESERVED
      "USED" -> PromoCode.Type.USED
      else -> null
    }

    // Entries whose type is not ACTIVE, RESERVED or USED are dropped, so the output can be shorter
    // than the input.
    if (type == null) return@mapNotNullTo null
    // A missing validTo is kept as null, so the promo code is still synced.
    PromoCode(
      id = PromoCodeId(it.id.toString()),
      code = it.code.value,
      validTo = it.validTo?.let { expiration ->
        TimestampParser.parseIsoDateTimeMillis(expiration)
      },
      type = type,
      assignedMsisdn = it.assignedToSubscriber?.msisdn?.let {
        promoCodeMsisdn -> Msisdn(promoCodeMsisdn.toString())
      },
    )
  }
