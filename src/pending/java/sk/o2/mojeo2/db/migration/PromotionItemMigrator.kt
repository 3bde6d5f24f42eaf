/*
 * Rewrites each stored promotion item from LegacyPromotion JSON into the current Promotion type.
 * Kind 0 takes a SqlDriver and reads id and promotion through a kind-1 instance used as the cursor
 * mapper. It maps the legacy background type one to one, builds a Promotion from the legacy
 * fields, and writes it back through StateBinder kind 1. Any other kind decodes rows with the
 * migration's json and leaves out any row whose id or promotion is NULL or does not decode.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.serialization.decodeOrNull

class PromotionItemMigrator(val migration: Migration67, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val driver = p1 as SqlDriver
                // Update promotion items
                val promoItems = driver
                    .executeQuery(
                        null,
                        """SELECT id, promotion FROM promotionItem;""",
                        mapper = PromotionItemMigrator(migration, 1) as (SqlCursor) -> QueryResult<List<PromoItemRow>>,
                        0,
                        null,
                    )
                    .value
                promoItems.forEach { row ->
                    val beforePromo: LegacyPromotion = row.legacyPromotion
                    // This when is an expression with no else branch, so it must cover every
                    // legacy type, and a newly added legacy type will not compile until it is
                    // mapped here. The migrated background always gets a null backgroundImageUrl
                    // and a null videoUrl.
                    val background = Promotion.Background(
                        type = when (beforePromo.backgroundType) {
                            LegacyPromotion.Background.Type.GOLD -> Promotion.Background.Type.GOLD
                            LegacyPromotion.Background.Type.BLACK_TO_BLUE -> Promotion.Background.Type.BLACK_TO_BLUE
                            LegacyPromotion.Background.Type.BLUE -> Promotion.Background.Type.BLUE
                            LegacyPromotion.Background.Type.WHITE_TO_BLUE -> Promotion.Background.Type.WHITE_TO_BLUE
                            LegacyPromotion.Background.Type.DEFAULT -> Promotion.Background.Type.DEFAULT
                            LegacyPromotion.Background.Type.SCRATCH_XMAS -> Promotion.Background.Type.SCRATCH_XMAS
                            LegacyPromotion.Background.Type.SCRATCH_VALENTINE -> Promotion.Background.Type.SCRATCH_VALENTINE
                            LegacyPromotion.Background.Type.SCRATCH_EASTER -> Promotion.Background.Type.SCRATCH_EASTER
                            LegacyPromotion.Background.Type.SCRATCH_SUMMER -> Promotion.Background.Type.SCRATCH_SUMMER
                            LegacyPromotion.Background.Type.SCRATCH_BIRTHDAY -> Promotion.Background.Type.SCRATCH_BIRTHDAY
                            LegacyPromotion.Background.Type.SCRATCH_BLACK_FRIDAY -> Promotion.Background.Type.SCRATCH_BLACK_FRIDAY
                            LegacyPromotion.Background.Type.SCRATCH_BACK_TO_SCHOOL -> Promotion.Background.Type.SCRATCH_BACK_TO_SCHOOL
                            LegacyPromotion.Background.Type.SCRATCH_HALLOWEEN -> Promotion.Background.Type.SCRATCH_HALLOWEEN
                        },
                        backgroundImageUrl = null, videoUrl = null,
                    )
                    // Promotion is built from positional arguments, so their order must follow the
                    // constructor's parameters; swapping two parameters of the same type would
                    // still compile but would exchange their values.
                    val promotion = Promotion(
                        beforePromo.id, beforePromo.title, beforePromo.subtitle, beforePromo.description, beforePromo.buttonText,
                        beforePromo.label, beforePromo.imageUrl, beforePromo.targetUrl, beforePromo.priority, beforePromo.dismissible,
                        background, beforePromo.validFrom, beforePromo.validTo, beforePromo.lastShownAt,
                    )

                    // StateBinder kind 1 encodes the Promotion with the migration's json at index
                    // 0 and binds row.itemId at index 1.
                    driver.x0(
                        null,
                        """UPDATE promotionItem SET promotion=? WHERE id=?;""",
                        StateBinder(migration, promotion, row, 1),
                    )
                }

                return Unit
            }

            else -> {
                val cursor = p1 as SqlCursor
                val objects = mutableListOf<PromoItemRow>()
                while (cursor.next().value) {
                    val tmpId = cursor.getString(0)
                    // The promotion column is read only when the id is present; a null decode
                    // result excludes the row in the check below.
                    val tmpProm = if (tmpId != null) {
                        cursor.getString(1)?.let {
                            migration.json.decodeOrNull(LegacyPromotion.serializer(), it, true)
                        }
                    } else {
                        null
                    }
                    // Only rows with both an id and a decoded promotion are collected, so skipped
                    // rows keep their old JSON.
                    val shouldProcessCycle = if (tmpId != null && tmpProm != null) {
                        PromoItemRow(tmpId, tmpProm)
                    } else {
                        null
                    }
                    if (shouldProcessCycle != null) {
                        objects.add(shouldProcessCycle)
                    }
                }
                return QueryResult.Value(objects)
            }
        }
    }
}
