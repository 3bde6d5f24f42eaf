/*
 * Publishes non-null promo bonus prices, converted by withValueRoundedUpToClosestInteger, into
 * state as promoBountAmount whenever isPromoBonusValid accepts the configured validity.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sk.o2.formatter.Price

context(CreditSelectionViewModel)
internal suspend fun Flow<Price?>.observePromoBonus() {
    // Only the first config value is read; if it is null, the receiver flow is never collected.
    configDao.get(PromoTopUpBonusValidityConfigKey).first()?.let { validity ->
        filter { it != null && isPromoBonusValid(validity) }
            .map { it!!.withValueRoundedUpToClosestInteger() }
            .collect {
                updateState { copy(promoBountAmount = it) }
            }
    }
}
