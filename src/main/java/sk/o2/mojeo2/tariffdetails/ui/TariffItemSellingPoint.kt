package sk.o2.mojeo2.tariffdetails.ui

/**
 * Representation of radio selectable tariff item selling point.
 *
 * @property title [TariffDetails.SellingPoint.title].
 * @property value [TariffDetails.SellingPoint.value].
 * @property unit [TariffDetails.SellingPoint.unit].
 * @property note [TariffDetails.SellingPoint.note].
 * @property tooltip optional [Tooltip].
 */
public data class TariffItemSellingPoint(
    val title: String,
    val value: String?,
    val unit: String?,
    val note: String?,
    val tooltip: Tooltip?
) {
    /**
     * Title and description are both required, so a selling point has either a full tooltip or
     * none.
     */
    public data class Tooltip(
        val title: String,
        val description: String,
    )
}
