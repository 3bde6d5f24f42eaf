package sk.o2.mojeo2.tariffdetails.ui

import sk.o2.mojeo2.promotion.PromotionId

/**
 * Representation of radio selectable tariff item promotion highlight.
 * @property id for identifying the promotion
 * @property label promotion label (actual tariff item promotion highlight label)
 * @property hasInfoDialog indicator whether the highlight has an info dialog
 */
public data class TariffItemPromotionHighlight(
    val id: PromotionId,
    val label: String,
    val hasInfoDialog: Boolean,
)
