/*
 * Pairs a promotion row id with its legacy promotion.
 */
package sk.o2.mojeo2.db.migration

private data class PromoItemRow(
    val id: String,
    val legacyPromotion: LegacyPromotion,
)
