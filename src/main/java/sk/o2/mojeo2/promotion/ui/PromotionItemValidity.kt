package sk.o2.mojeo2.promotion.ui

import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import sk.o2.timestamp.bratislavaZone

/**
 * How an item's validity date is shown: its type picks the badge, textResId the text that takes the
 * formatted date.
 */
data class PromotionItemValidity(
    val type: Type,
    val dateMillis: Long,
    val textResId: Int,
) {
    enum class Type {
        TO_EXPIRE,
        VALID,
    }
}

/**
 * Both instants are cut to midnight in bratislavaZone, so whole calendar days are counted, not
 * 24-hour spans: 23:00 to next day 01:00 is 1 day.
 */
internal fun promotionItemValidityType(days: Int, expiryMillis: Long, nowMillis: Long): PromotionItemValidity.Type {
    val now = LocalDateTime.ofInstant(Instant.ofEpochMilli(nowMillis), bratislavaZone).toLocalDate().atStartOfDay()
    val expiry = LocalDateTime.ofInstant(Instant.ofEpochMilli(expiryMillis), bratislavaZone).toLocalDate().atStartOfDay()
    return when {
        // Expiry already passed gives a negative count, so it is always TO_EXPIRE for days >= 0.
        ChronoUnit.DAYS.between(now, expiry) < days -> PromotionItemValidity.Type.TO_EXPIRE
        else -> PromotionItemValidity.Type.VALID
    }
}
