/*
 * Wraps CategoriesPager in an elevated card and passes every value and callback straight through.
 * finalQuantity becomes the pager's current quantity and initialQuantity is kept separate. Changes
 * come back through onValueChange, so the caller has to store the new value and pass it in again
 * as finalQuantity.
 */
package sk.o2.mojeo2.draratec.composables

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.theme.CardElevation

@Composable
fun SliderSection(
    modifier: Modifier,
    initialQuantity: Int,
    finalQuantity: Int,
    maxQuantity: Int,
    isParentApprovalEnabled: Boolean,
    priceConversion: String,
    quantityConversion: String,
    onValueChange: (value: Int) -> Unit,
    onBadgeClick: () -> Unit,
) {
    Card(
        modifier = modifier,
        elevation = CardElevation,
    ) {
        CategoriesPager(
            quantity = finalQuantity,
            initialQuantity = initialQuantity,
            maxQuantity = maxQuantity,
            onQuantityChange = onValueChange,
            isParentApprovalEnabled = isParentApprovalEnabled,
            quantityConversion = quantityConversion,
            priceConversion = priceConversion,
            onBadgeClick = onBadgeClick,
        )
    }
}
