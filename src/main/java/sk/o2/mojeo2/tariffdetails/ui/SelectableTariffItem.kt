package sk.o2.mojeo2.tariffdetails.ui

import sk.o2.tariff.TariffId

/**
 * Representation of radio selectable tariff item.
 *
 * @property id for identifying the tariff.
 * @property title tariff name.
 * @property eyeCatcherLabel [TariffDetails.eyeCatcherLabel].
 * @property isSelected indicator whether tariff item is selected or not.
 * @property recurringCharge [TariffDetails.recurringCharge].
 * @property sellingPoints list of tariff's [TariffItemSellingPoint].
 * @property subscriptions represents subscriptions for a tariff (label to display and included icons to show)
 * @property sellingArgument [TariffDetails.SellingArgument.label].
 * @property sellingArgumentHighlight [TariffDetails.SellingArgument.labelHighlight].
 * @property moreInfo [MoreInfo].
 * @property promotionHighlights list of related promotions ([TariffItemPromotionHighlight]).
 */
public data class SelectableTariffItem(
    val id: TariffId,
    val title: String,
    val eyeCatcherLabel: String?,
    val isSelected: Boolean,
    val recurringCharge: TariffItemRecurringCharge,
    val sellingPoints: List<TariffItemSellingPoint>?,
    val subscriptions: TariffItemSubscriptions?,
    val sellingArgument: String?,
    val sellingArgumentHighlight: String?,
    val moreInfo: MoreInfo?,
    val promotionHighlights: List<TariffItemPromotionHighlight>?,
)
